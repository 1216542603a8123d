package com.zenleno.ireader.message.ui.activity;

import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseRxActivity;

/**
 * One kind of message from the message index ("type" extra), its page in fragment_layout.
 * The comments kind has a screen of its own (three tabs), opened in this one's place.
 */
@Route(path = "/main/message_fragment_index")
public class MsgIndexFragmentActivity extends BaseRxActivity {

    @BindView(R.id.fragment_layout)
    FrameLayout fragmentLayout;
    @BindView(R.id.iv_return)
    ImageButton ivReturn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_index_fragment;
    }

    @Override
    protected void initView() {
        ivReturn.setOnClickListener(v -> finish());
        String type = getIntent().getStringExtra("type");
        String path = pageOf(type == null ? "" : type);
        if (path == null) {
            ARouter.getInstance().build("/main/message_comment_index").navigation(this);
            finish();
            return;
        }
        // the @ page reads the counts as the index handed them on (the bean as JSON)
        Object page = ARouter.getInstance().build(path)
                .withString("atMessageCountBean", getIntent().getStringExtra("atMessageCountBean"))
                .withInt("msgCount", getIntent().getIntExtra("msgCount", 0))
                .navigation();
        if (page instanceof Fragment) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, (Fragment) page).commit();
        }
    }

    /** The page of a kind of message; null for the comments, which have their own screen. */
    private static String pageOf(String type) {
        switch (type) {
            case "comment":
                return null;
            case "at":
                return "/main/fragment_at_list";
            case "shop":
                return "/main/fragment_msg_shop";
            case "feedback":
                return "/main/fragment_msg_feedback";
            case "notice":
                return "/main/message_notice";
            default:
                return "/main/fragment_msg_official_new";
        }
    }
}
