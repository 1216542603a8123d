package com.zenleno.ireader.home.manager;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * The search keywords typed before, newest first, kept with Hawk.
 */
public class SearchHistoryManager {
    private static final String KEY = "search_history";
    private static final int MAX = 10;
    private static final SearchHistoryManager INSTANCE = new SearchHistoryManager();

    public static SearchHistoryManager getInstance() {
        return INSTANCE;
    }

    public List<String> getHistory() {
        return new ArrayList<>(Hawk.get(KEY, new ArrayList<String>()));
    }

    /**
     * Moves a keyword already saved to the front; keeps the newest ten.
     */
    public void saveKeyword(String keyword) {
        if (keyword == null || keyword.isEmpty()) {
            return;
        }
        List<String> history = getHistory();
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > MAX) {
            history.remove(history.size() - 1);
        }
        Hawk.put(KEY, history);
    }

    public void clearHistory() {
        Hawk.delete(KEY);
    }
}
