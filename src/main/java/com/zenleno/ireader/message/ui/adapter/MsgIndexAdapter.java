/*
 * Renders the message index list from MsgIndexBean.MessageList items with the item_msg_index
 * layout. convertItem sets the title, summary, date and unread dot. It then maps the item's type
 * string to an icon in two steps: a string switch gives a position code, and a second switch turns
 * that code into a mipmap resource.
 */
package com.zenleno.ireader.message.ui.adapter;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.message.server.entity.MsgIndexBean;

import java.util.List;

public class MsgIndexAdapter extends BaseQuickAdapter<MsgIndexBean.MessageList, BaseViewHolder> {

    public MsgIndexAdapter(@Nullable List<MsgIndexBean.MessageList> data) {
        super(R.layout.item_msg_index, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MsgIndexBean.MessageList item) {
        helper.setText(R.id.msg_title_tv, item.getTypeName());
        helper.setText(R.id.tv_msg_count, item.getContent());
        helper.setText(R.id.tv_time, item.getDate());
        // The red dot shows whenever newMsgNum is non-zero, including negative values.
        helper.setVisible(R.id.view_red_dot, item.getNewMsgNum() == 0 ? false : true);
        int iconRes;
        int pos = -1;
        String type = item.getType();
        // type must be non-null, because switching on a null String throws NullPointerException.
        // Unknown strings leave pos at -1.
        switch (type) {
            case "shop":
                pos = 10;
                break;
            case "at":
                pos = 8;
                break;
            case "like":
                pos = 0;
                break;
            case "community":
                pos = 1;
                break;
            case "column":
                pos = 2;
                break;
            case "listen":
                pos = 3;
                break;
            case "system":
                pos = 4;
                break;
            case "comment":
                pos = 5;
                break;
            case "notice":
                pos = 6;
                break;
            case "feedback":
                pos = 7;
                break;
        }
        // Example: "at" gives 8, which gives the mention icon. Both "shop" (10) and any unknown
        // type (-1) fall through to the default shop icon.
        switch (pos) {
            case 0:
                iconRes = R.mipmap.msg_like_icon;
                break;
            case 1:
                iconRes = R.mipmap.msg_community_icon;
                break;
            case 2:
                iconRes = R.mipmap.msg_column_icon;
                break;
            case 3:
                iconRes = R.mipmap.msg_listen_icon;
                break;
            case 4:
                iconRes = R.mipmap.msg_system_icon;
                break;
            case 5:
                iconRes = R.mipmap.msg_comment_icon;
                break;
            case 6:
                iconRes = R.mipmap.msg_notice_icon;
                break;
            case 7:
                iconRes = R.mipmap.msg_feedback_icon;
                break;
            case 8:
                iconRes = R.mipmap.msg_mention_icon;
                break;
            default:
                iconRes = R.mipmap.msg_shop_icon;
        }
        // The icon is set on every bind, so a reused row never keeps the previous item's icon.
        helper.setImageResource(R.id.msg_icon, iconRes);
    }
}
