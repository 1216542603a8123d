/*
 * Keeps search keywords in Hawk under one key, newest first, capped at 10 with no repeats.
 * getHistory returns a copy.
 */
package history;

import com.orhanobut.hawk.Hawk;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's search keywords, newest first, kept across runs (at most 10, no repeats).
 */
public class SearchHistoryManager {
    private static final SearchHistoryManager INSTANCE = new SearchHistoryManager();
    private static final String KEY = "search_history";

    public static SearchHistoryManager getInstance() {
        return INSTANCE;
    }

    public List<String> getHistory() {
        // The copy keeps edits made by callers out of the stored list.
        return new ArrayList<>(Hawk.get(KEY, new ArrayList<String>()));
    }

    public void addHistory(String keyword) {
        // Blank keywords are ignored, but others are stored untrimmed.
        if (keyword == null || keyword.trim().isEmpty()) {
            return;
        }
        List<String> history = getHistory();
        // A repeat moves to the front: [a, b, c] plus b gives [b, a, c].
        history.remove(keyword);
        history.add(0, keyword);
        while (history.size() > 10) {
            history.remove(history.size() - 1);
        }
        Hawk.put(KEY, history);
    }

    public void saveKeyword(String keyword) {
        addHistory(keyword);
    }

    public void clearHistory() {
        Hawk.delete(KEY);
    }
}
