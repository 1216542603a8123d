/*
 * Shows a popup attached to an anchor view that offers three search types: book, author and tag.
 * It reports the chosen type through OnSearchTypeClickListener. The constructor stores the
 * listener and the isList flag. initPopupContent reads that flag and hides the tag row in list
 * mode. onViewClicked maps the tapped view's id to one listener callback and then closes the
 * popup.
 */
package com.zenleno.ireader.home.component.dialog;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenleno.ireader.R;
import com.zenleno.libservice.ui.dialog.BaseAttachPopupView;

/**
 * 搜索类型弹框
 *
 */
public class SearchDialog extends BaseAttachPopupView {


    @BindView(R.id.tv_book)
    TextView tvBook;
    @BindView(R.id.tv_tag)
    TextView tvTag;
    @BindView(R.id.tv_author)
    TextView tvAuthor;
    @BindView(R.id.ll_tag)
    LinearLayout llTags;


    private OnSearchTypeClickListener searchTypeListener;
    /**
     * When true, the tag option row is hidden, so only book and author searches can be chosen.
     */
    private boolean isList;

    public SearchDialog(@NonNull Context context, OnSearchTypeClickListener onSearchTypeClickListener,boolean isList) {
        super(context);

        this.searchTypeListener = onSearchTypeClickListener;

        this.isList=isList;
    }


    @Override
    protected void initPopupContent() {
        super.initPopupContent();


        // Only hides the row; with isList false, ll_tag keeps whatever visibility the layout gives
        // it.
        if (isList){
            llTags.setVisibility(GONE);
        }

    }


    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_search;
    }


    @OnClick({R.id.tv_book, R.id.tv_author, R.id.tv_tag})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_author:
                // With no listener the tap does nothing and the popup stays open, because dismiss
                // sits inside the null check.
                if (searchTypeListener != null) {
                    searchTypeListener.onAuthorSearch();
                    dismiss();
                }
                break;
            case R.id.tv_book:
                if (searchTypeListener != null) {
                    searchTypeListener.onBookSearch();
                    dismiss();
                }
                break;

            case R.id.tv_tag:
                if (searchTypeListener != null) {
                    searchTypeListener.onTagSearch();
                    dismiss();
                }
                break;
        }
    }

    public interface OnSearchTypeClickListener {
        /**
         * 书名搜索
         */
        void onBookSearch();

        /**
         * 作者搜索
         */
        void onAuthorSearch();

        /**
         * 标签搜索
         */
        void onTagSearch();
    }
}
