package data;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.GiftItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The gift, reward and urge lists the interact dialogs show: the book gifts (novelPropsList), kept
 * once loaded, and the audiobook lists by type (listenPropsList). Failures leave the callback
 * uncalled, so the dialogs keep what they show.
 */
public class InteractDataManager {
    private static final InteractDataManager INSTANCE = new InteractDataManager();

    private final HomeServer homeServer = new HomeServer();
    private final BookServer bookServer = new BookServer();
    private final List<GiftItem> giftCache = new ArrayList<>();

    public interface Callback {
        void onLoaded(List<GiftItem> list);
    }

    public static InteractDataManager getInstance() {
        return INSTANCE;
    }

    public List<GiftItem> getGiftCache() {
        return giftCache;
    }

    public void requestGifts(Callback callback) {
        homeServer.api().getGift().compose(homeServer.<List<GiftItem>>applyScheduler()).subscribe(list -> {
            giftCache.clear();
            giftCache.addAll(list);
            callback.onLoaded(list);
        }, e -> { });
    }

    public void requestListenProps(String type, Callback callback) {
        bookServer.api().getListenProps(type).compose(bookServer.<List<GiftItem>>applyScheduler())
                .subscribe(callback::onLoaded, e -> { });
    }
}
