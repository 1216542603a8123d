/*
 * Renders one related book list as a card with a title, up to three stacked cover images, a line
 * giving creator, book count and favourite count, a tap that opens the list detail route, and a
 * favourite button. The favourite state is the list's is_coll flag. setStarred keeps it in step
 * with the button when the card is bound and from the callback given to
 * SubscribeManager.collectList. Favouriting needs a login token; without one the tap does nothing.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.config.SubscribeManager;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.image.MyGlideApp;

import java.util.List;

public class RelationListView extends BaseView {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_mid)
    ImageView ivMid;
    @BindView(R.id.iv_front)
    ImageView ivFront;
    @BindView(R.id.tv_list_name)
    TextView tvListName;
    @BindView(R.id.tv_list_desc)
    TextView tvListDesc;
    @BindView(R.id.rl_list)
    RelativeLayout rlList;
    @BindView(R.id.rl_stared)
    RelativeLayout rlStared;
    @BindView(R.id.rl_star)
    RelativeLayout rlStar;

    private BookList bookList;

    /**
     * The list is set after the chained constructor, so it must be present before bindData runs or
     * a tap arrives.
     */
    public RelationListView(Context context, BookList list) {
        this(context, null, 0);
        this.bookList = list;
    }

    private void openListDetail(View view) {
        // Copies id into booklist_id so the parceled object sent to the detail route carries the
        // id in both fields.
        bookList.setBooklist_id(bookList.getId());
        ARouter.getInstance().build("/main/list_detail").withParcelable
                ("list",bookList).navigation();
    }


    private void onStarred() {
        setStarred(true);
    }

    @Override
    protected void bindData() {
        if(bookList!=null){
            tvListName.setText(bookList.getTitle());

            // Covers fill front, mid and back in order. With two URLs only front and mid load and
            // back keeps what it showed, and URLs beyond the third are ignored.
            List<String> imgs=bookList.getNovel_imgs();
            if(imgs!=null){
                if(imgs.size()>0){
                    MyGlideApp.with(getContext()).loadCorner(imgs.get(0), 2)
                            .into(ivFront);
                }
                if(imgs.size()>1){
                    MyGlideApp.with(getContext()).loadCorner(imgs.get(1), 2)
                            .into(ivMid);
                }
                if(imgs.size()>2){
                    MyGlideApp.with(getContext()).loadCorner(imgs.get(2), 2)
                            .into(ivBack);
                }
            }

            // Example: nickname x, 12 books and 30 favourites give "x · 12部 · 30收藏".
            tvListDesc.setText(bookList.getUser_nickname()+" · "+bookList.getNovel_num()+"部 · "+bookList.getColl_num()+"收藏");
        }
        // Only is_coll == 1 hides the favourite button; any other value shows it.
        setStarred(bookList.getIs_coll()==1);
        rlList.setOnClickListener(v -> openListDetail(v));
    }

    @OnClick({R.id.rl_star})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_star:
                // Without a token the tap is ignored and no request is made.
                if (TokenManager.getInstance().getToken() == null) {
                    return;
                }
                // The callback marks the list as favourited and hides the button.
                SubscribeManager.getInstance().collectList(bookList.getId(), () -> onStarred());
                break;
            default:
                break;
        }
    }

    /**
     * Writes the flag back onto the list object, so later reads of it see the change, including
     * the one parceled by openListDetail. With no list nothing happens.
     */
    public void setStarred(boolean starred) {
        if (bookList != null) {
            if (starred) {
                bookList.setIs_coll(1);
                rlStar.setVisibility(View.GONE);
            } else {
                bookList.setIs_coll(0);
                rlStar.setVisibility(View.VISIBLE);
            }
        }
    }

    public RelationListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_relation_list;
    }


}
