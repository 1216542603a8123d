/*
 * Shows a topic's text and poster image as a page header and sizes the poster to the screen width
 * at a 375:158 ratio. bindData uses the topic passed to the constructor. setTopic swaps in another
 * topic and repeats the same steps on the already bound views.
 */
package com.zenleno.ireader.community.component;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.zenleno.libbase.base.view.BaseView;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.Topic;
import com.shuyu.waveview.R;

public class TopicHeader extends BaseView {
    /**
     * This id comes from the imported R class, while the text id and the layout use the app's own
     * R class.
     */
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(com.zenleno.ireader.R.id.tv_desc)
    TextView tvDesc;

    private boolean flag;
    private Topic topic;

    public TopicHeader(Context context, Topic topic) {
        this(context, null, 0);
        this.topic=topic;
    }

    @Override
    protected void bindData() {
        tvDesc.setText(topic.getInfo());
        MyGlideApp.with(getContext()).load(topic.getImg())
                .into(ivPoster);

        ViewGroup.LayoutParams params = ivPoster.getLayoutParams();
        // Integer math: a 1080-pixel-wide screen gives 1080 * 158 / 375 = 455.
        params.height = ScreenUtils.getScreenWidth() * 158 / 375;
        ivPoster.setLayoutParams(params);

    }

    /**
     * Needs the views bound, since it writes to them directly.
     */
    public void setTopic(Topic topic) {
        this.topic=topic;
        tvDesc.setText(topic.getInfo());
        MyGlideApp.with(getContext()).load(this.topic.getImg())
                .into(ivPoster);

        ViewGroup.LayoutParams params = ivPoster.getLayoutParams();
        params.height = ScreenUtils.getScreenWidth() * 158 / 375;
        ivPoster.setLayoutParams(params);

    }

    public TopicHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.header_topic_detail;
    }

}
