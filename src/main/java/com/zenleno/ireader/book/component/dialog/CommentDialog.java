/*
 * Bottom popup for writing a comment made of text, up to imageLimit uploaded images, emoji keys
 * and @mention links. initPopupContent fills the text, hint and thumbnails from stored state. It
 * also registers for mention events and opens the mention page when "@" is typed. doAfterShow adds
 * the keyboard watcher and the length filter, and dismiss removes that watcher again. Send turns
 * the text into HTML and passes it, with the comma-joined image paths and commentId, to
 * commentSendListener. imageUrls and the thumbnail children of imageLl must stay in the same
 * order, because removal matches them by index.
 */
package com.zenleno.ireader.book.component.dialog;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.page.EmojiViewPager;
import com.zenleno.ireader.book.ui.adapter.EmojiAdapter;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.dialog.CommentBlogDialog;
import com.zenleno.ireader.community.event.MentionEvent;
import com.zenleno.ireader.community.server.entity.EmojiConstant;
import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.server.manager.ServerManager;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.SystemUtil;
import com.zenleno.libbase.utils.Utils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.image.SmartPictureSelector;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libbase.widget.ModeImageView;
import com.dalrevex.modulecommon.utils.UploadManager;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import emoji.EmojiManager;

import config.ImageConfig;

public class CommentDialog extends BaseBottomPopupView {
    @BindView(R.id.dialog_cl)
    ConstraintLayout dialogCl;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.etContent)
    EditText etContent;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.image_ll)
    LinearLayout imageLl;
    @BindView(R.id.emoji_ll)
    LinearLayout emojiLL;
    @BindView(R.id.emoji_vp)
    ViewPager emojiVp;
    @BindView(R.id.iv_emoji)
    ModeImageView ivEmoji;
    @BindView(R.id.iv_pic)
    ModeImageView ivPic;
    private CommentBlogDialog.CommentSubmitListener inputListener;
    /**
     * Image paths, held in the same order as the thumbnails in imageLl, since removeImage deletes
     * by the thumbnail's child index. The four-argument constructor and the setters can replace
     * this list with the caller's own list, and later adds and removals then change that list.
     */
    public List<String> imageUrls = new ArrayList<>();
    /**
     * Raw text that initPopupContent converts through HtmlConverter and shows. Both setters
     * overwrite it only with non-empty text, so passing "" keeps the old value.
     */
    String content = "";
    String hint = "回复";
    /**
     * Toggled by the emoji icon and forced back to false by layoutListener when the keyboard
     * opens.
     */
    private boolean emojiShown = false;
    /**
     * A limit of 0 hides the picture button and focuses the input when the popup is built.
     */
    private int imageLimit = 3;
    /**
     * Read only in doAfterShow, so a change made after the popup is shown has no effect.
     */
    private int maxLength = 1000;
    /**
     * Not used for anything here except being passed back to the send listener.
     */
    private int commentId = 0;

    @OnClick({R.id.tv_send, R.id.tv_cancel, R.id.iv_emoji, R.id.iv_pic})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                if (commentSendListener != null) {
                    // Blank or whitespace-only text sends nothing, even when images are attached.
                    if (TextUtils.isEmpty(etContent.getEditableText().toString().trim())) {
                        return;
                    }
                    commentSendListener.onCommentSend(getHtmlContent(), getImgUrl(), commentId);
                }
                break;
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.iv_emoji:
                emojiShown = !emojiShown;
                if (emojiShown) {
                    // Building happens only the first time, because buildEmojiViews returns early
                    // once tab icons exist.
                    loadEmojis();
                    SystemUtil.closeKeybord(etContent);
                } else {
                    SystemUtil.openKeybord(etContent);
                }
                emojiLL.setVisibility(emojiShown ? View.VISIBLE : View.GONE);
                emojiVp.setVisibility(emojiShown ? View.VISIBLE : View.GONE);
                ivEmoji.setImageResource(emojiShown ? R.mipmap.keyboard_icon : R.mipmap.emoji_icon);
                break;
            case R.id.iv_pic:
                // The picker is asked for only the remaining slots. With a limit of 3 and one
                // image attached, it allows 2 more.
                if (imageUrls.size() >= imageLimit) {
                    ToastUtils.showShort("最多选择" + imageLimit + "张图片");
                    return;
                }
                // The cast requires the popup's context to be an AppCompatActivity.
                SmartPictureSelector.openPictureSelector((AppCompatActivity) getContext(), imageLimit - imageUrls.size(), pictures -> uploadImages(pictures));
                break;
            default:
                break;
        }
    }

    private String getHtmlContent() {
        return HtmlConverter.convert(Utils.getHtmlString(etContent.getEditableText()));
    }

    /**
     * List.toString gives "[a, b]"; stripping the brackets and every space yields "a,b", and an
     * empty list yields "". A space inside a path is removed as well.
     */
    private String getImgUrl() {
        return imageUrls.toString().replace("[", "").replace("]", "").replaceAll(" ", "");
    }

    /**
     * The delete button holds this exact view, so removal finds the image by its current position
     * among imageLl's children.
     */
    private void addImage(String url) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_image_show_layout, null);
        MyGlideApp.with(getContext()).preview(ImageConfig.baseUrl + "/" + url).into((ImageView) view.findViewById(R.id.image_show_iv));
        view.findViewById(R.id.image_delet_ibtn).setOnClickListener((View in) -> removeImage(view, in));
        imageLl.addView(view);

    }

    /**
     * Marks the tab whose index equals the page being scrolled from and clears the others. The
     * child-count check skips titles that have no tab view.
     */
    private void bindEmojiPageListener() {
        emojiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                for (int j = 0; j < EmojiConstant.EMOJI_LIST.size(); j++) {
                    if (emojiLL.getChildCount() > j) {
                        emojiLL.getChildAt(j).setSelected(j == i);
                    }
                }
            }

            @Override
            public void onPageSelected(int i) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * If the shared emoji data is still empty, loading is started and the views are built in its
     * callback whatever flag it reports. Otherwise they are built at once.
     */
    private void loadEmojis() {
        ArrayList<View> ivList = new ArrayList<>();
        if (EmojiConstant.EMOJI_DATA_LIST.size() <= 0) {
            EmojiManager.getInstance().loadEmoji(flag -> onEmojiDataLoaded(ivList, flag));
        } else {
            buildEmojiViews(ivList);
        }
    }

    /**
     * Makes one six-column grid page per emoji group, in the map's index order, then one 45dp tab
     * icon per title. Tab j selects page j, so tabs and pages match only when both maps list the
     * groups in the same order.
     */
    private void buildEmojiViews(ArrayList<View> ivList) {
        if (emojiLL.getChildCount() > 0) {
            return;
        }
        ArrayMap<String, ArrayMap<String, String>> datas = EmojiConstant.EMOJI_DATA_LIST;
        for (int i = 0; i < datas.size(); i++) {
            datas.valueAt(i);
            ArrayMap<String, String> dataList = datas.valueAt(i);
            RecyclerView recyclerView = new RecyclerView(getContext());
            GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 6);
            recyclerView.setLayoutManager(layoutManager);
            // The adapter shows the map's values, and insertEmoji reads the key at the clicked
            // position. ArrayMap lists values in index order, so position n matches keyAt(n).
            Object[] emojiArray = dataList.values().toArray();
            BaseQuickAdapter adapter = new EmojiAdapter(new ArrayList(Arrays.asList(emojiArray)));
            recyclerView.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view, position) -> insertEmoji(dataList, adapter1, view, position));
            ivList.add(recyclerView);
        }
        ArrayMap<String, String> emojiTitles = EmojiConstant.EMOJI_LIST;
        // With no titles nothing is added to emojiLL, so the early return never fires and a later
        // toggle builds the pages again.
        if (emojiTitles != null && emojiTitles.size() > 0) {
            emojiLL.removeAllViews();
            for (int j = 0; j < emojiTitles.size(); j++) {
                Object keyAt = emojiTitles.valueAt(j);
                ImageView iv = new ImageView(getContext());
                iv.setBackgroundResource(R.drawable.selector_emoji_bg);
                ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ScreenUtils.dpToPx(45), ScreenUtils.dpToPx(45));
                iv.setLayoutParams(layoutParams);
                iv.setPadding(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
                MyGlideApp.with(getContext()).load((String) keyAt).into(iv);
                // Copied into an effectively final local so the lambda can capture this tab's
                // index.
                int j_ = j;
                iv.setOnClickListener(v -> selectEmojiPage(j_, v));
                emojiLL.addView(iv);
            }
        }
        EmojiViewPager emojiViewPager = new EmojiViewPager(ivList);
        // Keeps every grid page alive so swiping between groups does not recreate them.
        emojiVp.setOffscreenPageLimit(emojiViewPager.getCount());
        emojiVp.setAdapter(emojiViewPager);
        bindEmojiPageListener();
    }

    private void removeImage(View layout, View view) {
        // Must be read before removeView, while the layout is still a child.
        int index = imageLl.indexOfChild(layout);
        //移除url
        imageUrls.remove(index);
        //移除item
        imageLl.removeView(layout);
    }

    private void onEmojiDataLoaded(ArrayList<View> ivList, boolean flag) {
        buildEmojiViews(ivList);
    }

    /**
     * Inserts the emoji's key, not its displayed value, into the HTML form of the text and then
     * re-renders the whole field. If the HTML already contains a link, the key is appended at the
     * end. Otherwise the cursor offset is used as an index into the HTML, and an offset past its
     * end drops the insert.
     */
    private void insertEmoji(ArrayMap<String, String> dataList, BaseQuickAdapter adapter, View view, int position) {
        String key = dataList.keyAt(position);
        int selectionStart = etContent.getSelectionStart();
        StringBuffer sb = new StringBuffer(getHtmlContent());
        if (sb.toString().contains("<a")) {
            sb.append(key);
        } else {
            if (selectionStart > sb.length()) {
                return;
            }
            sb.insert(selectionStart, key);
        }

        etContent.setText(Utils.fromHtmlString(sb.toString()));
        // The caret moves past the key when the new text is long enough. For a cursor at 3 and a
        // key of length 4 that gives 7, otherwise the end of the text.
        int i = selectionStart + key.length();
        if (etContent.length() > i) {
            etContent.setSelection(i);
        } else {
            etContent.setSelection(etContent.length());
        }
    }

    private void selectEmojiPage(int i, View view) {
        emojiVp.setCurrentItem(i);
    }

    /**
     * Starts one upload per picked file, tagged with its index. Each success moves to the UI
     * thread and is counted in tmp, so the loading popup closes after the last one. A failure
     * retitles the popup with the 1-based index and closes it 200 ms later. Uploads already
     * started still report their own results.
     */
    private void uploadImages(List<String> pictures) {
        LoadingPopupView loading = (LoadingPopupView) new XPopup.Builder(getContext()).dismissOnTouchOutside(false).asLoading("上传中···").show();
        ArrayList<Integer> tmp = new ArrayList<>();
        for (int pos = 0; pos < pictures.size(); pos++) {
            UploadManager.getInstance().uploadImage(BaseApplication.getContext(), pos, "comment/", new File(pictures.get(pos)), new UploadManager.UploadCallback() {
                @Override
                public void onSuccess(int position, String uploadPath, String netUrl) {
                    ((AppCompatActivity) getContext()).runOnUiThread(() -> onUploadSuccess(tmp, position, netUrl, pictures, loading));
                }

                @Override
                public void onProgress(int position, long bytesWritten, long contentLength) {

                }

                @Override
                public void onFailure(int position) {
                    loading.setTitle("第" + (position + 1) + "张上传失败！");
                    loading.postDelayed(() -> dismissLoading(loading), 200);
                }
            });
        }
    }

    private static void dismissLoading(LoadingPopupView loading) {
        loading.dismiss();
    }

    /**
     * Each path is stored with a leading "/", e.g. "x.jpg" becomes "/x.jpg". Images are appended
     * in the order uploads finish, not the order they were picked. With 2 pictures the popup
     * closes once tmp holds 2 entries.
     */
    private void onUploadSuccess(ArrayList<Integer> tmp, Integer pos, String url, List<String> pictures, LoadingPopupView loading) {
        tmp.add(pos);
        imageUrls.add("/" + url);
        addImage("/" + url);
        if (tmp.size() >= pictures.size()) {
            loading.dismiss();
        }
    }

    /**
     * Public and also set through setOnCommentSendListener. While it is null, pressing send does
     * nothing.
     */
    public CommentDialog.OnCommentSendListener commentSendListener;

    /**
     * content is the HTML form of the input, and imgUrls is the comma-joined path list from
     * getImgUrl.
     */
    public interface OnCommentSendListener {
        public void onCommentSend(String content, String imgUrls, int commentId);
    }

    /**
     * Last measured height gap, so the layout listener only acts when the gap changes.
     */
    private int keyboardHeight = 0;
    /**
     * Detects the soft keyboard by comparing the root view's height with the visible window frame,
     * and treats a gap over 200 px as open. For example, a root of 2400 and a visible height of
     * 1500 give 900, which counts as open. Opening the keyboard hides the emoji panel and restores
     * the emoji icon, so the two are not shown together.
     */
    private ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private final Rect rect = new Rect();

        @Override
        public void onGlobalLayout() {
            dialogCl.getWindowVisibleDisplayFrame(rect);
            int screenHeight = dialogCl.getRootView().getHeight();
            int heightDiff = screenHeight - rect.height();
            boolean isKeyboardOpen = heightDiff > 200;
            if (heightDiff != keyboardHeight) {
                LoggerManager.d("keyboard", "keyboard open: " + isKeyboardOpen);
                keyboardHeight = heightDiff;
                if (isKeyboardOpen) {
                    //显示键盘处理逻辑
                    emojiShown = false;
                    emojiLL.setVisibility(View.GONE);
                    emojiVp.setVisibility(View.GONE);
                    ivEmoji.setImageResource(R.mipmap.emoji_icon);
                }
            }
        }
    };

    public void setOnCommentSendListener(CommentDialog.OnCommentSendListener l) {
        commentSendListener = l;
    }

    public CommentDialog(@NonNull Context context) {
        super(context);
    }

    public CommentDialog(@NonNull Context context, int imageCount) {
        super(context);
        this.imageLimit = imageCount;
    }


    /**
     * The given list becomes imageUrls itself, and initPopupContent later shows a thumbnail for
     * each entry.
     */
    public CommentDialog(@NonNull Context context, int imageCount, String content, List<String> list) {
        super(context);
        this.imageLimit = imageCount;
        this.imageUrls = list;
        this.content = content;

    }

    public CommentDialog(@NonNull Context context, CommentBlogDialog.CommentSubmitListener onInputListener) {
        super(context);
        this.inputListener = onInputListener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_comment;
    }


    /**
     * Works before and after the views are bound. When bound, the text and hint are written at
     * once; otherwise initPopupContent picks up the stored content and hint. When imageLl exists,
     * the images are added after any already attached; otherwise the given list replaces
     * imageUrls.
     */
    public void setCommentDataWithHint(String content,String hint, List<String> imgUrls, int commentId) {
        this.commentId = commentId;
        this.hint = hint;
        if (!TextUtils.isEmpty(content)){
            this.content=content;
        }
        if (etContent != null && this.content != null) {
            etContent.setText(Utils.fromHtmlString(HtmlConverter.convert(this.content)));
            etContent.setHint(hint);

        }
        if (imageLl != null) {
            setImageList(imgUrls);
        } else {
            imageUrls = imgUrls;
        }
    }

    /**
     * Same as setCommentDataWithHint but keeps the current hint.
     */
    public void setCommentData(String content, ArrayList<String> imgUrls, int commentId) {
        this.commentId = commentId;
        if (!TextUtils.isEmpty(content)){
            this.content=content;
        }
        if (etContent != null && this.content != null) {
            etContent.setText(Utils.fromHtmlString(HtmlConverter.convert(this.content)));

        }
        if (imageLl != null) {
            setImageList(imgUrls);
        } else {
            imageUrls = imgUrls;
        }
    }

    /**
     * Closes the keyboard and removes the layout listener before the popup goes away, so the
     * listener no longer reacts to layout passes.
     */
    @Override
    public void dismiss() {
        SystemUtil.closeKeybord(etContent);
        dialogCl.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);

        super.dismiss();
    }

    /**
     * setFilters replaces any filters the field already had with a single length limit of
     * maxLength characters.
     */
    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        registerKeyboardListener();
        InputFilter[] filters = {new InputFilter.LengthFilter(maxLength)};
        etContent.setFilters(filters);

    }

    public int getmMaxLength() {
        return maxLength;
    }

    /**
     * Skips registration when the layout has not been bound yet.
     */
    private void registerKeyboardListener() {
        if (dialogCl == null) {
            return;
        }
        dialogCl.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * The EventBus registration here is undone in onDestroy. With imageLimit 0 the input takes
     * focus at once.
     */
    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        EventBus.getDefault().register(this);
        if (imageLimit == 0) {
            if (etContent != null) {
                etContent.requestFocus();
            }
        }

        if (!TextUtils.isEmpty(content)) {
            etContent.setText(Utils.fromHtmlString(HtmlConverter.convert(content)));
        }
        etContent.setHint(hint);
        ivPic.setVisibility(imageLimit == 0 ? View.GONE : View.VISIBLE);
        if (imageUrls.size() > 0) {
            for (int i = 0; i < imageUrls.size(); i++) {
                addImage(imageUrls.get(i));
            }
        }
        // Opens the mention page only when the text got longer and now ends with "@". Typing "@"
        // in the middle of the text, or deleting, does not trigger it, while "hi" becoming "hi@"
        // does. The chosen users come back as a MentionEvent.
        etContent.addTextChangedListener(new TextWatcher() {
            private String previousText = "";

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
                previousText = s.toString();
            }

            @Override
            public void afterTextChanged(Editable s) {
                String currentText = s.toString();

                if (!TextUtils.isEmpty(currentText)) {
                    if (previousText.length() < currentText.length() && "@".equals(currentText.substring(currentText.length() - 1))) {
                        // 新输入 @ 时跳转到提及用户页面
                        ARouter.getInstance().build("/main/mention_other").navigation();
                    }
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Builds one link per mentioned user id, each followed by a space, and adds them after the
     * current HTML with its last character dropped. It then moves the caret to the end. Links
     * follow the map's key order.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MentionEvent event) {
        if (event == null) {
            return;
        }
        String mentions = "";
        if (event.getMentions() == null) {
            return;
        }
        Map<Integer, String> maps = event.getMentions();
        for (int key : maps.keySet()) {
            mentions += "<a href=\"" + ServerManager.USER_URL + key + "\">@" + maps.get(key) + "</a> ";
        }
        String content = getHtmlContent();
        etContent.setText(Utils.fromHtmlString(content.subSequence(0, content.length() - 1) + mentions));
        etContent.setSelection(etContent.getText().length());
    }

    /**
     * Resets the text, thumbnails and paths while keeping the hint and commentId. A call before
     * binding only clears imageUrls.
     */
    public void clearInput() {
        if (etContent != null) {
            content = "";
            etContent.setText("");
        }
        if (imageLl != null) {
            imageLl.removeAllViews();
        }
        if (imageUrls != null) {
            imageUrls.clear();
        }
    }

    /**
     * Acts only once the views are bound. content is cleared after dismiss so a later show starts
     * empty.
     */
    public void clearAndDismiss() {
        if (etContent != null) {
            etContent.setText("");
            dismiss();
            content = "";
        }
    }

    /**
     * Changes the limit used by the picture checks. The picture button's visibility is set only in
     * initPopupContent.
     */
    public void setImageCount(int imageCount) {
        this.imageLimit = imageCount;
    }

    /**
     * Appends to the existing images rather than replacing them, and ignores null. addImage
     * touches imageLl, so this needs bound views.
     */
    public void setImageList(List<String> list) {
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                imageUrls.add(list.get(i));
                addImage(list.get(i));
            }
        }
    }

    /**
     * Must be called before the popup is shown, since doAfterShow reads the limit only then.
     */
    public void setmMaxLength(int mMaxLength) {
        this.maxLength = mMaxLength;
    }


}
