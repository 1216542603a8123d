/*
 * Stand-in for AndroidTagView's TagView (co.lujun:androidtagview, not served by a registry): one
 * tag, a TextView that reports taps and long taps to its container's listener.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.widget.TextView;
import android.view.Gravity;
import androidx.appcompat.widget.AppCompatTextView;

public class TagView extends TextView {
    public TagView(Context context, String text) {
        super(context);
        setText(text);
    }

    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    /**
     * The fill here is fixed, and a later setTagBackgroundColor or setSelected drops this border,
     * whereas AndroidTagView keeps border and background apart.
     */
    public void setTagBorderColor(int color) {
        android.graphics.drawable.GradientDrawable border = new android.graphics.drawable.GradientDrawable();
        border.setColor(0xFFEEEEEE);
        border.setStroke(2, color);
        setBackground(border);
    }

    public void setTagBackgroundColor(int color) {
        setBackgroundColor(color);
    }

    public void setTagTextColor(int color) {
        setTextColor(color);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? 0xFF3F7CF6 : 0xFFEEEEEE);
        setTextColor(selected ? 0xFFFFFFFF : 0xFF333333);
    }
}
