/*
 * Renders one related book as a card with a cover, a title, a line joining three poster fields
 * with " · ", a tap that opens the book detail route, and an add-to-shelf button. The shelf state
 * lives in the poster's is_shelf flag, and setShelled keeps that flag and the button's visibility
 * in step. It runs when the card is bound and again from the callback passed to SubscribeManager.
 * Adding needs a login token; without one the tap does nothing.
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
import com.zenleno.ireader.config.SubscribeManager;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.view.BaseRxView;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class RelationBookView extends BaseRxView {
    @BindView(R.id.iv_book_poster)
    ImageView ivBookPoster;
    @BindView(R.id.tv_book_name)
    TextView tvBookName;
    @BindView(R.id.tv_book_desc)
    TextView tvBookDesc;
    @BindView(R.id.rl_book)
    RelativeLayout rlBook;
    @BindView(R.id.rl_shelled)
    RelativeLayout rlShelled;
    @BindView(R.id.rl_shell)
    RelativeLayout rlShell;

    private BookPoster bookPoster;

    /**
     * The poster is set after the chained constructor returns, so it must be in place before
     * bindData runs, because bindData reads it directly.
     */
    public RelationBookView(Context context, BookPoster poster) {
        this(context, null, 0);
        this.bookPoster = poster;
    }

    private void openBookDetail(View view) {
        // Does nothing when no poster is set.
        if (bookPoster != null) {
            ARouter.getInstance().build("/main/book_detail").withParcelable("book", bookPoster)
                    .navigation();
        }
    }

    private void markShelled() {
        setShelled(true);
    }

    @Override
    protected void bindData() {
        MyGlideApp.with(getContext()).loadCorner(bookPoster.getNovel_cover(), 2)
                .into(ivBookPoster);
        tvBookName.setText(bookPoster.getNovel_name());
        // Example: author A, second type B and process C give "A · B · C".
        tvBookDesc.setText(bookPoster.getNovel_author() + " · " + bookPoster.getSecond_type() +
                " · " + bookPoster
                .getNovel_process
                        ());

        rlBook.setOnClickListener(view -> openBookDetail(view));

        // Only is_shelf == 1 counts as shelved; 0 or any other value leaves the add button
        // visible.
        setShelled(bookPoster.getIs_shelf() == 1);
    }

    @OnClick({R.id.rl_shell})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_shell:
                // Without a token the tap is ignored, so no request is sent and the button stays.
                if (TokenManager.getInstance().getToken() == null) {
                    return;
                }
                // The callback marks the poster shelved and hides the button.
                SubscribeManager.getInstance().addToShelf(TokenManager.getInstance().getUserId(), bookPoster.getNovel_id(), () -> markShelled());
                break;
            default:
                break;
        }
    }

    /**
     * Writes the flag back onto the poster, so later reads of the same object see the new state,
     * including the one parceled by openBookDetail. With no poster nothing changes, not even the
     * visibility.
     */
    public void setShelled(boolean shelled) {
        if (bookPoster != null) {
            if (shelled) {
                bookPoster.setIs_shelf(1);
                rlShell.setVisibility(View.GONE);
            } else {
                bookPoster.setIs_shelf(0);
                rlShell.setVisibility(View.VISIBLE);
            }
        }
    }

    public RelationBookView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_ralation_book;
    }


}
