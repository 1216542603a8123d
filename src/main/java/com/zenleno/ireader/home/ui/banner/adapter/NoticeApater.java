/*
 * Feeds a list of notice entries to a banner, showing each entry's article name in a single text
 * view. The creation step inflates one row layout per page. Each bind sets both the text and a
 * colour chosen by the night-mode flag. Turning night mode on or off forces the pages already
 * shown to be bound again.
 */
package com.zenleno.ireader.home.ui.banner.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class NoticeApater extends BannerAdapter<NoticeBean, NoticeApater.NoticeHolder> {


    public NoticeApater(List<NoticeBean> datas) {
        super(datas);
    }

    public NoticeApater() {
        super(null);
    }

    public NoticeApater(Context context) {
        super(null);
    }

    /** Light text at night; the pages shown are bound again. */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }

    private boolean nightMode;

    @Override
    public void onBindView(NoticeHolder holder, NoticeBean data, int position, int size) {
        // The colour is set on every bind, not just when the holder is created, because holders
        // are reused across pages and would otherwise keep the colour from an earlier mode.
        holder. tvMessage.setText(data.getArticle_name());
        holder.tvMessage.setTextColor(nightMode ? 0xFFB0B0B0 : 0xFF333333);
    }

    class NoticeHolder extends RecyclerView.ViewHolder {
       public TextView tvMessage;
        public TextView tvExtra;
        /**
         * Only tvMessage is looked up here; tvExtra stays null.
         */
        public NoticeHolder(@NonNull View itemView) {
            super(itemView);
            tvMessage = itemView.findViewById(R.id.message);

        }
    }

    @Override
    public NoticeHolder onCreateHolder(ViewGroup parent, int viewType) {
        // Each holder gets its own inflated copy of the notice row layout under the banner's
        // parent.
        return new NoticeHolder(BannerUtils.getView(parent, R.layout.home_recommend_notice));
    }

}
