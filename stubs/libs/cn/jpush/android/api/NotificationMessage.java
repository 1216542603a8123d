// Stand-in for JPush (cn.jpush.android): a notification as the push service hands it to the app.
package cn.jpush.android.api;

public class NotificationMessage {
    public String msgId;
    public String appkey;
    public String notificationContent;
    public String notificationTitle;
    public String notificationExtras;
    public int notificationId;

    @Override
    public String toString() {
        return "NotificationMessage{msgId='" + msgId + "', title='" + notificationTitle + "', content='"
                + notificationContent + "', extras='" + notificationExtras + "'}";
    }
}
