package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.entity.BookContent;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.libbase.server.manager.TokenManager;
import com.zenleno.libbase.server.entity.ServerResult;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Observable;

/**
 * The requests the shelf and a group's page share: a shelf row's removal, top, push and group
 * moves, the user's groups, a book's chapters in reading order, a chapter to
 * download, a subscription of the chapter ids a subscribe sheet hands back (joined as the server
 * takes them), and the interact sheet's rewards, urges, gifts and tickets.
 */
final class ShelfCalls {
    final UserServer user = new UserServer();
    final BookServer book = new BookServer();

    Observable<String> removeShell(int userId, int collId) {
        return userAnswered(user.api().deleteShell(userId, String.valueOf(collId)));
    }

    Observable<String> top(int userId, int collId, int isTop) {
        return userAnswered(user.api().setBookTop(userId, collId, isTop));
    }

    Observable<String> push(int collId, int push) {
        return userAnswered(user.api().shellPush(collId, push));
    }

    /** The user's groups (the first hundred). */
    Observable<PageResult<Group>> groups() {
        return user.api().shellGroup(1, 100).compose(user.<PageResult<Group>>applyScheduler());
    }

    Observable<Group> createGroup(String groupName) {
        return user.api().createGroup(groupName).compose(user.<Group>applyScheduler());
    }

    Observable<String> moveGroup(String collIds, int groupId) {
        return userAnswered(user.api().moveGroup(collIds, groupId));
    }

    private Observable<String> userAnswered(Observable<ServerResult<String>> call) {
        return call.compose(user.<String>applyScheduler());
    }

    /** The book's directory, its volumes' chapters one after another. */
    Observable<List<Chapter>> chapters(int novelId) {
        return book.api().getDirectory(novelId, "asc")
                .compose(book.<ArrayList<DirectoryBean>>applyScheduler())
                .map(ShelfCalls::flatten);
    }

    static List<Chapter> flatten(List<DirectoryBean> volumes) {
        List<Chapter> chapters = new ArrayList<>();
        for (DirectoryBean volume : volumes) {
            if (volume.getChapter_list() != null) {
                chapters.addAll(volume.getChapter_list());
            }
        }
        return chapters;
    }

    /** "12,13": the chosen chapters (Chapter rows or their ids). */
    static String chapterIds(List<?> chosen) {
        StringBuilder ids = new StringBuilder();
        for (Object o : chosen) {
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(o instanceof Chapter ? ((Chapter) o).getChapter_id() : o);
        }
        return ids.toString();
    }

    Observable<BookContent> chapter(int chapterId, int nid, int vid) {
        return book.api().readChapter(TokenManager.getInstance().getUserId(), chapterId, nid, 0, vid, 0, 1)
                .compose(book.<BookContent>applyScheduler());
    }

    Observable<String> subscribe(int userId, int authorId, List<?> chosen) {
        return answered(book.api().batchSubscribe(userId, authorId, chapterIds(chosen)));
    }

    /**
     * Silent subscription: the flag is the book's state now (0 off, 1 on) and is_popup takes it,
     * so 0 turns the popup off (silent on) and 1 turns it back on.
     */
    Observable<String> silentSubscribe(String novelId, int current) {
        return answered(book.api().autoSubscribe(novelId, current));
    }

    /** Auto-follow: wanted is the book's auto_subscribe to set. */
    Observable<String> autoFollow(String novelId, int wanted) {
        return answered(book.api().changeNovelAutoSubcribe(novelId, wanted));
    }

    Observable<String> reward(int userId, int novelId, int rewardType) {
        return answered(book.api().sendCoin(userId, novelId, rewardType));
    }

    Observable<String> urge(int userId, int novelId, int urgeType) {
        return answered(book.api().sendHurry(userId, novelId, urgeType));
    }

    Observable<String> gift(int userId, int novelId, int number, int propsType, String remark) {
        return answered(book.api().sendGift(userId, novelId, number, propsType, remark));
    }

    Observable<String> recommendTicket(int userId, int novelId, int number) {
        return answered(book.api().sendRec(userId, novelId, number));
    }

    Observable<String> monthTicket(int userId, int novelId, int number) {
        return answered(book.api().sendMonth(userId, novelId, number));
    }

    private Observable<String> answered(Observable<ServerResult<String>> call) {
        return call.compose(book.<String>applyScheduler());
    }
}
