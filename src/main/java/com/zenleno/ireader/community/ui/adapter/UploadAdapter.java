/*
 * Shows a grid of picked images in which a cell is either an add slot or a chosen picture with a
 * delete button. Every cell gets the same height, computed once from the screen width. bindItem
 * shows or hides the picture panel, loads the local file with rounded corners, and passes add and
 * delete taps to the adapter's child-click listener. Tapping a picture opens a preview of that one
 * image, starting from the cell's on-screen bounds.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.utils.TextUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.previewlibrary.GPreviewBuilder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.forum.UploadItem;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.component.image.ImagePreview;
import com.zenleno.libservice.component.image.PreviewFragment;

import java.util.ArrayList;
import java.util.List;

public class UploadAdapter extends BaseAdapter<UploadItem, UploadAdapter.ViewHolder> {


    private int itemSize;

    private ImagePreview preview;

    private List<ImagePreview> previews = new ArrayList<>();

    public UploadAdapter(@NonNull Context context) {
        super(context, R.layout.item_upload);
        // The height is a third of the screen width less 30dp. For instance, if the screen is 1080
        // pixels wide and dpToPx(30) returns 90, each cell is (1080 - 90) / 3 = 330 pixels high.
        itemSize = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(30)) / 3;
    }

    /**
     * 预览点击的图片
     */
    private void showPreview(ViewHolder holder, View view) {


        Rect bounds = new Rect();
        // The thumbnail's visible rectangle in screen coordinates lets the preview start from
        // where the image sits.
        holder.ivItem.getGlobalVisibleRect(bounds);


        // 列表带一个头部，位置需减一
        preview = new ImagePreview(getData().get(holder.getAdapterPosition() - 1).getLocal_path());

        preview.setBounds(bounds);
        // The shared list is emptied first, so it holds only the tapped image.
        previews.clear();
        previews.add(preview);

        // The context must be an Activity here or the cast throws; index 0 is the only entry in
        // the list.
        GPreviewBuilder.from((Activity) context)
                .setData(previews)
                .setSingleFling(true)
                .setUserFragment(PreviewFragment.class)
                .setDrag(true)
                .setCurrentIndex(0)
                .setType(GPreviewBuilder.IndicatorType.Dot)
                .start();
    }


    @Override
    protected void bindItem(ViewHolder holder, UploadItem item) {
        ViewGroup.LayoutParams params = holder.rlContent.getLayoutParams();
        // The height is set on every bind so that recycled cells keep the computed size.
        params.height = itemSize;
        holder.rlContent.setLayoutParams(params);

        if (item.isAdd()) {
            holder.rlAdded.setVisibility(View.GONE);
        } else {
            holder.rlAdded.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(item.getLocal_path())) {
                MyGlideApp.with(context)
                        .loadLocalCorner(item.getLocal_path(), 4)
                        .into(holder.ivItem);
            }
        }
        holder.addOnClickListener(R.id.rl_add);
        holder.addOnClickListener(R.id.iv_delete);
        // The listener reads the holder's adapter position when tapped, not at bind time, so a
        // moved row still previews its current item; for example, position 3 previews data item 2.
        holder.ivItem.setOnClickListener((v) -> showPreview(holder, v));
    }

    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_add)
        ImageView ivAdd;
        @BindView(R.id.rl_add)
        RelativeLayout rlAdd;
        @BindView(R.id.iv_item)
        ImageView ivItem;
        @BindView(R.id.iv_delete)
        ImageView ivDelete;
        @BindView(R.id.rl_added)
        RelativeLayout rlAdded;
        @BindView(R.id.rl_content)
        RelativeLayout rlContent;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
