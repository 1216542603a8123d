package com.zenleno.ireader.message.server.entity;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The message index: one row a kind of message, and the unread total.
 */
public class MsgIndexBean {
    @SerializedName("new_message_total")
    private int newMessageTotal;
    @SerializedName("message_list")
    private List<MessageList> messageList;

    public int getNewMessageTotal() {
        return newMessageTotal;
    }

    public List<MessageList> getMessageList() {
        return messageList;
    }

    /**
     * A kind of message (system, notice, at, like, comment, ..., shop): its title, latest text and
     * time, and its unread count.
     */
    public static class MessageList {
        private String type;
        @SerializedName("type_name")
        private String typeName;
        private String content;
        private String date;
        @SerializedName("new_msg_num")
        private int newMsgNum;

        public String getType() {
            return type;
        }

        public String getTypeName() {
            return typeName;
        }

        public String getContent() {
            return content;
        }

        public String getDate() {
            return date;
        }

        public int getNewMsgNum() {
            return newMsgNum;
        }
    }
}
