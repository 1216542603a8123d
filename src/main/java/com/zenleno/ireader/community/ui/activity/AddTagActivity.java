/*
 * Lets the user write a new community post or edit an existing one, with a title, a rich-text
 * body, a category, emoji and up to nine uploaded images, and sends it through PublishPresenter.
 * Launch extras choose create or edit mode. In edit mode, initData pre-fills the editor and postId
 * carries the post id into the request. Category picks and @-mentions arrive as EventBus events
 * between initLifecycle and onDestroy. Uploaded images go into the HTML as IMAGE_HOST URLs, which
 * extractImageUrls reads back both to cap the count and to fill the request.
 */
package com.zenleno.ireader.community.ui.activity;

import android.graphics.Rect;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.page.EmojiViewPager;
import com.zenleno.ireader.book.ui.adapter.EmojiAdapter;
import com.zenleno.ireader.book.utils.BookIdUtils;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.community.component.dialog.LoadingDialog;
import com.zenleno.ireader.community.component.rich.RichEditor;
import com.zenleno.ireader.community.event.MentionEvent;
import com.zenleno.ireader.community.event.BlogUpdateEvent;
import com.zenleno.ireader.community.event.PublishEvent;
import com.zenleno.ireader.community.server.entity.EmojiConstant;
import com.zenleno.ireader.community.server.entity.forum.Module;
import com.zenleno.ireader.community.server.request.PublishRequest;
import com.zenleno.ireader.community.ui.presenter.PublishPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.server.manager.ServerManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.SystemUtil;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.ModeImageView;
import com.dalrevex.modulecommon.utils.UploadManager;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import theme.ThemeManager;

import com.zenleno.ireader.community.ui.contract.PublishContract;

import emoji.EmojiManager;

import config.ImageConfig;

@Route(path = "/main/community_add_tag")
public class AddTagActivity extends BasePresenterActivity<PublishPresenter> implements PublishContract.PublishView {
    private static final int REQUEST_CODE = 1001;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.tv_category)
    TextView tvCategory;
    @BindView(R.id.iv_emoji)
    ModeImageView ivEmoji;
    @BindView(R.id.iv_pic)
    ModeImageView ivPic;
    @BindView(R.id.emoji_ll)
    LinearLayout emojiLL;
    @BindView(R.id.et_title)
    EditText etTitle;
    @BindView(R.id.iv_bold)
    ModeImageView ivBold;
    @BindView(R.id.iv_underline)
    ModeImageView ivUnderline;
    @BindView(R.id.iv_super_script)
    ModeImageView ivSuperScript;
    @BindView(R.id.iv_sub_script)
    ModeImageView ivSubScript;
    @BindView(R.id.iv_align_left)
    ModeImageView ivAlignLeft;
    @BindView(R.id.iv_align_center)
    ModeImageView ivAlignCenter;
    @BindView(R.id.iv_align_right)
    ModeImageView ivAlignRight;
    @BindView(R.id.iv_dedent)
    ModeImageView ivDedent;
    @BindView(R.id.iv_indent)
    ModeImageView ivIndent;
    @BindView(R.id.editor)
    RichEditor mEditor;
    @BindView(R.id.ll_tools)
    LinearLayout llTools;
    @BindView(R.id.ll)
    RelativeLayout rootLayout;
    RelativeLayout ll;

    @BindView(R.id.emoji_vp)
    ViewPager emojiVp;
    /**
     * Category of the post. 0 means none is chosen and blocks publish; onMessageEvent(Module)
     * replaces it.
     */
    @Autowired(name = "id")
    int categoryId;
    @Autowired(name = "category")
    String category;
    /**
     * True when editing an existing post. It enables the prefill in initData, locks the category,
     * and makes success post BlogUpdateEvent instead of PublishEvent.
     */
    @Autowired(name = "isModify")
    boolean isModify;
    @Autowired(name = "blog_content")
    String blogContent;
    @Autowired(name = "blog_title")
    String blogTitle;
    @Autowired(name = "blog_id")
    int blogId;

    /**
     * Set on the first editor text change, when the font switches from the hint color set in
     * initData to the normal text color; this happens only once.
     */
    private boolean fontColorSet = false;
    /**
     * Whether the emoji tab strip and pager are visible. The emoji button toggles it and the
     * keyboard listener clears it.
     */
    private boolean emojiShown = false;

    /**
     * Id sent with the request: it stays 0 for a new post and takes blogId in edit mode.
     */
    private int postId;
    private List<String> imageList;


    /**
     * Progress dialog for the publish call. publish creates it, and the presenter callbacks check
     * it for null before using it.
     */
    private LoadingDialog loadingDialog;
    /**
     * Loading popup for the current image batch. Each uploadImages call reassigns it, so upload
     * callbacks always refer to the latest one.
     */
    private LoadingPopupView uploadPopup;

    /**
     * Keeps the tab strip in step with the pager: while scrolling, tab i is selected only when i
     * equals position, the leftmost visible page. The child-count check skips indexes for which no
     * tab view exists.
     */
    private void addEmojiPageListener() {
        emojiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                for (int i = 0; i < EmojiConstant.EMOJI_LIST.size(); i++) {
                    if (emojiLL.getChildCount() > i) {
                        emojiLL.getChildAt(i).setSelected(position == i);
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Builds the pages at once when EMOJI_DATA_LIST already holds data; otherwise it loads the
     * emoji first and builds in the callback. buildEmojiViews fills pageViews, which then backs
     * the pager adapter.
     */
    private void loadEmojiData() {
        ArrayList<View> pageViews = new ArrayList<>();
        if (EmojiConstant.EMOJI_DATA_LIST.size() > 0) {
            buildEmojiViews(pageViews);
            return;
        }
        EmojiManager.getInstance().loadEmoji(flag -> {
            // emoji data loaded, build the pages
            buildEmojiViews(pageViews);
        });
    }

    /**
     * A tab strip that already has children means the pages exist, so toggling the panel again
     * does not rebuild them.
     */
    private void buildEmojiViews(ArrayList<View> pageViews) {
        if (emojiLL.getChildCount() > 0) {
            return;
        }
        ArrayMap<String, ArrayMap<String, String>> data = EmojiConstant.EMOJI_DATA_LIST;
        for (int i = 0; i < data.size(); i++) {
            data.valueAt(i);
            // One page per emoji category: a 6-column grid whose items are that category map's
            // values in index order.
            final ArrayMap<String, String> tempData = data.valueAt(i);
            RecyclerView grid = new RecyclerView(this);
            GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 6);
            grid.setLayoutManager(gridLayoutManager);
            Object[] objects = tempData.values().toArray();
            List<Object> listBean = new ArrayList<>(Arrays.asList(objects));
            EmojiAdapter madapter = new EmojiAdapter(listBean);
            grid.setAdapter(madapter);

            // The click position indexes the same ArrayMap, so keyAt(position) is the key whose
            // value was shown in that cell. This holds because the list was built from values() in
            // index order.
            madapter.setOnItemClickListener((adapter, view, position) -> {
                insertEmoji(tempData, adapter, view, position);
            });
            pageViews.add(grid);
        }

        // One 45dp tab per EMOJI_LIST entry, with its icon loaded through Glide. Tab i moves the
        // pager to page i, so tabs and pages must share the same order.
        if (EmojiConstant.EMOJI_LIST != null && EmojiConstant.EMOJI_LIST.size() > 0) {
            emojiLL.removeAllViews();
            for (int i = 0; i < EmojiConstant.EMOJI_LIST.size(); i++) {
                String tabIcon = EmojiConstant.EMOJI_LIST.valueAt(i);
                ImageView imageView = new ImageView(this);
                imageView.setBackgroundResource(R.drawable.selector_emoji_bg);
                imageView.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dpToPx(45), ScreenUtils.dpToPx(45)));
                imageView.setPadding(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
                MyGlideApp.with(this).load(tabIcon).into(imageView);
                int finalI = i;
                imageView.setOnClickListener(v -> {
                    selectEmojiPage(finalI, v);
                });
                emojiLL.addView(imageView);
            }
        }
        EmojiViewPager adapter = new EmojiViewPager(pageViews);
        // The offscreen limit equals the page count, so every emoji grid stays attached while the
        // user swipes.
        emojiVp.setOffscreenPageLimit(adapter.getCount());
        emojiVp.setAdapter(adapter);
        addEmojiPageListener();
    }

    /**
     * The first change switches the font to the theme's text color. After that, text whose last
     * character is '@' opens the mention picker: 'hi @' triggers it, 'hi' does not. Empty text
     * returns first, because substring(length - 1) would throw on an empty string.
     */
    private void onEditorTextChanged(String text) {
        if (!fontColorSet) {
            fontColorSet = true;
            mEditor.setEditorFontColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.edit_333_night : R.color.edit_333));
        }
        if (TextUtils.isEmpty(text)) {
            return;
        }

        if ("@".equals(text.substring(text.length() - 1))) {
            ARouter.getInstance().build("/main/mention_other").navigation();
        }
    }

    /**
     * Title focus hides the formatting toolbar and editor focus shows it. Focus loss is ignored,
     * so the toolbar keeps its last state.
     */
    private void onTitleFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        llTools.setVisibility(View.GONE);
    }

    private void onEditorFocusChanged(View v, boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        llTools.setVisibility(View.VISIBLE);
    }

    /**
     * Shows the category, or a placeholder label when it is empty. Edit mode needs both isModify
     * and a nonzero blogId. It then loads the saved HTML and title, puts the cursor at the title's
     * end, and sets postId so the request targets that post.
     */
    @Override
    protected void initData() {
        super.initData();
        tvCategory.setText(TextUtils.isEmpty(category)?"选择标签":category);
        if (isModify && blogId != 0) {
            if (!TextUtils.isEmpty(blogContent)) {
                mEditor.setHtml(blogContent);
            }
            if (!TextUtils.isEmpty(blogTitle)) {
                etTitle.setText(blogTitle);
                etTitle.setSelection(blogTitle.length());
            }
            postId = blogId;
        }

        //设置编辑框内容文字大小
        mEditor.setEditorFontSize(19);
        mEditor.setHorizontalScrollBarEnabled(false);
        mEditor.setHorizontalFadingEdgeEnabled(false);
        mEditor.setVerticalFadingEdgeEnabled(false);
        mEditor.setVerticalScrollBarEnabled(false);
        mEditor.setHorizontalScrollbarOverlay(false);
        mEditor.setVerticalScrollbarOverlay(false);
        mEditor.setEditorBackgroundColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.color_background_night : R.color.color_background));
        // The editor starts in the hint color; onEditorTextChanged switches it to the text color
        // on the first change.
        mEditor.setEditorFontColor(getResources().getColor(ThemeManager.getInstance().isNightMode() ? R.color.hint_999_night : R.color.hint_999));
        mEditor.setPadding(16, 16, 16, 16);
        //设置编辑框提示文字
        mEditor.setPlaceholder("请输入正文");
    }

    @Override
    protected void initView() {
        // The title takes focus first. The keyboard listener is attached here and removed in
        // onDestroy.
        etTitle.requestFocus();
        registerKeyboardListener();
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // Paired with unregister in onDestroy; this receives Module and MentionEvent posts on the
        // main thread.
        EventBus.getDefault().register(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_tag;
    }

    @OnClick({R.id.iv_emoji, R.id.iv_bold, R.id.iv_dedent, R.id.iv_indent, R.id.iv_align_left,
            R.id.iv_align_center, R.id.iv_align_right, R.id.iv_super_script, R.id.iv_sub_script,
            R.id.iv_pic,R.id.iv_underline,R.id.tv_category})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_emoji:
                // Showing the panel loads the emoji pages and closes the keyboard; hiding it
                // reopens the keyboard. The icon shows the keyboard glyph while the panel is open.
                emojiShown = !emojiShown;
                if (emojiShown) {
                    loadEmojiData();
                    SystemUtil.closeKeybord(mEditor);
                } else {
                    SystemUtil.openKeybord(mEditor);
                }
                emojiLL.setVisibility(emojiShown ? View.VISIBLE : View.GONE);
                emojiVp.setVisibility(emojiShown ? View.VISIBLE : View.GONE);
                ivEmoji.setImageResource(emojiShown ? R.mipmap.keyboard_icon : R.mipmap.emoji_icon);
                break;

            case R.id.iv_align_left:
                mEditor.setAlignLeft();
                break;

            case R.id.iv_align_center:
                mEditor.setAlignCenter();
                break;

            case R.id.iv_align_right:
                mEditor.setAlignRight();
                break;
            case R.id.iv_bold:
                mEditor.setBold();
                break;

            case R.id.iv_dedent:
                mEditor.setOutdent();
                break;

            case R.id.iv_indent:
                mEditor.setIndent();
                break;

            case R.id.iv_pic:
                // Counts only images whose src starts with IMAGE_HOST. At exactly 9, a toast stops
                // the action; otherwise the picker opens with room for 9 minus that count.
                List<String> imgList = extractImageUrls(mEditor.getHtml());
                if (imgList.size() == 9) {
                    ToastUtils.showShort("最多可选择9张图片");
                    return;
                }
                openImageSelector();
                break;

            case R.id.iv_sub_script:
                mEditor.setSubscript();
                break;

            case R.id.iv_super_script:
                mEditor.setSuperscript();
                break;
            case R.id.iv_underline:
                mEditor.setUnderline();
                break;
            case R.id.tv_category:
                // The category is fixed once a post exists. Otherwise the selection screen opens,
                // and a Module posted on EventBus later sets the category.
                if (isModify){
                    ToastUtils.showShort("已发布的帖子无法修改标签");
                }else {
                    ARouter.getInstance().build("/main/community_category_select").navigation();
                }

                break;
        }
    }

    @Override
    protected void initListener() {
        // The right bar text publishes and the left button exits; editor and title focus drive the
        // toolbar.
        super.initListener();
        mEditor.setOnTextChangeListener(this::onEditorTextChanged);
        etTitle.setOnFocusChangeListener(this::onTitleFocusChanged);
        mEditor.setOnFocusChangeListener(this::onEditorFocusChanged);
        barView.setOnRightTextClickListener(this::publish);
        barView.setOnLeftClickListener(this::exitActivity);
    }

    /**
     * Checks run in order: a non-blank title, non-empty HTML, a chosen category, then non-empty
     * text after stripping tags. The first failure shows a toast and stops. Type is 0 when there
     * are no host images and 1 when there are any, and images is the joined relative paths or an
     * empty string.
     */
    private void publish() {
        if (TextUtils.isEmpty(etTitle.getEditableText().toString()) || TextUtils.isEmpty(etTitle.getEditableText().toString().trim())) {
            ToastUtils.showShort("请输入标题");
            return;
        }
        if (TextUtils.isEmpty(mEditor.getHtml())) {
            ToastUtils.showShort("请输入内容");
            return;
        }
        if(categoryId==0){
            ToastUtils.showShort("请选择标签！");
            return;
        }
        List<String> imageList = extractImageUrls(mEditor.getHtml());
        if (TextUtils.isEmpty(BookTextFormat.stripHtml(mEditor.getHtml()))) {
            ToastUtils.showShort("说点什么吧！");
            return;
        }
        getPresenter().publish(new PublishRequest.PublishRequestBuilder().
                withCategory_id(categoryId)
                .withTitle(etTitle.getEditableText().toString())
                .withType(imageList.size() == 0 ? 0 : 1)
                .withContent(mEditor.getHtml())
                .withId(postId)
                .withImages(imageList.isEmpty()?"":BookIdUtils.listToString(imageList))
                .build(),isModify);

        // The loading dialog shows centered and cannot be dismissed by touch; the success or
        // failure callback closes it.
        loadingDialog = new LoadingDialog(this);
        new XPopup.Builder(this)
                .popupType(PopupType.Center)
                .isDestroyOnDismiss(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(false)
                .asCustom(loadingDialog)
                .show();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }


    /**
     * Closes with the same slide animation used after publishing.
     */
    private void exitActivity() {
        this.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * An empty editor gets the key as its whole HTML; otherwise the key is inserted at the cursor.
     */
    private void insertEmoji(ArrayMap<String, String> tempData, BaseQuickAdapter adapter, View view, int position) {
        String key = tempData.keyAt(position);
        if (TextUtils.isEmpty(mEditor.getHtml())) {
            mEditor.setHtml(key);
        } else {
            mEditor.insertText(key);
        }

    }

    private void selectEmojiPage(int pos, View v) {
        emojiVp.setCurrentItem(pos);

    }


    /**
     * Shows the success state and waits 1500 ms on the bar view before closing, so the user can
     * see it.
     */
    @Override
    public void onPublishSuccess() {
        if (loadingDialog != null) {
            loadingDialog.showSuccess();
        }
        barView.postDelayed(this::finishAfterPublish, 1500);

    }

    /**
     * Runs on the main thread through postDelayed. It reads the editor and title after the
     * request, so they still hold the sent values.
     */
    private void finishAfterPublish() {
        if (loadingDialog != null)
            loadingDialog.dismiss();

        // A new post broadcasts its category, HTML and title. An edit sends only a
        // BlogUpdateEvent (the post's page reloads it).
        if (!isModify){
            EventBus.getDefault().post(new PublishEvent(categoryId, mEditor.getHtml(),
                    etTitle.getText().toString()));
        }else {
            EventBus.getDefault().post(new BlogUpdateEvent());
        }
        this.finish();
        overridePendingTransition(R.anim.slide_left_in, R.anim.slide_right_out);
    }

    /**
     * Only closes the dialog; the editor keeps its content, so the user can send again.
     */
    @Override
    public void onPublishFailed() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Returns image paths relative to IMAGE_HOST from the img tags. The first pattern's greedy
     * '.*' can span several img tags on one line, so the inner loop collects every src inside each
     * match. A src value ends at a quote, '>' or whitespace, and sources outside IMAGE_HOST are
     * skipped. For example, src="IMAGE_HOST/forum/a.jpg" yields '/forum/a.jpg'. Null or empty
     * input gives an empty list.
     */
    public List<String> extractImageUrls(String htmlStr) {

        List<String> imageSrcList = new ArrayList<>();
        if (TextUtils.isEmpty(htmlStr)) {
            return imageSrcList;
        }

        Pattern p_image;
        Matcher m_image;

        //匹配HTML的img标签的正则表达式
        String regEx_img = "<img.*src\\s*=\\s*(.*?)[^>]*?>";
        p_image = Pattern.compile(regEx_img, Pattern.CASE_INSENSITIVE);
        m_image = p_image.matcher(htmlStr);

        while (m_image.find()) {
            String img = m_image.group();
            //匹配img标签里图片路径的正则表达式
            String regEx_imgurl = "src\\s*=\\s*\"?(.*?)(\"|>|\\s+)";
            Pattern p_imageUrl = Pattern.compile(regEx_imgurl);
            Matcher m_imageUrl = p_imageUrl.matcher(img);
            while (m_imageUrl.find()) {
                if (m_imageUrl.group(1).startsWith(ImageConfig.IMAGE_HOST)) {
                    imageSrcList.add(m_imageUrl.group(1).substring(ImageConfig.IMAGE_HOST.length()));
                }
            }
        }

        return imageSrcList;
    }

    @Override
    protected void onDestroy() {
        // Removes the layout listener and the EventBus subscription before super, so neither keeps
        // calling into a destroyed activity.
        rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MentionEvent event) {
        if (event == null || event.getUsers() == null) {
            return;
        }
        Map<Integer, String> map = event.getUsers();
        Set<Integer> keys = map.keySet();
        String content = "";
        for (int key : keys) {
            content = content + "<a href=\"" + ServerManager.USER_URL + key + "\">@" + map.get(key) + "</a> ";
        }
        mEditor.setHtml(mEditor.getHtml().subSequence(0, mEditor.getHtml().length() - 1) + content);
    }

    /**
     * Stores the picked category's id for publish and shows its name on the label.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Module event) {
        categoryId = event.getId();
        tvCategory.setText(event.getName());
    }

    /**
     * Uploads each picked file under 'forum/', using its index as the position. Successes are
     * recorded in list on the UI thread, and the popup closes when their count reaches the batch
     * size; three files close it after the third success. Each success inserts IMAGE_HOST + '/' +
     * the returned path. A failure retitles the popup with the file's 1-based number and closes it
     * after 200 ms.
     */
    private void uploadImages(List images) {
        uploadPopup = (LoadingPopupView) new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .asLoading("上传中···").show();

        ArrayList<Integer> list = new ArrayList<Integer>();
        for (int i = 0; i < images.size(); i++) {
            UploadManager.getInstance().uploadImage((BaseApplication.getContext()), i, "forum/", new File((String) images.get(i)), new UploadManager.UploadCallback() {

                @Override
                public void onFailure(int position) {
                    uploadPopup.setTitle("第" + (position + 1) + "张上传失败！");
                    uploadPopup.postDelayed(this::dismissPopup, 200) ;
                }

                @Override
                public void onProgress(int position, long currentSize, long totalSize) {
                    // Percent of the current file, truncated to an integer: 512 of 2048 bytes
                    // shows 25.
                    uploadPopup.setTitle("上传进度 " + (currentSize * 100 / totalSize) + " %");
                }

                @Override
                public void onSuccess(int position, String uploadPath, String imageUrl) {

                    runOnUiThread(() -> onImageUploaded(list, position, images, imageUrl));

                }

                private void dismissPopup() {
                    uploadPopup.dismiss();
                }


                // Images are inserted in the order their uploads finish, not the order they were
                // picked.
                private void onImageUploaded(ArrayList<Integer> list, int position, List images, String imageUrl) {
                    list.add(position);
                    if (list.size() >= images.size()) {
                        uploadPopup.dismiss();
                    }
                    mEditor.insertImage(ImageConfig.IMAGE_HOST + "/" + imageUrl, "");

                }

            });
        }
    }

    /**
     * Caps the picker at 9 minus the host images already in the HTML: with 3 present, 6 more are
     * allowed. The picked files go to uploadImages.
     */
    private void openImageSelector() {
        SmartPictureSelector.openPictureSelector(this, 9 - extractImageUrls(mEditor.getHtml()).size(), this::uploadImages);
    }


    // Hides the emoji panel when the soft keyboard opens
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        // Last height difference seen. Layout passes with the same value return early, so the
        // panel is touched only when the difference changes.
        private final Rect visibleFrame = new Rect();
        private int keyboardHeight = 0;

        // The difference is the root view's height minus the visible frame's height, and more than
        // 200 px counts as an open keyboard: 2000 - 1200 = 800 counts as open. Opening hides the
        // emoji panel; closing changes nothing.
        @Override
        public void onGlobalLayout() {
            rootLayout.getWindowVisibleDisplayFrame(visibleFrame);
            int screenHeight = rootLayout.getRootView().getHeight();
            final int heightDifference = screenHeight - visibleFrame.height();
            boolean open = false;
            if (heightDifference > 200) {
                open = true;
            }
            if (heightDifference == keyboardHeight) {
                return;
            }
            LoggerManager.d("keyboard", "keyboard open: " + open);
            keyboardHeight = heightDifference;
            if (open) {
                emojiShown = false;
                emojiLL.setVisibility(View.GONE);
                emojiVp.setVisibility(emojiShown ? View.VISIBLE : View.GONE);
                ivEmoji.setImageResource(emojiShown ? R.mipmap.keyboard_icon : R.mipmap.emoji_icon);
            }
        }
    };

    /**
     * Returns without doing anything when rootLayout is not bound; otherwise it attaches the
     * listener that onDestroy removes.
     */
    private void registerKeyboardListener() {
        if (rootLayout == null) {
            return;
        }
        LoggerManager.d("initPopupContent", "registerHideKeyBoard:");
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

}
