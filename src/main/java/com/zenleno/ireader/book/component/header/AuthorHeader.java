/*
 * Header view for an author's profile. setAuthor copies one Author's nickname, level, description
 * and totals into the bound views. It also loads the same head image through Glide twice, once
 * rounded for the avatar and once blurred for the background. setEmpty shows or hides an
 * empty-state label independently of the author data. The bound fields must already be set before
 * setAuthor runs, since it uses them directly.
 */
package com.zenleno.ireader.book.component.header;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.request.RequestOptions;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.Author;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.utils.image.NightBlurTransformation;
import com.zenleno.libbase.utils.image.WhiteBlurTransformation;

import theme.ThemeManager;

public class AuthorHeader extends BaseView {


    @BindView(R.id.iv_bg)
    ImageView ivBg;
    @BindView(R.id.iv_author)
    ImageView ivAuthor;
    @BindView(R.id.tv_author_level)
    TextView tvAuthorLevel;
    @BindView(R.id.rl_head)
    RelativeLayout rlHead;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.tv_desc)
    TextView tvDesc;
    @BindView(R.id.tv_empty)
    TextView tvEmpty;
    @BindView(R.id.tv_album)
    TextView tvAlbum;
    @BindView(R.id.tv_word)
    TextView tvWord;
    @BindView(R.id.tv_days)
    TextView tvDays;
    @BindView(R.id.tv_count)
    TextView tvCount;

    private Author author;

    public AuthorHeader(Context context) {
        this(context, null);
    }

    @Override
    protected void initData() {

    }

    /**
     * author must be non-null. Every view is overwritten on each call, so calling again with
     * another Author replaces all the text and starts both image loads again.
     */
    public void setAuthor(Author author) {
        this.author = author;
        tvAuthor.setText(author.getAuthor_nickname());
        tvAuthorLevel.setText(author.getLevel());
        MyGlideApp.with(this).loadRound(author.getUser_head()).into(ivAuthor);
        // Blurred avatar as background, tinted for night or day mode
        RequestOptions options = RequestOptions.bitmapTransform(ThemeManager.getInstance().isNightMode() ? new NightBlurTransformation() : new WhiteBlurTransformation());
        // The blur is chosen from the theme once per call, so a later night-mode switch does not
        // re-tint an already loaded background until setAuthor runs again.
        MyGlideApp.with(this).load(author.getUser_head()).apply(options).into(ivBg);
        tvDesc.setText(author.getAuthor_info());
        tvAlbum.setText(String.valueOf(author.getNovelsum()));
        // The word total goes through BookTextFormat, while the other counts are shown with
        // String.valueOf.
        tvWord.setText(BookTextFormat.formatWordCount(author.getWordersum()));
        tvDays.setText(String.valueOf(author.getDays()));
        // The book count appears twice: as the bare number in tvAlbum and inside this label. For
        // example, getNovelsum() of 12 gives 全部作品（12）.
        tvCount.setText("全部作品（" + author.getNovelsum() + "）");

    }

    public void setEmpty(boolean empty) {
        // GONE rather than INVISIBLE, so the hidden label takes no space in the layout.
        tvEmpty.setVisibility(empty ? VISIBLE : GONE);
    }

    public AuthorHeader(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AuthorHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.header_author;
    }
}
