/*
 * Renders rows for replies to the user's comments from MsgComment items with the msg_book layout.
 * convertItem fills the sender, the recipient, the reply, the original comment, the chapter, and
 * one title from a book list, topic or novel. The adapter-wide type field picks the "commented on
 * my …" label for every row. Nullable parts of an item are cleared, hidden or defaulted, so reused
 * rows never show stale data.
 */
package com.zenleno.ireader.message.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.utils.HtmlConverter;
import com.zenleno.ireader.community.component.HeaderView;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.message.server.entity.Comment;
import com.zenleno.ireader.message.server.entity.MsgComment;
import com.zenleno.ireader.user.ui.widget.LevelView;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libservice.server.entity.Topic;
import com.zenleno.libservice.server.entity.UserBean;

public class MsgBookAdapter extends BaseAdapter<MsgComment, MsgBookAdapter.ViewHolder> {
    //书籍评论消息类型 0-书评，1章评，2段评
    private int type = 0;

    /**
     * type starts at 0, so rows show the book-review label until setType is called.
     */
    public MsgBookAdapter(@NonNull Context context) {
        super(context, R.layout.msg_book);
    }


    @Override
    protected void convertItem(ViewHolder viewHolder, MsgComment item) {
        // Either user may be null; their views are then cleared or hidden.
        UserBean formUser = item.getFormuser();
        UserBean toUser = item.getTouser();
        // INVISIBLE rather than GONE keeps the avatar and level slots taking up space, so a row
        // without a sender keeps the same layout.
        viewHolder.ivHead.setVisibility(formUser == null ? View.INVISIBLE : View.VISIBLE);
        viewHolder.levelView.setVisibility(formUser == null ? View.INVISIBLE : View.VISIBLE);
        // The name is cleared explicitly, since a reused row would otherwise keep the previous
        // sender's nickname.
        if (formUser == null) {
            viewHolder.tvName.setText("");
        }
        if (formUser != null) {
            viewHolder.ivHead.setUser_id(formUser.getUser_id());
            viewHolder.ivHead.setUrl(formUser.getUser_head());
            viewHolder.tvName.setText(formUser.getUser_nickname());
            viewHolder.levelView.setLevel(formUser.getUser_finance_level());
        }
        if (toUser != null) {
            // Adds a full-width colon after the recipient's nickname; for example, "nick" becomes
            // "nick：".
            viewHolder.tvCommentUser.setText(toUser.getUser_nickname()+"：");
        } else {
            viewHolder.tvCommentUser.setText("");
        }
        // A null reply becomes an empty string before it is passed to HtmlConverter.
        String reply_content = TextUtils.isEmpty(item.getReply_content()) ? "" : item.getReply_content();
        HtmlConverter.setHtmlText(reply_content,viewHolder.tvReply);
        viewHolder.tvTime.setText(TimeUtils.getStrTimeNew(item.getCreate_time()));

        Comment comment = item.getComment();
        if (comment != null) {
            // Empty comment text is replaced with a single space here, not the empty string used
            // for the reply above.
            String content = TextUtils.isEmpty(comment.getComment_content()) ? " " : comment.getComment_content();
            HtmlConverter.setHtmlText(content,viewHolder.tvComment);
        } else {
            viewHolder.tvComment.setText("");
        }
        Chapter chapter =item.getChapter();
        // The chapter line is removed with GONE when there is no chapter, so the row closes up
        // around it.
        viewHolder.tvItem.setVisibility(chapter==null?View.GONE:View.VISIBLE);
        if (chapter != null) {
            viewHolder.tvItem.setText(chapter.getChapter_name());
        }
        // tvBook is reset first, then possibly overwritten by the book list, the topic and the
        // novel, in that order. If several are present, the novel name wins over the topic, and
        // the topic wins over the book list. If none is present, the text stays empty.
        viewHolder.tvBook.setText("");
        BookList bookList =item.getBooklist();
        if (bookList != null) {
            viewHolder.tvBook.setText("《"+bookList.getTitle()+"》");
        }
        Topic topic =item.getSpecial();
        if (topic != null) {
            viewHolder.tvBook.setText("《"+topic.getTitle()+"》");
        }
        BookPoster bookPoster =item.getNovel();
        if (bookPoster != null) {
            viewHolder.tvBook.setText("《"+bookPoster.getNovel_name()+"》");
        }

        // Example: after setType(1), every row reads as a comment on my chapter comment. Any value
        // other than 0, 1 or 2 gives the generic "commented on me" text.
        if (type == 0) {
            viewHolder.tvFrom.setText("评论了我的 书评");
        } else if (type == 1) {
            viewHolder.tvFrom.setText("评论了我的 章评");
        } else if (type == 2) {
            viewHolder.tvFrom.setText("评论了我的 段评");
        }else {
            viewHolder.tvFrom.setText("评论了我");
        }
        // Registers tv_book as a child-click view on each bind, so the adapter's item-child-click
        // listener receives taps on the title.
        viewHolder.addOnClickListener(R.id.tv_book);
    }

    public int getType() {
        return type;
    }

    /**
     * The new type applies to all rows, but rows that are already bound keep their old label until
     * they are bound again.
     */
    public void setType(int type) {
        this.type = type;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_head)
        HeaderView ivHead;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_from)
        TextView tvFrom;
        @BindView(R.id.tv_reply)
        TextView tvReply;
        @BindView(R.id.tv_comment_user)
        TextView tvCommentUser;
        @BindView(R.id.tv_comment)
        TextView tvComment;
        @BindView(R.id.tv_reply_to)
        TextView tvReplyTo;
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.tv_book)
        TextView tvBook;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.levelView)
        LevelView levelView;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding here fills all eleven fields before any call to convertItem.
            ButterKnife.bind(this, itemView);
        }
    }
}
