/*
 * Stand-in for AndroidTagView's TagView (co.lujun:androidtagview, not served by a registry): one
 * tag, a TextView that reports taps and long taps to its container's listener.
 */
package co.lujun.androidtagview;

import android.content.Context;
import android.widget.TextView;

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
}
