package manager;

import com.orhanobut.hawk.Hawk;

/**
 * The order of the user's forum lists, kept across runs: 1 by post time, 2 by reply time, 3 by heat.
 */
public class ForumSortManager {
    private static final ForumSortManager INSTANCE = new ForumSortManager();
    private static final String KEY = "forum_sort_type";

    public static ForumSortManager getInstance() {
        return INSTANCE;
    }

    public int getSortType() {
        return Hawk.get(KEY, 1);
    }

    public void setSortType(int type) {
        Hawk.put(KEY, type);
    }

    public String getSortName() {
        switch (getSortType()) {
            case 2:
                return "按回复时间";
            case 3:
                return "按热门程度";
            default:
                return "按发帖时间";
        }
    }
}
