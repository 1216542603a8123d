/*
 * Stand-in for AndroidTagView's TagContainerLayout (co.lujun:androidtagview, not served by a
 * registry): its tags as TagViews laid out in rows that wrap, each tap handed to the listener.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;
import android.view.View;

public class TagContainerLayout extends ViewGroup {
    private final List<String> tags = new ArrayList<>();
    private TagView.OnTagClickListener listener;

    public TagContainerLayout(Context context) {
        this(context, null);
    }

    /**
     * Any custom tag attributes in attrs are ignored here, whereas AndroidTagView reads its
     * container and tag styling from them.
     */
    public TagContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTags(List<String> list) {
        tags.clear();
        tags.addAll(list);
        removeAllViews();
        for (int i = 0; i < tags.size(); i++) {
            final int position = i;
            final String text = tags.get(i);
            TagView tag = new TagView(getContext(), text);
            int pad = (int) (6 * getResources().getDisplayMetrics().density);
            tag.setPadding(pad * 2, pad, pad * 2, pad);
            // Only taps and long taps reach the listener here, so onSelectedTagDrag and
            // onTagCrossClick are never called.
            tag.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onTagClick(position, text);
                }
            });
            tag.setOnLongClickListener(v -> {
                if (listener != null) {
                    listener.onTagLongClick(position, text);
                }
                return true;
            });
            addView(tag);
        }
    }

    public void addTag(String text) {
        List<String> list = getTags();
        list.add(text);
        setTags(list);
    }

    public List<String> getTags() {
        return new ArrayList<>(tags);
    }

    public void setOnTagClickListener(TagView.OnTagClickListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            // Tags sit edge to edge with no gap between tags or rows, unlike AndroidTagView's
            // spacing, and a tag wider than the row still sits alone at x = 0.
            if (x > 0 && x + child.getMeasuredWidth() > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            x += child.getMeasuredWidth();
            rowHeight = Math.max(rowHeight, child.getMeasuredHeight());
        }
        setMeasuredDimension(width, resolveSize(y + rowHeight, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int x = 0;
        int y = 0;
        int rowHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            android.view.View child = getChildAt(i);
            int w = child.getMeasuredWidth();
            int h = child.getMeasuredHeight();
            if (x > 0 && x + w > width) {
                x = 0;
                y += rowHeight;
                rowHeight = 0;
            }
            child.layout(x, y, x + w, y + h);
            x += w;
            rowHeight = Math.max(rowHeight, h);
        }
    }

    public void removeAllTags() {
        tags.clear();
        removeAllViews();
    }

    public TagView getTagView(int position) {
        return (TagView) getChildAt(position);
    }

    public void selectTagView(int position) {
        getChildAt(position).setSelected(true);
    }

    public void deselectTagView(int position) {
        getChildAt(position).setSelected(false);
    }
}
