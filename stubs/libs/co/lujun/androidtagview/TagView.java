// Stand-in for AndroidTagView (co.lujun.androidtagview): one tag of a TagContainerLayout, a text
// that reports taps to the container's listener and can be shown selected.
package co.lujun.androidtagview;

import android.content.Context;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

public class TagView extends AppCompatTextView {
    public interface OnTagClickListener {
        void onTagClick(int position, String text);

        void onTagLongClick(int position, String text);

        void onSelectedTagDrag(int position, String text);

        void onTagCrossClick(int position);
    }

    public TagView(Context context, String text) {
        super(context);
        setText(text);
        setGravity(Gravity.CENTER);
        int pad = (int) (8 * context.getResources().getDisplayMetrics().density);
        setPadding(pad, pad / 2, pad, pad / 2);
        setBackgroundColor(0xFFEEEEEE);
        setTextColor(0xFF333333);
    }

    @Override
    public void setSelected(boolean selected) {
        super.setSelected(selected);
        setBackgroundColor(selected ? 0xFF3F7CF6 : 0xFFEEEEEE);
        setTextColor(selected ? 0xFFFFFFFF : 0xFF333333);
    }
}
