/*
 * Runs a paged product search for the mall. A keyword from the text field, the keyboard search
 * key, a tag or a history entry is sent with a page number to the presenter, which answers through
 * showProducts, showEmpty or showMessage. The keyword and page fields are the shared state:
 * pull-to-refresh resets the page to 1, load-more raises it by one, and the result callbacks
 * settle the adapter's load-more state and step the page back when a page fails or comes back
 * empty. The user icon opens an options popup that routes to other mall screens, but only once a
 * login token exists.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.mall.component.MallSearchView;
import com.zenleno.ireader.mall.component.dialog.MallOptionDialog;
import com.zenleno.ireader.mall.server.entity.Product;
import com.zenleno.ireader.mall.ui.adapter.TagProductAdapter;
import com.zenleno.ireader.mall.ui.presenter.MallSearchPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.login.LoginManager;

import java.util.ArrayList;

import com.zenleno.ireader.mall.ui.contract.MallSearchContract;

import com.zenleno.ireader.home.manager.SearchHistoryManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * @Desc 商城搜索
 */
@Route(path = "/main/mall_mall_search")
public class MallSearchActivity extends BasePresenterActivity<MallSearchPresenter>
        implements MallSearchContract.ContractView {


    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.searchView)
    MallSearchView searchView;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.iv_user)
    ImageView ivUser;
    @BindView(com.shuyu.waveview.R.id.mFreshView)
    MyRefreshLayout mFreshView;

    /**
     * Last submitted keyword, empty until the first search; it is compared with the text field to
     * decide whether a search restarts at page 1.
     */
    private String keyword = "";
    /**
     * 1-based page of the most recent request. It is raised before a load-more request and lowered
     * again when that request fails or returns no items.
     */
    private int page = 1;

    /**
     * Created in initView and used by initListener and every result callback, so those depend on
     * initView having run first.
     */
    private TagProductAdapter productAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_search;
    }

    @Override
    protected void initData() {
        super.initData();
    }

    @Override
    public void showMessage(String tips) {
        ToastUtils.showShort(tips);
        // Every result callback stops the refresh spinner, whatever the outcome.
        mFreshView.finishRefresh();
        // A failed load-more steps the page back so the next load-more asks for the same page
        // again; e.g. a failed request for page 3 leaves page at 2, and the next scroll raises it
        // to 3 again.
        if (page > 1) {
            page--;
            productAdapter.loadMoreFail();
        }
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        // An empty result clears the list instead of leaving the previous keyword's products on
        // screen.
        productAdapter.setNewData(new ArrayList<>());
    }

    @Override
    public void showProducts(PageResult<Product> products) {
        mFreshView.finishRefresh();
        // The first page replaces the list, and if the server reports only one page, load-more is
        // closed at once.
        if (products.getCurrent_page() == 1) {
            productAdapter.setNewData(products.getData());
            if (products.getLast_page() == 1) {
                productAdapter.loadMoreEnd();
            }
        } else {
            // Compares the server's last page with the local counter. With last_page 3, pages 2
            // and 3 are both appended, and only page 3 closes load-more.
            if (products.getLast_page() == page) {
                productAdapter.addData(products.getData());
                productAdapter.loadMoreEnd();

            } else {
                // A page before the last that comes back empty closes load-more and steps the
                // counter back, so that page is not counted as loaded.
                if (products.getData().size() == 0) {
                    productAdapter.loadMoreEnd();
                    page = page - 1;
                } else {
                    productAdapter.addData(products.getData());
                    productAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    protected void initView() {
        productAdapter = new TagProductAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(productAdapter);
    }

    @OnClick({R.id.tv_search, R.id.iv_user})
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.tv_search) {
            // Blank input is ignored and sends no request.
            if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                return;
            }
            // A changed keyword restarts at page 1; repeating the same keyword keeps the current
            // page, so that page is requested again.
            if (!TextUtils.equals(keyword, etSearch.getEditableText().toString())) {
                page = 1;
            }
            keyword = etSearch.getEditableText().toString();
            searchPage();
        } else if (id == R.id.iv_user) {
            // Only a null token sends the user to login. Otherwise the options popup opens to the
            // right of the user icon, shifted 8 dp, and reports the chosen index to
            // onOptionSelected.
            if (TokenManager.getInstance().getToken() == null) {
                LoginManager.getInstance().startLogin(this);
                return;
            }
            new XPopup.Builder(this)
                    .hasShadowBg(false)
                    .popupType(PopupType.Center)
                    .atView(ivUser)
                    .offsetX(ScreenUtils.dpToPx(8))
                    .popupPosition(PopupPosition.Right)
                    .asCustom(new MallOptionDialog(this,this::onOptionSelected))
                    .show();
        }
    }

    /**
     * Maps the index from MallOptionDialog to an action. Indices 0, 1, 3 and 4 open routes, 2
     * shows a contact dialog with no confirm callback, 5 closes this screen, and any other value
     * does nothing.
     */
    private void onOptionSelected(int option) {
        switch (option) {
            //查看全部订单
            case 0:
                ARouter.getInstance().build("/main/mall_order_mine").navigation();
                break;
            case 1:
                //地址管理
                ARouter.getInstance().build("/main/mall_address")
                        .withBoolean("select", false)
                        .navigation();
                break;
            case 2:
                new XPopup.Builder(this)
                        .asConfirm("客服联系方式",
                                "客服邮箱：support@mall.example\n客服电话：10000000000", null)


                        .show();
                break;
            case 3:
                //商品收藏
                ARouter.getInstance().build("/main/mall_collect").navigation();
                break;
            case 4:
                //个人中心
                ARouter.getInstance().build("/main/account").navigation();
                break;
            case 5:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sends the request first and then hides the keyboard. Only a page-1 request records the
     * keyword in search history and hides the tag and history panel, so load-more requests do not
     * record the keyword again.
     */
    private void searchPage() {
        getPresenter().searchProducts(keyword, "", "", page);
        KeyboardUtils.hideSoftInput(this);
        if (page == 1) {
            SearchHistoryManager.getInstance().saveKeyword(keyword);
            searchView.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // 进行搜索操作的事件, 用户点击手机键盘上的搜索按钮时调用此方法
        etSearch.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(etSearch.getEditableText().toString())) {
                    return false;
                }
                if (!TextUtils.equals(keyword, etSearch.getEditableText().toString())) {
                    page = 1;
                }
                keyword = etSearch.getEditableText().toString();
                searchPage();
            }
            return false;
        });
        mFreshView.setOnRefreshListener(this::onRefresh);
        productAdapter.setOnLoadMoreListener(this::onLoadMore, rvList);
        // Tag and history clicks force page 1 and call the presenter directly, not through
        // searchPage. They therefore neither save history, hide the keyboard nor hide the panel.
        searchView.setOnTagClickListener(new MallSearchView.OnTagClickListener() {
            @Override
            public void onTagClick(String s) {
                keyword = s;
                page = 1;
                getPresenter().searchProducts(keyword, "", "", page);
            }

            @Override
            public void onHistoryClick(String s) {
                keyword = s;
                page = 1;
                getPresenter().searchProducts(keyword, "", "", page);
            }
        });
        productAdapter.setOnItemClickListener(this::onItemClick);
    }

    /**
     * The position indexes the adapter's current data, and the item's id is passed to the product
     * route under product_id.
     */
    private void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance().build("/main/mall_product")
                .withInt("product_id", productAdapter.getItem(position).getId())
                .navigation();
    }

    private void onLoadMore() {
        // The counter is raised before the request; showProducts or showMessage lower it again if
        // that page is empty or fails.
        page++;
        this.searchPage();
    }

    /**
     * Pull-to-refresh reloads from the first page. The page counter is reset here.
     */
    private void onRefresh(RefreshLayout refresh) {
        page = 1;
        // With page back at 1, searchPage also records the current keyword in history again and
        // hides the panel.
        this.searchPage();
    }

}
