/*
 * Drives a search screen that queries books by title, author or tag through a presenter and shows
 * the results in pages. Input comes from the text field's search action, the search icon, taps on
 * history chips and taps in three tag grids; each path sets the shared keyword, searchType and
 * page fields and then calls loadSearch, which asks the presenter and records history. The
 * presenter answers through showSearchResult, showEmpty or onLoadError, which bring page back in
 * line with what arrived. Tags picked in the grids are gathered into selectedTags and shown as
 * removable chips, and any non-empty pick switches the screen into tag mode. updateTagVisibility
 * decides when the history and tag panels are shown.
 */
package com.zenleno.ireader.home.ui.activity;

import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import co.lujun.androidtagview.TagContainerLayout;
import co.lujun.androidtagview.TagView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.component.dialog.SearchDialog;
import com.zenleno.ireader.home.component.header.SearchHeader;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.home.ui.adapter.SearchAdapter;
import com.zenleno.ireader.home.ui.adapter.SearchTagAdapter;
import com.zenleno.ireader.home.ui.adapter.TagAdapter;
import com.zenleno.ireader.home.ui.presenter.SearchPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.ImagePressedView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import com.zenleno.ireader.home.ui.contract.SearchContract;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.zenleno.ireader.home.manager.SearchHistoryManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class SearchActivity extends BasePresenterActivity<SearchPresenter> implements SearchContract.View {

    @BindView(R.id.barView)
    RelativeLayout barView;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_delete)
    ImagePressedView ivDelete;
    @BindView(R.id.iv_search)
    ImagePressedView ivSearch;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.stateView)
    StateView stateView;

    private SearchHeader searchHeader;

    private SearchAdapter searchAdapter;

    /**
     * Tag names for the first grid; refreshSelectedTags reads this array by adapter position, so
     * order here must match the order the grid shows.
     */
    private String[] seriesArray = new String[]{"种田流", "无限流", "学院流", "无敌流", "废柴流", "争霸流", "技术流", "爽文流", "升级流", "纪实流"};

    private String[] styleArray = new String[]{"治愈", "魔性", "热血", "慢热", "脑洞大开", "爆笑", "轻松", "励志", "暗黑", "沉重"};

    private String[] elementArray = new String[]{"扮猪吃虎", "后宫", "养成", "克苏鲁", "吸血鬼", "系统", "性转", "伪娘", "变百", "娘化", "修罗场", "黑化", "ACG", "宅斗", "宫斗",
            "影视同人", "节操", "非人", "群穿", "宠物", "腹黑", "重生", "纯爱", "综漫", "穿越", "机甲", "异国", "成长", "架空", "娱乐圈", "美食"};

    /**
     * Page number of the last requested result page, 1-based; it moves forward before a request
     * and back on a failed or empty later page.
     */
    private int page = 1;
    /**
     * Current search mode, one of the TYPE_ constants; it is sent to the presenter and mirrored
     * into searchAdapter through setSearchType.
     */
    private int searchType = TYPE_BOOK;

    /**
     * Text last sent to the presenter; in tag mode it holds the selected tags joined by commas.
     */
    private String keyword = "";

    @BindView(R.id.rvSeries)
    MyRecyclerView rvSeries;
    @BindView(R.id.rvStyles)
    MyRecyclerView rvStyles;

    @BindView(R.id.rvElement)
    MyRecyclerView rvElement;

    @BindView(R.id.tv_series)
    TextView tvSeries;
    @BindView(R.id.tv_style)
    TextView tvStyle;
    @BindView(R.id.tv_element)
    TextView tvElement;

    private TagAdapter seriesAdapter;
    private TagAdapter styleAdapter;
    private TagAdapter elementAdapter;

    @BindView(R.id.ll_search_tag)
    LinearLayout llSearchTag;


    @BindView(R.id.rl_history)
    RelativeLayout rlHistory;

    @BindView(R.id.ll_tag)
    LinearLayout llTag;
    @BindView(R.id.ll_series)
    LinearLayout llSeries;
    @BindView(R.id.ll_styles)
    LinearLayout llStyles;
    @BindView(R.id.ll_element)
    LinearLayout llElement;
    @BindView(R.id.tagContainer)
    TagContainerLayout tagContainer;

    @BindView(R.id.rv_tags)
    MyRecyclerView rvTags;

    private SearchTagAdapter searchTagAdapter;

    /**
     * Fixed-size list views over the three tag arrays, used to test membership and find a tag's
     * full-list index.
     */
    private List<String> seriesNames;
    private List<String> styleNames;
    private List<String> elementNames;

    /**
     * Tags picked across all three grids, in series, style, element order; rebuilt from scratch by
     * refreshSelectedTags on every selection change.
     */
    private List<String> selectedTags = new ArrayList<>();
    public static final int TYPE_BOOK = 1;
    public static final int TYPE_AUTHOR = 2;
    public static final int TYPE_TAG = 3;

    /**
     * Reports whether a history entry is one of the built-in grid tags, which decides whether a
     * history tap runs a tag search or a plain text search.
     */
    private boolean containsTag(String history) {
        if (seriesNames.contains(history)) {
            return true;
        }
        if (elementNames.contains(history)) {
            return true;
        }
        return styleNames.contains(history);
    }

    /**
     * Joins tags with commas and no spaces, for example ["a", "b", "c"] gives "a,b,c", and an
     * empty list gives an empty string; loadSearch later relies on that comma to keep multi-tag
     * keywords out of history.
     */
    private String joinTags(List<String> tags) {
        StringBuilder sb = new StringBuilder();
        if (!tags.isEmpty()) {
            sb.append(tags.get(0));
        }
        for (int i = 1; i < tags.size(); i++) {
            sb.append(",");
            sb.append(tags.get(i));
        }
        return sb.toString();
    }

    /**
     * Each return to the screen shows the history and tag panels again, even when results were on
     * screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        updateTagVisibility(true);
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    /**
     * A failed first page replaces the list with the error view; a failed later page steps page
     * back by one, so the next load-more asks for the same page again.
     */
    @Override
    public void onLoadError() {
        mFreshView.finishRefresh();
        if (page == 1) {
            stateView.showError();
        } else {
            page--;
            searchAdapter.loadMoreFail();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    /**
     * Sets up the result list, the header reused in tag mode, and the three four-column tag grids,
     * each starting collapsed to its first eight tags (two rows).
     */
    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        searchAdapter = new SearchAdapter(this);
        LinearLayoutManager manager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        rvList.setLayoutManager(manager);
        rvList.setAdapter(searchAdapter);
        stateView.showContent();


        searchHeader = new SearchHeader(this);
        seriesAdapter = new TagAdapter(this, R.layout.home_tag_series, 0);
        styleAdapter = new TagAdapter(this, R.layout.home_tag_styles, 1);
        elementAdapter = new TagAdapter(this, R.layout.home_tag_element, 2);

        rvSeries.setLayoutManager(new GridLayoutManager(this, 4));
        rvStyles.setLayoutManager(new GridLayoutManager(this, 4));
        rvElement.setLayoutManager(new GridLayoutManager(this, 4));
        rvSeries.setAdapter(seriesAdapter);
        rvStyles.setAdapter(styleAdapter);
        rvElement.setAdapter(elementAdapter);
        // Positions in a collapsed list match positions in the full array because limitTagList
        // keeps the first eight items in order.
        seriesAdapter.setNewData(limitTagList(Arrays.asList(seriesArray), false));
        styleAdapter.setNewData(limitTagList(Arrays.asList(styleArray), false));
        elementAdapter.setNewData(limitTagList(Arrays.asList(elementArray), false));

        searchTagAdapter = new SearchTagAdapter(this);
        rvTags.setAdapter(searchTagAdapter);
        rvTags.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));

        seriesNames = Arrays.asList(seriesArray);
        styleNames = Arrays.asList(styleArray);
        elementNames = Arrays.asList(elementArray);
    }

    /**
     * Pull-to-refresh restarts from page 1 with the current keyword and mode.
     */
    private void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadSearch();
    }

    /**
     * Advances page before the request; showSearchResult or onLoadError step it back if that page
     * turns out empty or fails.
     */
    private void onLoadMore() {
        page++;
        loadSearch();
    }

    /**
     * Sends the request first and then adjusts the UI, so the header and keyboard changes happen
     * while the result is still pending.
     */
    private void loadSearch() {
        getPresenter().search(keyword, searchType, page);
        if (searchType == TYPE_TAG) {
            // 将搜索关键词作为搜索结果的头部显示
            searchHeader.setTag(keyword);
            searchAdapter.setHeaderView(searchHeader, 0);
        }

        // 点击搜索后隐藏键盘
        KeyboardUtils.hideSoftInput(this);
        // Only first-page searches whose keyword has no comma are saved, so load-more calls and
        // multi-tag searches never reach history; the whole tag panel is hidden at the same time.
        if (page == 1 && !keyword.contains(",")) {
            SearchHistoryManager.getInstance().saveKeyword(keyword);
            llTag.setVisibility(View.GONE);
        }
    }


    /**
     * Fits one result page into the list using page numbers from the server. Page 1 replaces the
     * data and ends paging at once if last_page is 1. A later page that is not the last either
     * appends and allows more, or, when empty, ends paging and steps page back. The last page
     * appends and ends paging, so with last_page 3 a load of page 2 appends and completes, and
     * page 3 appends and ends.
     */
    @Override
    public void showSearchResult(PageResult<BookPoster> result) {
        mFreshView.finishRefresh();
        stateView.showContent();
        if (result.getCurrent_page() == 1) {
            searchAdapter.setNewData(result.getData());
            if (result.getLast_page() == 1) {
                searchAdapter.loadMoreEnd();
            }
        } else {
            if (result.getLast_page() != page) {
                if (result.getData().size() == 0) {
                    searchAdapter.loadMoreEnd();
                    page--;
                } else {
                    searchAdapter.addData(result.getData());
                    searchAdapter.loadMoreComplete();
                }

            } else {
                searchAdapter.addData(result.getData());
                searchAdapter.loadMoreEnd();
            }

        }
    }

    @Override
    protected void initView() {
        etSearch.requestFocus();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @OnClick({R.id.iv_delete, R.id.iv_search, R.id.tv_cancel, R.id.tv_type, R.id.tv_series, R.id.tv_style, R.id.tv_element})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                SearchHistoryManager.getInstance().clearHistory();
                rlHistory.setVisibility(View.GONE);
                updateTagVisibility(true);
                break;
            case R.id.iv_search:
                // Nothing to search when the field is empty and no tags are picked.
                if (TextUtils.isEmpty(etSearch.getEditableText().toString()) && selectedTags.isEmpty()) {
                    return;
                }
                // Tag mode with picked tags wins over typed text; otherwise the typed text is
                // used, and page resets only when that text differs from the previous keyword.
                if (!selectedTags.isEmpty() && searchType == TYPE_TAG) {
                    keyword = joinTags(selectedTags);
                    page = 1;
                } else if (!TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                    if (!TextUtils.equals(keyword, etSearch.getEditableText().toString())) {
                        page = 1;
                    }
                    keyword = etSearch.getEditableText().toString();
                }
                loadSearch();
                updateTagVisibility(false);
                break;
            case R.id.tv_cancel:
                // Cancel closes the screen only when there is no input, no keyword and no
                // selection in any grid; otherwise it resets to an empty book-title search and
                // shows the panels again.
                if (TextUtils.isEmpty(etSearch.getEditableText().toString()) && TextUtils.isEmpty(keyword) &&
                        seriesAdapter.getSelectedPositions().isEmpty() &&
                        styleAdapter.getSelectedPositions().isEmpty() &&
                        elementAdapter.getSelectedPositions().isEmpty()
                ) {
                    finish();
                } else {
                    etSearch.setText("");
                    keyword = "";
                    seriesAdapter.clearSelection();
                    styleAdapter.clearSelection();
                    elementAdapter.clearSelection();
                    rvTags.setVisibility(View.GONE);
                    tvType.setText("书名");
                    searchType = TYPE_BOOK;
                    etSearch.setText("");
                    etSearch.setHint("请输入书名");
                    searchAdapter.clear();
                    searchAdapter.removeAllHeaderView();
                    searchAdapter.setSearchType(searchType);
                    updateTagVisibility(true);
                }
                break;
            case R.id.tv_type:
                // Opens a popup attached to the left of the type label, offset 8dp left and 4dp
                // down, for picking title, author or tag search.
                new XPopup.Builder(this)
                        .hasShadowBg(false)
                        .popupType(PopupType.AttachView)
                        .atView(tvType)
                        .offsetX(-ScreenUtils.dpToPx(8))
                        .offsetY(ScreenUtils.dpToPx(4))
                        .popupPosition(PopupPosition.Left)
                        .asCustom(new SearchDialog(this, new SearchDialog.OnSearchTypeClickListener() {
                            @Override
                            public void onBookSearch() {
                                tvType.setText("书名");
                                searchType = TYPE_BOOK;
                                etSearch.setText("");
                                etSearch.setHint("请输入书名");
                                searchAdapter.setSearchType(searchType);
                            }

                            @Override
                            public void onAuthorSearch() {
                                tvType.setText("作者");
                                searchType = TYPE_AUTHOR;
                                etSearch.setText("");
                                etSearch.setHint("请输入作者");

                                searchAdapter.setSearchType(searchType);
                            }

                            @Override
                            public void onTagSearch() {
                                tvType.setText("标签");
                                searchType = TYPE_TAG;
                                etSearch.setText("");
                                searchAdapter.clear();
                                searchAdapter.setSearchType(searchType);
                                etSearch.setHint("请输入或者点击标签");
                                searchAdapter.removeAllHeaderView();
                                updateTagVisibility(true);
                                llSearchTag.setVisibility(View.VISIBLE);
                                if (stateView.getVisibility() == View.VISIBLE) {
                                    stateView.showContent();
                                }
                            }
                        }, false))
                        .show();

                break;
            // Each header toggles its grid between the first eight tags and the full list; the
            // selection is cleared first, and the header's selected flag records which layout is
            // showing.
            case R.id.tv_series:
                seriesAdapter.clearSelection();
                if (tvSeries.isSelected()) {
                    seriesAdapter.setNewData(limitTagList(Arrays.asList(seriesArray), false));
                } else {
                    seriesAdapter.setNewData(limitTagList(Arrays.asList(seriesArray), true));
                }
                tvSeries.setSelected(!tvSeries.isSelected());
                break;
            case R.id.tv_style:
                styleAdapter.clearSelection();

                if (tvStyle.isSelected()) {
                    styleAdapter.setNewData(limitTagList(Arrays.asList(styleArray), false));
                } else {
                    styleAdapter.setNewData(limitTagList(Arrays.asList(styleArray), true));
                }

                tvStyle.setSelected(!tvStyle.isSelected());
                break;
            case R.id.tv_element:
                elementAdapter.clearSelection();
                if (tvElement.isSelected()) {
                    elementAdapter.setNewData(limitTagList(Arrays.asList(elementArray), false));
                } else {
                    elementAdapter.setNewData(limitTagList(Arrays.asList(elementArray), true));
                }
                tvElement.setSelected(!tvElement.isSelected());
                break;
            default:
                break;
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Binds every input path: refresh and load-more on the list, the keyboard search action,
        // result taps, history chip taps, grid taps and selection changes, and removal taps on the
        // picked-tag chips.
        mFreshView.setOnRefreshListener(this::onRefresh);
        searchAdapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        etSearch.setOnEditorActionListener(this::onEditorAction);
        searchAdapter.setOnItemClickListener(this::onBookItemClick);
        tagContainer.setOnTagClickListener(new TagView.OnTagClickListener() {
            @Override
            public void onSelectedTagDrag(int position, String text) {
            }

            @Override
            public void onTagClick(int position, String text) {
                // 搜索标签

                keyword = text;
                page = 1;
                etSearch.setText("");
                searchAdapter.clear();
                seriesAdapter.clearSelection();
                styleAdapter.clearSelection();
                elementAdapter.clearSelection();
                if (!containsTag(text)) {
                    etSearch.setText(text);
                    loadSearch();
                    updateTagVisibility(false);
                } else {
                    tvType.setText("标签");
                    searchType = TYPE_TAG;
                    searchAdapter.setSearchType(searchType);
                    loadSearch();
                    updateTagVisibility(false);
                }

            }

            @Override
            public void onTagCrossClick(int position) {

            }

            @Override
            public void onTagLongClick(int position, String text) {

            }
        });

        seriesAdapter.setOnItemClickListener(this::onSeriesItemClick);
        seriesAdapter.setOnSelectionChangeListener(this::onSeriesSelectionChanged);

        styleAdapter.setOnItemClickListener(this::onStyleItemClick);
        styleAdapter.setOnSelectionChangeListener(this::onStyleSelectionChanged);

        elementAdapter.setOnItemClickListener(this::onElementItemClick);
        elementAdapter.setOnSelectionChangeListener(this::onElementSelectionChanged);
        searchTagAdapter.setOnItemClickListener(this::onSearchTagItemClick);

    }

    /**
     * Tapping a picked-tag chip toggles that tag off in whichever grid holds it; when no chips
     * remain, the screen returns to book-title search with the panels shown.
     */
    private void onSearchTagItemClick(BaseQuickAdapter adapter, View view, int i) {
        removeTagSelection(searchTagAdapter.getItem(i));
        if (searchTagAdapter.getData().isEmpty()) {
            rvTags.setVisibility(View.GONE);
            tvType.setText("书名");
            searchType = TYPE_BOOK;
            etSearch.setText("");
            etSearch.setHint("请输入书名");
            searchAdapter.clear();
            searchAdapter.removeAllHeaderView();
            searchAdapter.setSearchType(searchType);
            updateTagVisibility(true);
        }
    }

    /**
     * Toggles by the tag's index in the full array; this matches the grid position even when the
     * grid is collapsed, because the collapsed list is a prefix of the full one.
     */
    private void removeTagSelection(String tag) {
        if (seriesNames.contains(tag)) {
            seriesAdapter.toggle(seriesNames.indexOf(tag));
        }
        if (styleNames.contains(tag)) {
            styleAdapter.toggle(styleNames.indexOf(tag));
        }
        if (elementNames.contains(tag)) {
            elementAdapter.toggle(elementNames.indexOf(tag));
        }
    }

    /**
     * Same keyword rules as the search icon; it always returns false, so the keyboard action is
     * not marked as consumed.
     */
    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (TextUtils.isEmpty(etSearch.getEditableText().toString()) && selectedTags.isEmpty()) {
                return false;
            }

            if (!selectedTags.isEmpty() && searchType == TYPE_TAG) {
                keyword = joinTags(selectedTags);
                page = 1;
            } else if (!TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                if (!TextUtils.equals(keyword, etSearch.getEditableText().toString())) {
                    page = 1;
                }
                keyword = etSearch.getEditableText().toString();
            }
            loadSearch();
            updateTagVisibility(false);

        }
        return false;

    }

    /**
     * Opens the detail page for the tapped result, passing the book as a parcelable extra under
     * the key "book".
     */
    private void onBookItemClick(BaseQuickAdapter adapter, View view, int i) {
        ARouter.getInstance()
                .build("/main/book_detail")
                .withParcelable("book", searchAdapter.getItem(i))
                .navigation();
    }

    private void onSeriesItemClick(BaseQuickAdapter adapter, View view, int position) {
        seriesAdapter.toggle(position);
    }

    private void onSeriesSelectionChanged(List<Integer> changedPositions) {
        refreshSelectedTags();
    }

    private void onStyleItemClick(BaseQuickAdapter adapter, View view, int position) {
        styleAdapter.toggle(position);
    }

    private void onStyleSelectionChanged(List<Integer> changedPositions) {
        refreshSelectedTags();
    }

    private void onElementItemClick(BaseQuickAdapter adapter, View view, int position) {
        elementAdapter.toggle(position);
    }

    private void onElementSelectionChanged(List<Integer> changedPositions) {
        refreshSelectedTags();
    }

    /**
     * Rebuilds selectedTags from the selected positions of all three grids, with positions
     * indexing the full tag arrays. An empty result clears the chips and falls back to book-title
     * search. Otherwise it shows the chips, switches to tag mode, clears old results and hides the
     * keyboard, but runs no search until the user submits.
     */
    private void refreshSelectedTags() {
        selectedTags.clear();
        if (!seriesAdapter.getSelectedPositions().isEmpty()) {
            for (int i = 0; i < seriesAdapter.getSelectedPositions().size(); i++) {
                selectedTags.add(seriesArray[seriesAdapter.getSelectedPositions().get(i)]);
            }
        }
        if (!styleAdapter.getSelectedPositions().isEmpty()) {
            for (int i = 0; i < styleAdapter.getSelectedPositions().size(); i++) {
                selectedTags.add(styleArray[styleAdapter.getSelectedPositions().get(i)]);
            }
        }
        if (!elementAdapter.getSelectedPositions().isEmpty()) {
            for (int i = 0; i < elementAdapter.getSelectedPositions().size(); i++) {
                selectedTags.add(elementArray[elementAdapter.getSelectedPositions().get(i)]);
            }
        }

        // 选择标签为空恢复搜索界面
        if (selectedTags.isEmpty()) {
            searchTagAdapter.setNewData(new ArrayList<>());
            rvTags.setVisibility(View.GONE);
            tvType.setText("书名");
            searchType = TYPE_BOOK;
            etSearch.setText("");
            etSearch.setHint("请输入书名");
            searchAdapter.clear();
            searchAdapter.removeAllHeaderView();
            searchAdapter.setSearchType(searchType);
        } else {
            rvTags.setVisibility(View.VISIBLE);
            searchTagAdapter.setNewData(selectedTags);
            tvType.setText("标签");
            searchType = TYPE_TAG;
            etSearch.setText("");
            searchAdapter.clear();
            searchAdapter.setSearchType(searchType);
            KeyboardUtils.hideSoftInput(this);
        }

    }

    /**
     * Collapsed lists are a view of the first eight items, so each tag array must hold at least
     * eight entries or subList throws.
     */
    private List<String> limitTagList(List<String> tagList, boolean isOpen) {
        return !isOpen ? tagList.subList(0, 8) : tagList;
    }

    /**
     * Showing brings back the tag panel, the history block only when history is non-empty, and the
     * tag picker only in tag mode; hiding removes both the panel and the picker.
     */
    public void updateTagVisibility(boolean isShow) {
        if (isShow) {
            llTag.setVisibility(View.VISIBLE);
            if (!SearchHistoryManager.getInstance().getHistory().isEmpty()) {
                rlHistory.setVisibility(View.VISIBLE);
                tagContainer.setTags(SearchHistoryManager.getInstance().getHistory());
            } else {
                rlHistory.setVisibility(View.GONE);
            }
            if (searchType != TYPE_TAG) {
                llSearchTag.setVisibility(View.GONE);
            } else {
                llSearchTag.setVisibility(View.VISIBLE);
            }
        } else {
            llTag.setVisibility(View.GONE);
            llSearchTag.setVisibility(View.GONE);
        }
    }
}
