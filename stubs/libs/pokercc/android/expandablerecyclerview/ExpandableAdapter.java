// Stand-in for pokercc's ExpandableRecyclerView adapter (pokercc.android.expandablerecyclerview),
// which no registry serves here: groups laid out as rows with their children under them; a tap on a
// group row expands or collapses it. Only the members the app's adapters call.
package pokercc.android.expandablerecyclerview;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public abstract class ExpandableAdapter<VH extends ExpandableAdapter.ViewHolder> extends RecyclerView.Adapter<VH> {
    private static final int GROUP = 1;
    private static final int CHILD = 2;
    private static final long ANIM_DURATION = 300;
    private final Set<Integer> expanded = new HashSet<>();

    public abstract static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(@NonNull View itemView) {
            super(itemView);
        }
    }

    public abstract int getGroupCount();

    public abstract int getChildCount(int groupPosition);

    public abstract VH onCreateGroupViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract VH onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(@NonNull VH holder, int groupPosition, boolean expand, @NonNull List<Object> payloads);

    public abstract void onBindChildViewHolder(@NonNull VH holder, int groupPosition, int childPosition, @NonNull List<Object> payloads);

    public abstract void onGroupViewHolderExpandChange(@NonNull VH holder, int groupPosition, long animDuration, boolean expand);

    public boolean isExpand(int groupPosition) {
        return expanded.contains(groupPosition);
    }

    public void expandGroup(int groupPosition) {
        setExpand(groupPosition, true, null);
    }

    public void collapseGroup(int groupPosition) {
        setExpand(groupPosition, false, null);
    }

    /** A payload keeps the group row as it is (its holder animated the change itself). */
    private void setExpand(int groupPosition, boolean expand, Object payload) {
        if (expand ? expanded.add(groupPosition) : expanded.remove(groupPosition)) {
            int at = groupAdapterPosition(groupPosition);
            notifyItemChanged(at, payload);
            if (expand) notifyItemRangeInserted(at + 1, getChildCount(groupPosition));
            else notifyItemRangeRemoved(at + 1, getChildCount(groupPosition));
        }
    }

    /** The list row of a group's child (the group is expanded first). */
    public int childAdapterPosition(int groupPosition, int childPosition) {
        expandGroup(groupPosition);
        return groupAdapterPosition(groupPosition) + 1 + childPosition;
    }

    private int groupAdapterPosition(int groupPosition) {
        int at = 0;
        for (int g = 0; g < groupPosition; g++) {
            at += 1 + (isExpand(g) ? getChildCount(g) : 0);
        }
        return at;
    }

    /** {group, child} of a list row; child -1 for the group's own row. */
    private int[] locate(int position) {
        for (int g = 0, at = 0; g < getGroupCount(); g++) {
            if (position == at) return new int[]{g, -1};
            int children = isExpand(g) ? getChildCount(g) : 0;
            if (position <= at + children) return new int[]{g, position - at - 1};
            at += 1 + children;
        }
        throw new IndexOutOfBoundsException("no row " + position);
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int g = 0; g < getGroupCount(); g++) {
            count += 1 + (isExpand(g) ? getChildCount(g) : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        return locate(position)[1] < 0 ? GROUP : CHILD;
    }

    @NonNull
    @Override
    public VH onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return viewType == GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        onBindViewHolder(holder, position, new java.util.ArrayList<>());
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position, @NonNull List<Object> payloads) {
        int[] at = locate(position);
        if (at[1] >= 0) {
            onBindChildViewHolder(holder, at[0], at[1], payloads);
            return;
        }
        onBindGroupViewHolder(holder, at[0], isExpand(at[0]), payloads);
        holder.itemView.setOnClickListener(v -> {
            int group = locate(holder.getBindingAdapterPosition())[0];
            boolean expand = !isExpand(group);
            onGroupViewHolderExpandChange(holder, group, ANIM_DURATION, expand);
            setExpand(group, expand, "expand");
        });
    }
}
