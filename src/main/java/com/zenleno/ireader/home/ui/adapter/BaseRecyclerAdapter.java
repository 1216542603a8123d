/*
 * Keeps the items behind a RecyclerView and pairs each list change with the matching notify call,
 * so only the touched rows update. Subclasses create holders and bind items. onCreateViewHolder
 * tags each row view with its holder and gives it one shared click handler. That handler reads the
 * holder's adapter position and item id and passes them to the listener, if one is set.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter {

    protected List<T> items = new ArrayList<>();

    private OnItemClickListener itemClickListener;

    private ItemClickHandler clickHandler;
    protected LayoutInflater inflater;
    public BaseRecyclerAdapter(Context context){
        this.inflater= LayoutInflater.from(context);
        // One handler serves all rows. It reads itemClickListener at click time, so setting the
        // listener later still takes effect.
        clickHandler = new ItemClickHandler() {
            @Override
            public void onItemClicked(int position, long id) {
                if(itemClickListener!=null)
                itemClickListener.onItemClick(position,id);
            }
        };
    }
    protected final void clear(){
        items.clear();
        this.notifyDataSetChanged();
    }
    void addItems(List<T> adds){
        // A null or empty list is ignored. start is the old size: 4 items plus 3 added notifies an
        // insert of 3 at position 4.
        if(adds!=null&&adds.size()>0){
            int start = items.size();
            items.addAll(adds);
            notifyItemRangeInserted(start,adds.size());
        }

    }
    final T getItem(int position) {
        // Out-of-range positions return null instead of throwing.
        if (position >= 0 && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
    final void addItem(T item){
        if(item!=null){
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    final List<T> getItems(){
        return items;
    }
    protected final void removeItemAt(int position){
        // Positions at or past the end are ignored.
        if(getItemCount()>position){
            items.remove(position);
            notifyItemRemoved(position);
        }
    }
    abstract static class ItemClickHandler implements View.OnClickListener{

        @Override
        public void onClick(View view) {
            RecyclerView.ViewHolder holder = (RecyclerView.ViewHolder) view.getTag();
            // The position is read at click time, so it reflects inserts and removals made since
            // the row was bound.
            final int position = holder.getAdapterPosition();
            onItemClicked(position,holder.getItemId());
        }
        public abstract void onItemClicked(int position,long itemId);
    }
    interface OnItemClickListener{
        void onItemClick(int position,long itemId);
    }


    public final void removeItem(T data){
        if(items.contains(data)){
           // Finds the first equal element and removes that same one, so the notified position
           // matches the removal.
           int position= items.indexOf(data);
           items.remove(data);
           notifyItemRemoved(position);
        }
    }
    void setOnItemClickListener(OnItemClickListener listener){
        this.itemClickListener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        this.bindItem(holder,items.get(position),position);
    }

    protected abstract void bindItem(RecyclerView.ViewHolder holder,T item,int position);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final RecyclerView.ViewHolder holder=createItemViewHolder(parent,viewType);
        // ItemClickHandler.onClick depends on this tag to get the holder back from the clicked
        // view.
        holder.itemView.setTag(holder);
        holder.itemView.setOnClickListener(clickHandler);
        return holder;
    }

    protected abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup parent, int viewType) ;


}
