/*
 * One shared instance fetches the emoticon groups and rebuilds the two static maps in
 * EmojiConstant from them. It then tells an optional listener true on success or false on failure.
 * Both maps are keyed by group name, so lookups by name line up across them.
 */
package emoji;

import android.util.ArrayMap;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.EmojiConstant;
import com.zenleno.ireader.community.server.entity.list.EmojiBean;

import java.util.List;

/**
 * Loads the emoticons (emoticonList) into EmojiConstant: EMOJI_LIST maps each group to its tab
 * image, EMOJI_DATA_LIST maps each group to its codes and their images.
 */
public class EmojiManager {
    private static final EmojiManager INSTANCE = new EmojiManager();
    private final CommunityServer server = new CommunityServer();

    public static EmojiManager getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public void loadEmojis(OnEmojiLoadListener listener) {
        server.api().getEmojiList().compose(server.<List<EmojiBean>>applyScheduler())
                .subscribe(groups -> {
                    // Clearing happens only once the data has arrived, so a reload replaces the
                    // old groups and a failed load keeps them.
                    EmojiConstant.EMOJI_LIST.clear();
                    EmojiConstant.EMOJI_DATA_LIST.clear();
                    for (EmojiBean group : groups) {
                        ArrayMap<String, String> codes = new ArrayMap<>();
                        // A group with no list still gets an empty code map, so both maps hold the
                        // same names.
                        if (group.getList() != null) {
                            for (EmojiBean.Emoticon emoticon : group.getList()) {
                                codes.put(emoticon.getCode(), emoticon.getImg());
                            }
                        }
                        // If two groups share a name, the later one overwrites the earlier in both
                        // maps.
                        EmojiConstant.EMOJI_LIST.put(group.getName(), group.getImg());
                        EmojiConstant.EMOJI_DATA_LIST.put(group.getName(), codes);
                    }
                    if (listener != null) {
                        listener.onSuccess(true);
                    }
                }, e -> {
                    // The listener may be null; a failure then passes silently.
                    if (listener != null) {
                        listener.onSuccess(false);
                    }
                });
    }

    /**
     * Does the same as loadEmojis.
     */
    public void loadEmoji(OnEmojiLoadListener listener) {
        loadEmojis(listener);
    }

    public interface OnEmojiLoadListener {
        void onSuccess(boolean isSuccess);
    }
}
