/*
 * Shows a list of speaker names in which exactly one position is marked selected. The background
 * and text colours depend on the reading theme. convertItem compares each row's adapter position
 * with selectedPosition and applies the current background and colour resources.
 * setSelectedPosition and setType change that shared state and then rebind every row, so the order
 * of calls does not matter.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.adapter.BaseAdapter;

public class SpeakerAdapter extends BaseAdapter<String, SpeakerAdapter.ViewHolder> {
    //选中
    private int selectedPosition = 0;
    /**
     * Last value passed to setType. Rendering uses backgroundRes and textColorRes instead.
     */
    private int type=0;
    /**
     * Starts with the theme 0 resources, so rows are styled before setType is ever called.
     */
    private int backgroundRes = R.drawable.bg_speaker_origin;
    private int textColorRes = R.color.text_speaker_origin;

    public SpeakerAdapter(@NonNull Context context) {
        super(context, R.layout.item_book_speaker);
    }


    @Override
    protected void convertItem(ViewHolder helper, String item) {
        helper.tvContent.setText(item);
        // Both views are selected or deselected together, and the else branch clears rows recycled
        // from a selected position. With the default of 0, the first row starts selected.
        if (selectedPosition == helper.getAdapterPosition()) {
            helper.tvContent.setSelected(true);
            helper.rlItem.setSelected(true);
        } else {
            helper.tvContent.setSelected(false);
            helper.rlItem.setSelected(false);
        }
        helper.rlItem.setBackgroundResource(backgroundRes);
        // A colour state list lets the text colour vary with the selected state set above.
        helper.tvContent.setTextColor(context.getResources().getColorStateList(textColorRes));

    }

    /**
     * Marks one position and rebinds all rows so the old selection is cleared as well.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * 根据阅读主题切换条目背景与文字颜色
     * @param type
     */
    public void setType(int type) {
        this.type = type;
        // Types 0 to 7 each pick a background and colour pair. Any other value keeps the previous
        // pair but still stores the type and refreshes.
        switch (type){
            case 0:
                backgroundRes = R.drawable.bg_speaker_origin;
                textColorRes = R.color.text_speaker_origin;
                break;
            case 1:
                backgroundRes = R.drawable.bg_speaker_goat;
                textColorRes = R.color.text_speaker_goat;
                break;
            case 2:
                backgroundRes = R.drawable.bg_speaker_white;
                textColorRes = R.color.text_speaker_white;
                break;
            case 3:
                backgroundRes = R.drawable.bg_speaker_night;
                textColorRes = R.color.text_speaker_night;

                break;
            case 4:
                backgroundRes = R.drawable.bg_speaker_ink;
                textColorRes = R.color.text_speaker_ink;

                break;
            case 5:
                backgroundRes = R.drawable.bg_speaker_flax;
                textColorRes = R.color.text_speaker_flax;

                break;
            case 6:
                backgroundRes = R.drawable.bg_speaker_pink;
                textColorRes = R.color.text_speaker_pink;

                break;
            case 7:
                backgroundRes = R.drawable.bg_speaker_green;
                textColorRes = R.color.text_speaker_green;

                break;
            default:
                break;
        }
        notifyDataSetChanged();

    }


    static public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.rl_item)
        RelativeLayout rlItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
