package manager;

import com.orhanobut.hawk.Hawk;

/**
 * How the user's column lists are ordered, kept across runs: 1 by post time, 2 by reply time, 3 by heat.
 */
public class ViewTypeManager {
    private static final ViewTypeManager INSTANCE = new ViewTypeManager();
    private static final String KEY = "column_view_type";

    public static ViewTypeManager getInstance() {
        return INSTANCE;
    }

    public int getViewType() {
        return Hawk.get(KEY, 1);
    }

    public void setViewType(int type) {
        Hawk.put(KEY, type);
    }

    public String getViewTypeName() {
        switch (getViewType()) {
            case 2:
                return "按回复时间";
            case 3:
                return "按热门程度";
            default:
                return "按发布时间";
        }
    }
}
