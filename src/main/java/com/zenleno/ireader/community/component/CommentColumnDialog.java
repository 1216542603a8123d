/*
 * A bottom popup for writing a comment on a column post, or a reply to one, with one optional
 * image and an emoji panel. With a ColumnComment, commentId is non-zero only in modify mode, and
 * initPopupContent uses that to choose between an empty reply box and a prefilled edit. The text
 * lives in the EditText as Spanned HTML. getHtmlContent turns it back into an HTML string, and
 * emoji insertion and mention events rebuild the whole text through that round trip. A picked
 * picture is uploaded and its path kept in picUrl. Sending passes HTML, picUrl and the ids to
 * CommentInputListener, then dismisses.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ThreadUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.page.EmojiViewPager;
import com.zenleno.ireader.book.ui.adapter.EmojiAdapter;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.event.MentionEvent;
import com.zenleno.ireader.community.server.entity.EmojiConstant;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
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
import com.zenleno.libservice.server.entity.UserBean;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import emoji.EmojiManager;

/**
 * Description:输入评论弹窗
 */
public class CommentColumnDialog extends BaseBottomPopupView {
    @BindView(R.id.etComment)
    EditText etComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl)
    RelativeLayout rl;
    @BindView(R.id.iv_thumbnail)
    ImageView ivThumbnail;
    @BindView(R.id.iv_thumb_delete)
    ImageView ivThumbDelete;
    @BindView(R.id.rl_thumb)
    RelativeLayout rlThumb;
    @BindView(R.id.iv_pic)
    ModeImageView ivPic;
    @BindView(R.id.emoji_ll)
    LinearLayout emojiLL;
    @BindView(R.id.emoji_vp)
    ViewPager emojiVp;
    @BindView(R.id.iv_emoji)
    ModeImageView ivEmoji;

    private CommentInputListener inputListener;
    private ColumnComment columnComment;
    private int postId;
    private int index;
    private int commentId;
    private UserBean userBean;
    /**
     * Path of the attached image; null or empty means none. While it is set, iv_pic will not start
     * a second pick.
     */
    private String picUrl;
    /**
     * Set by the iv_emoji toggle and cleared by the layout listener whenever the keyboard opens.
     */
    private boolean emojiShown = false;
    /**
     * Last measured gap between the root height and the visible frame, so the layout listener only
     * acts when the gap changes.
     */
    private int keyboardHeight = 0;


    public interface CommentInputListener {

        /**
         * Gets the HTML content, the image path (null or empty when none), the post id, the
         * caller's index and the comment id, which is 0 unless the dialog was built in modify
         * mode.
         */
        void onCommentSubmit(String content, String url, int post_id, int index, int comment_id);

        /**
         * 打开图片选择后
         */
        void onPictureRequested();
    }

    public CommentColumnDialog(@NonNull Context context, CommentInputListener inputListener) {
        super(context);
        this.inputListener = inputListener;
    }

    /**
     * Serialises the editable's spans to HTML and passes the result through HtmlConverter.
     * insertEmoji and onMessageEvent edit this string and then set it back as text.
     */
    private String getHtmlContent() {
        return HtmlConverter.convert(Utils.getHtmlString(etComment.getEditableText()));
    }

    private void bindEmojiPageListener() {
        //页面发生改变时，切换到相应的指示器
        emojiVp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Marks the tab whose index equals the leftmost visible page, so the highlight
                // follows a drag. The child-count check skips EMOJI_LIST entries that have no tab
                // view.
                for (int i = 0; i < EmojiConstant.EMOJI_LIST.size(); i++) {
                    if (emojiLL.getChildCount() > i) {
                        emojiLL.getChildAt(i).setSelected(i == position);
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
     * Called each time the panel opens. If the emoji data is not yet in memory, EmojiManager loads
     * it and the pages are built in the callback whatever isSuccess says. Otherwise they are built
     * at once.
     */
    private void loadEmojiData() {
        final ArrayList<View> views = new ArrayList<>();
        if (EmojiConstant.EMOJI_DATA_LIST.size() <= 0) {
            EmojiManager dataController = EmojiManager.getInstance();
            dataController.loadEmojis(new EmojiManager.OnEmojiLoadListener() {
                @Override
                public void onSuccess(boolean isSuccess) {
                    populateEmojiViews(views);
                }
            });
        } else {
            populateEmojiViews(views);
        }
    }

    private void populateEmojiViews(ArrayList<View> views) {
        // Tabs already present means the pages, adapter and page listener were set up on an
        // earlier opening, so nothing is added twice.
        if (emojiLL.getChildCount() > 0) return;
        ArrayMap<String, ArrayMap<String, String>> emojiData = EmojiConstant.EMOJI_DATA_LIST;
        // Builds one six-column grid page per emoji category. A click position is mapped back to
        // its key with typeList.keyAt, which relies on the ArrayMap's values and keys sharing
        // index order.
        for (int i = 0; i < emojiData.size(); i++) {
            emojiData.valueAt(i);
            ArrayMap<String, String> typeList = (ArrayMap<String, String>) emojiData.valueAt(i);
            RecyclerView rv = new RecyclerView(getContext());
            rv.setLayoutManager(new GridLayoutManager(getContext(), 6));
            Object[] list = typeList.values().toArray();
            ArrayList<Object> emojiList = new ArrayList<>(Arrays.asList(list));
            EmojiAdapter adapter = new EmojiAdapter(emojiList);
            rv.setAdapter(adapter);
            adapter.setOnItemClickListener((adapter1, view1, position) -> insertEmoji(typeList, adapter1, view1, position));
            views.add(rv);
        }

        // Builds one 45dp tab with 5dp padding per EMOJI_LIST entry, with its image loaded from
        // the entry's value. A tab click selects the page with the same index, so this order has
        // to match the page order.
        ArrayMap<String, String> emojiList = EmojiConstant.EMOJI_LIST;
        if (emojiList != null && emojiList.size() > 0) {
            emojiLL.removeAllViews();
            for (int i = 0; i < emojiList.size(); i++) {
                // 初始化表情列表
                String v = emojiList.valueAt(i);
                ImageView iv = new ImageView(getContext());
                iv.setBackgroundResource(R.drawable.selector_emoji_bg);
                iv.setLayoutParams(new ViewGroup.LayoutParams(ScreenUtils.dpToPx(45), ScreenUtils.dpToPx(45)));
                iv.setPadding(ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5), ScreenUtils.dpToPx(5));
                MyGlideApp.with(getContext()).load(v).into(iv);
                final int tabIndex = i;
                iv.setOnClickListener((view) -> onEmojiTabClick(tabIndex, view));
                emojiLL.addView(iv);
            }
        }

        //设置适配器
        EmojiViewPager emojiViewPager = new EmojiViewPager(views);
        // An offscreen limit equal to the page count keeps every category page alive, so switching
        // tabs never rebuilds a grid.
        emojiVp.setOffscreenPageLimit(emojiViewPager.getCount());
        emojiVp.setAdapter(emojiViewPager);
        bindEmojiPageListener();
    }


    /**
     * Inserts the emoji's key text, not its image, into the HTML string at the cursor and resets
     * the whole text. The cursor offset counts rendered characters. Once the HTML holds a link, as
     * after a mention, the key is appended at the end instead of inserted.
     */
    private void insertEmoji(ArrayMap<String, String> typeList, BaseQuickAdapter adapter, View view, int position) {

        String key = typeList.keyAt(position);

        int index = etComment.getSelectionStart();
        StringBuffer buffer = new StringBuffer(getHtmlContent());
        if (buffer.toString().contains("<a")) {
            buffer.append(key);
        } else {
            // A cursor beyond the HTML string's length leaves the text unchanged.
            if (index > buffer.length()) return;
            buffer.insert(index, key);
        }
        etComment.setText(Utils.fromHtmlString(buffer.toString()));
        // The cursor moves past the key: at 3 with a 4-character key it becomes 7, or the text
        // length if the rebuilt text is 7 characters or shorter.
        index = index + key.length();

        if (etComment.length() > index) {
            etComment.setSelection(index);
        } else {
            etComment.setSelection(etComment.length());
        }
    }


    private void onEmojiTabClick(int index, View v) {
        emojiVp.setCurrentItem(index);
    }

    /**
     * 上传图片
     *
     * @param pictureFile 文件
     */
    private void uploadPicture(String pictureFile) {
        // The loading popup cannot be closed by touching outside, so it stays until the upload
        // succeeds or fails.
        LoadingPopupView loadingPopup = (LoadingPopupView) new XPopup.Builder(getContext()).
                dismissOnTouchOutside(false)
                .asLoading("上传中···")
                .show();

        // Uploads with type 0 under the "comment/" folder. On success it hops to the UI thread and
        // stores imageURL with a leading "/" through setPic.
        UploadManager.getInstance().uploadImage(BaseApplication.getContext(), 0, "comment/", new File(pictureFile), new UploadManager.UploadCallback() {

            @Override
            public void onSuccess(int type,String realURL,String imageURL) {
                // 上传成功
                ThreadUtils.runOnUiThread(() -> setPicAndDismiss(imageURL, loadingPopup));
            }

            @Override
            public void onFailure(int code) {
                // 上传失败
                loadingPopup.setTitle("上传失败！");
                // Leaves the failure title visible for 200 ms before closing the popup.
                loadingPopup.postDelayed(() -> dismissLoading(loadingPopup), 200);
            }

            @Override
            public void onProgress(int code, long sofar, long totalSize) {
                // 上传进度回调
                loadingPopup.setTitle("上传进度 " + sofar*100 / totalSize + " %");
            }

            private void setPicAndDismiss(String imageURL, LoadingPopupView loadingPopup) {
                CommentColumnDialog.this.setPic("/" + imageURL);
                loadingPopup.dismiss();
            }

            private void dismissLoading(LoadingPopupView loadingPopup) {
                loadingPopup.dismiss();
            }
        });

    }

    private void registerLayoutListener() {

        // rl is only set once the views are bound, so a call made before that is ignored.
        if (rl == null) {
            return;
        }
        rl.getViewTreeObserver().addOnGlobalLayoutListener(globalLayoutListener);
    }

    /**
     * Detects the keyboard from the gap between the root view height and the visible window frame;
     * a gap over 200 px counts as open. With a root of 2000 and a visible height of 1200 the gap
     * is 800, so it is open. When the keyboard opens, the emoji panel is hidden and the icon
     * reset, so panel and keyboard are not shown together. Closing the keyboard leaves the panel
     * alone.
     */
    private ViewTreeObserver.OnGlobalLayoutListener globalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private final Rect visibleFrame = new Rect();

        @Override
        public void onGlobalLayout() {


            rl.getWindowVisibleDisplayFrame(visibleFrame);
            final int heightDiff = rl.getRootView().getHeight() - visibleFrame.height();
            boolean isOpen = heightDiff > 200;
            if (heightDiff != keyboardHeight) {
                LoggerManager.d("keyboard", "keyboard open: " + isOpen);
                keyboardHeight = heightDiff;
                if (isOpen) {
                    emojiShown = false;
                    emojiLL.setVisibility(View.GONE);
                    emojiVp.setVisibility(View.GONE);
                    ivEmoji.setImageResource(R.mipmap.emoji_icon);
                }
            }

        }
    };

    @Override
    public void dismiss() {
        // Hides the keyboard and detaches the layout listener added in doAfterShow before the
        // popup goes away.
        SystemUtil.closeKeybord(etComment);
        rl.getViewTreeObserver().removeOnGlobalLayoutListener(globalLayoutListener);
        super.dismiss();
    }

    @Override
    protected void doAfterShow() {
        super.doAfterShow();
        // Registered after show so rl is bound and the first layout pass measures the shown popup.
        registerLayoutListener();
    }

    public int getComment_id() {
        return commentId;
    }

    public int getIndex() {
        return index;
    }

    public int getPost_id() {
        return postId;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_blog_input;
    }

    @Override
    protected void initPopupContent() {
        // Registers for MentionEvent; onDestroy unregisters it.
        super.initPopupContent();
        EventBus.getDefault().register(this);
        if (columnComment != null) {
            // commentId 0 means reply mode: an empty box with a hint naming the replied-to user
            // when one is known. A non-zero id means edit mode: the old HTML content and any
            // existing image are loaded.
            if (commentId == 0) {
                etComment.setText("");
                if (userBean != null) {
                    etComment.setHint("回复@" + userBean.getUser_nickname());
                } else {
                    etComment.setHint("说点什么...");
                }
            } else {
                etComment.setText(Utils.fromHtmlString(columnComment.getContent()));
                if (!TextUtils.isEmpty(columnComment.getImg())) {
                    picUrl = columnComment.getImg();
                    MyGlideApp.with(getContext()).loadCorner(picUrl, 4).into(ivThumbnail);
                    rlThumb.setVisibility(View.VISIBLE);
                    etComment.requestFocus();
                }

            }
        }
        etComment.requestFocus();

        etComment.addTextChangedListener(new TextWatcher() {

            // Snapshot taken before each change; afterTextChanged compares lengths with it to tell
            // growth from deletion.
            private String previousText = "";

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int left, int after) {
                previousText = charSequence.toString();
                LoggerManager.d("TextWatcher:beforeTextChanged:" + charSequence.toString());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int left, int after) {
                LoggerManager.d("TextWatcher:onTextChanged:" + charSequence.toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
                String currentText = editable.toString();
                if (!TextUtils.isEmpty(currentText)) {
                    // Opens the mention picker only when the text grew and now ends in '@'. An '@'
                    // typed in the middle of the text does not trigger it. The picked users come
                    // back as a MentionEvent.
                    if (previousText.length() < currentText.length()) {
                        String word = currentText.substring(currentText.length() - 1);
                        if ("@".equals(word)) {
                            ARouter.getInstance().build("/main/mention_other").navigation();
                        }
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MentionEvent event) {
        if (event != null && event.getMentions() != null) {
            Map<Integer, String> mentions = event.getMentions();
            String mentionContent = "";
            for (int id : mentions.keySet()) {
                mentionContent += "<a href=\"" + ServerManager.USER_URL + id + "\">@" + mentions.get(id) + "</a> ";
            }
            String title = getHtmlContent();
            etComment.setText(Utils.fromHtmlString(title.subSequence(0, title.length() - 1) + mentionContent));
            etComment.setSelection(etComment.getText().length());
        }
    }

    @OnClick({R.id.tv_send, R.id.iv_thumb_delete, R.id.iv_pic, R.id.iv_emoji})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                // Sending needs either non-blank text or an attached image. The dialog only closes
                // when a listener exists to take the content.
                if (TextUtils.isEmpty(etComment.getEditableText().toString().trim()) && TextUtils.isEmpty(picUrl)) {
                    return;
                }
                if (inputListener != null) {
                    inputListener.onCommentSubmit(getHtmlContent(), picUrl, postId, index, commentId);
                    dismiss();
                }

                break;
            case R.id.iv_thumb_delete:
                // Clearing picUrl lets iv_pic pick again; the thumbnail image stays loaded but is
                // hidden.
                if (!TextUtils.isEmpty(picUrl)) {
                    picUrl = "";
                    rlThumb.setVisibility(View.GONE);
                }
                break;
            case R.id.iv_pic:
                if (!TextUtils.isEmpty(picUrl)) return;
                // Assumes the dialog's context is an AppCompatActivity. The picked path goes
                // straight to uploadPicture, and the listener is told right after the selector
                // opens, not when a picture is chosen.
                SmartPictureSelector.openSinglePicture((AppCompatActivity) getContext(), (path) ->
                        uploadPicture(path));
                if (inputListener != null) {
                    inputListener.onPictureRequested();
                }
                break;
            case R.id.iv_emoji:
                // Opening the panel builds the emoji pages and hides the keyboard. Closing it
                // shows the keyboard again, and the icon switches between the two states.
                emojiShown = !emojiShown;
                if (emojiShown) {
                    loadEmojiData();
                    SystemUtil.closeKeybord(etComment);
                } else {
                    SystemUtil.openKeybord(etComment);
                }
                emojiLL.setVisibility(emojiShown ? View.VISIBLE : View.GONE);
                emojiVp.setVisibility(emojiShown ? View.VISIBLE : View.GONE);
                ivEmoji.setImageResource(emojiShown ? R.mipmap.keyboard_icon : R.mipmap.emoji_icon);
                break;
        }

    }

    /**
     * Used by upload success and callable from outside. It shows the thumbnail with corner radius
     * 4 and returns focus to the editor.
     */
    public void setPic(String url) {
        this.picUrl = url;
        MyGlideApp.with(getContext()).loadCorner(url, 4).into(ivThumbnail);
        rlThumb.setVisibility(View.VISIBLE);
        etComment.requestFocus();
    }

    public void setUserBean(UserBean userBean) {
        this.userBean = userBean;
        // Updates the hint at once if the views are bound. Otherwise the value is kept for
        // initPopupContent, which reads it only in reply mode.
        if (etComment != null && userBean != null) {
            etComment.setHint("回复@" + userBean.getUser_nickname());
        }
    }

    /**
     * 请求焦点
     */
    public void focusEditor() {
        // Views may not be bound yet, so the call does nothing before the popup content exists.
        if (etComment != null) {
            etComment.requestFocus();
        }
    }

    /**
     * columnComment must not be null, since it is dereferenced here. postId takes the comment's
     * id. commentId takes the same id only when modify is true, which puts initPopupContent into
     * edit mode.
     */
    public CommentColumnDialog(@NonNull Context context, ColumnComment columnComment, int index, boolean modify, CommentInputListener inputListener) {
        super(context);
        this.inputListener = inputListener;
        this.columnComment = columnComment;
        this.userBean = columnComment.getUser();
        this.postId = columnComment.getId();
        this.index = index;
        this.commentId = modify ? columnComment.getId() : 0;
    }


}
