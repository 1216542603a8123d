/*
 * Collects string keys that name events, each kept as a public constant, plus one shared INSTANCE;
 * the private constructor allows no other object of this class. A sender and its listeners must
 * use the same constant, because keys match only on their exact text, including case and
 * underscores.
 */
package com.dalrevex.modulecommon.bean;

import org.jetbrains.annotations.NotNull;

public final class EventBus {

    //更新配置
    @NotNull
    public final static String UP_CONFIG = "upConfig";
    //电池
    @NotNull
    public final static String BATTERY_CHANGED = "batteryChanged";
    //更新小说目录
    @NotNull
    public final static String UP_NOVEL_DIRECTORY = "upNovelDirectory";
    //屏幕方向
    @NotNull
    public final static String SCREEN_ORIENTATION = "screenOrientation";

    @NotNull
    public final static String IS_SHOW_SEGMENT = "isShowSegment";

    //更新下载信息
    @NotNull
    public final static String UP_DOWNLOAD = "upDownload";

    //隐藏或者显示设置控件
    @NotNull
    public final static String HIDE_SETTING_VIEW = "hideSettingView";

    @NotNull
    public final static String TIME_CHANGED = "timeChanged";

    @NotNull
    public final static String READ_XF_FINISH = "readXfFinish";
    @NotNull
    public final static String UP_SKIN_CHANGE = "upSkinChange";

    // 支付返回
    @NotNull
    public final static String PAY_SUCCESS = "paySuccess";

    // 保存修改的内容；
    @NotNull
    public final static String SAVE_CONTENT = "saveContent";
    /**
     * Unlike most keys here, this one and RELOAD_LISTEN_DETAILS use snake_case text, so always
     * refer to the constant rather than retyping its value.
     */
    @NotNull
    public final static String NO_NEXT_PAGE = "no_next_page";



    /**
     * 重新加载听小说详情
     */
    @NotNull
    public final static String RELOAD_LISTEN_DETAILS = "reload_listen_details";

    @NotNull
    public final static EventBus INSTANCE = new EventBus();

    private EventBus() {

    }
}
