// Stand-in for XPopup's easyadapter (com.lxj.easyadapter): a RecyclerView adapter over a list whose
// rows report taps to the listener set on it.
package com.lxj.easyadapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Unlike the library's adapter, there are no item delegates and no header or footer rows, so
 * positions are the list's own indexes.
 */
public abstract class MultiItemTypeAdapter<T> extends RecyclerView.Adapter<ViewHolder> {
    private final List<T> data;
    private OnItemClickListener listener;

    public MultiItemTypeAdapter(List<T> data) {
        this.data = data;
    }

    public List<T> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    protected void onRowTapped(View view, ViewHolder holder) {
        if (listener != null) {
            listener.onItemClick(view, holder, holder.getBindingAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, RecyclerView.ViewHolder holder, int position);
    }

    public static class SimpleOnItemClickListener implements OnItemClickListener {
        @Override
        public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        }
    }
}
