/*
 * Shows emoji images in item_emoji_layout rows from a list of plain objects, loading each String
 * item as an image source through MyGlideApp into the emoji_iv view.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.libbase.utils.image.MyGlideApp;

import java.util.List;

public class EmojiAdapter extends BaseQuickAdapter<Object, BaseViewHolder> {

    public EmojiAdapter(@Nullable @org.jetbrains.annotations.Nullable List<Object> data) {
        super(R.layout.item_emoji_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // Non-String items, including null, are skipped and leave the image view as it is.
        if (item instanceof String){
            MyGlideApp.with(getContext()).load(((String)item)).into((ImageView) helper.getView(R.id.emoji_iv));
        }
    }
}
