/*
 * Presents a chapter's comments in a bottom sheet: a header with the total count, a paged list
 * with load-more, like and reply actions, and a button that opens a text input for a new comment.
 * Requests go out through two listeners. CommentEventListener is asked to refresh, load the next
 * page or like a comment. CommentInputListener receives the typed text and the input popup's show
 * and dismiss events. The caller pushes results back through loadComments, likeComment and
 * addComment, which need initPopupContent to have built the adapter and header first.
 */
package com.zenleno.ireader.book.ui.dialog;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupType;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.header.ChapterCommentHeader;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.book.ui.adapter.ChapterCommentAdapter;
import com.zenleno.ireader.home.server.entity.PageResult;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;

import java.util.ArrayList;

public class ChapterDialog extends BottomPopupView {
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.tv_comment)
    TextView tvComment;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.ll_content)
    LinearLayout llContent;
    @BindView(R.id.rl_bottom)
    RelativeLayout rlBottom;


    /**
     * Page counter that starts at 1, is raised before each load-more request and reset to 1 on a
     * chapter change; loadComments rolls it back when a page comes back empty.
     */
    private int currentPage = 1;
    private ChapterCommentAdapter commentAdapter;
    private CommentEventListener  refreshListener;
    private ChapterCommentHeader commentHeader;
    private CommentInputListener listener;
    /**
     * Starts at 0, so the first setChapterId with any other id counts as a change and triggers a
     * refresh.
     */
    private int chapterId;
    /**
     * Comment count shown in the header; it is set from each loaded page and raised by one in
     * addComment.
     */
    private int total;

    public ChapterDialog(@NonNull Context context,CommentInputListener listener) {
        super(context);
        this.listener=listener;
    }

    @Override
    protected void addInnerContent() {
        super.addInnerContent();
        ButterKnife.bind(this);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_chapter;
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        ViewGroup.LayoutParams layoutParams = llContent.getLayoutParams();
        // Sizes the sheet to the app height minus 66dp, which leaves a strip above it.
        layoutParams.height = ScreenUtils.getAppSize(  )[1] - ScreenUtils.dpToPx(66);
        llContent.setLayoutParams(layoutParams);
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        commentAdapter = new ChapterCommentAdapter(getContext());
        commentHeader =new ChapterCommentHeader(getContext());
        commentAdapter.setHeaderView(commentHeader);
        rvList.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        rvList.setAdapter(commentAdapter);
        // Turning off the change animation lets notifyItemChanged from likeComment redraw the row
        // in place instead of cross-fading it.
        if (rvList.getItemAnimator() != null) {
            rvList.getItemAnimator().setChangeDuration(0);
        }

        // The page advances only when a listener exists to fetch it, so no page is skipped when
        // there is no request.
        commentAdapter.setOnLoadMoreListener( ()->{
            if(refreshListener!=null){
                currentPage++;
                refreshListener.onLoadMore();
            }
        },rvList );
        commentAdapter.setOnItemClickListener((adapter,view,position)->{

            ARouter.getInstance().build( "/main/reply_chapter")
                    .withParcelable("chapter_comment",commentAdapter.getItem(position) ).navigation();
        });

        commentAdapter.setOnItemChildClickListener((adapter, view, position) ->{
            switch (view.getId()){
                case R.id.tv_thumb_num:
                    // Liking needs a signed-in user; otherwise the login screen opens and no like
                    // is reported.
                    if (!UserManager.getInstance().isLogin()){
                        ARouter.getInstance().build( "/service/login" ).navigation();
                        return;
                    }
                    if(refreshListener!=null){
                        refreshListener.onThumbClicked(  position, commentAdapter.getItem(position).getId());
                    }
                    break;
                case R.id.tv_comment_num:
                    ARouter.getInstance().build( "/main/reply_chapter")
                            .withParcelable("chapter_comment",commentAdapter.getItem(position) ).navigation();
                    break;
            }
        });

    }

    /**
     * The input popup sends its text to the same CommentInputListener that gets its show and
     * dismiss events; the list itself changes only when addComment is called.
     */
    @OnClick({R.id.iv_close, R.id.tv_comment})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_comment:
                if (!UserManager.getInstance().isLogin()){
                    ARouter.getInstance().build( "/service/login" ).navigation();
                    return;
                }
                new XPopup.Builder( getContext() ).popupType( PopupType.Bottom).enableDrag(true)
                        .dismissOnTouchOutside(true)
                        .setPopupCallback( new SimpleCallback(){
                            @Override
                            public void onDismiss(BasePopupView popupView) {
                                if(listener!=null){
                                    listener.onDismissed();
                                }

                            }

                            @Override
                            public void onShow(BasePopupView popupView) {
                                if(listener!=null){
                                    listener.onShown();
                                }
                            }
                        })
                        .asCustom(new InputDialog( getContext(), contents -> {
                            if(listener!=null){
                                listener.onSend( contents );
                            }
                        }) ).show();

                break;
        }
    }

    public void setOnRefreshAndLoadMoreListener(CommentEventListener listener) {
        this.refreshListener=listener;
    }

    /**
     * Skips the refresh when the id is unchanged or no listener is set. In the second case the id
     * is still stored, so a later call with the same id will not refresh either.
     */
    public void setChapterId(int chapterId) {
        //切换章节
        if(chapterId!=this.chapterId&&refreshListener!=null){
            if(commentAdapter!=null){
                commentAdapter.setNewData(new ArrayList<>(  ) );
            }
            currentPage = 1;
            refreshListener.onRefresh();
        }
        this.chapterId = chapterId;

    }


    /**
     * position is an index into the comment data, and the header rows are added to reach the
     * adapter position: position 2 with one header becomes row 3.
     */
    public void likeComment(int position) {
        //给评论点赞
        if(commentAdapter.getItem(position)!=null){
            commentAdapter.getItem(position).setLike_num(commentAdapter.getItem(position).getLike_num()+1);
            commentAdapter.getItem(position).setDing(true);
            commentAdapter.notifyItemChanged(position+commentAdapter.getHeaderLayoutCount());
        }
    }

    /**
     * Page 1 replaces the list and later pages append. With last_page 3, currentPage 2 appends and
     * allows more, while currentPage 3 appends and stops. A non-final page with no items stops
     * loading and undoes the increment made when load-more fired.
     */
    public void loadComments(PageResult<ChapterComment> pageResult) {
        if(pageResult.getCurrent_page()==1){
            commentAdapter.setNewData(pageResult.getData() );
            if(pageResult.getLast_page()==1){
                commentAdapter.loadMoreEnd();
            }
        }else{

            if(pageResult.getLast_page()==currentPage){
                commentAdapter.addData(pageResult.getData());
                commentAdapter.loadMoreEnd();
            }else{
                if(pageResult.getData().size()==0){
                    commentAdapter.loadMoreEnd();
                    currentPage--;
                }else{
                    commentAdapter.addData(pageResult.getData());
                    commentAdapter.loadMoreComplete();
                }
            }
        }
        total = pageResult.getTotal();
        commentHeader.setTotal(total);
    }

    /**
     * Inserts the comment at the top and refreshes the first row after the header. It then scrolls
     * up so the new comment is visible and raises the header total by one.
     */
    public void addComment(ChapterComment comment){
        commentAdapter.addData( 0,comment );
        commentAdapter.notifyItemChanged( commentAdapter.getHeaderLayoutCount());
        rvList.smoothScrollToPosition( 0 );
        total++;
        commentHeader.setTotal(total);
    }

    /**
     * onThumbClicked receives the data index and the comment's id; that index is what likeComment
     * expects back.
     */
    public interface CommentEventListener{
        void onRefresh();
        void onLoadMore();
        void onThumbClicked( int position, int commentId);
    }
    public interface CommentInputListener{
        void onSend(String content);
        void onDismissed();
        void onShown();
    }
}
