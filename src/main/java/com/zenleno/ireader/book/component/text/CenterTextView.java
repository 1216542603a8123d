package com.zenleno.ireader.book.component.text;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zenleno.libbase.utils.Utils;

/**
 * A title that can start with a small marker (an HTML image tag such as a column icon), end with a
 * suffix, and be cut to a number of lines with an ellipsis.
 */
public class CenterTextView extends AppCompatTextView {
    public CenterTextView(Context context) {
        super(context);
    }

    public CenterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * @param maxLines 0 leaves the lines free
     */
    public void setPrefixText(String text, String prefix, String suffix, String ellipsis, int maxLines) {
        setText(Utils.fromHtmlString(prefix + TextUtils.htmlEncode(text == null ? "" : text) + suffix));
        if (maxLines > 0) {
            setMaxLines(maxLines);
            setEllipsize(TextUtils.TruncateAt.END);
        }
    }
}
