/*
 * Fetches a book's directory and flattens it for ChapterContract.View, and sends batch purchases.
 * Both catalogue methods request ascending order; on success each DirectoryBean becomes a Volume,
 * and its chapters are appended in turn, so the flat list runs volume by volume in reading order.
 * Errors show the throwable's message and then the error state. Each request is registered through
 * addDisposable.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.api.BookApi;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.book.server.entity.Volume;
import com.zenleno.ireader.book.ui.contract.ChapterContract;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

public class ChapterPresenter extends BasePresenter<ChapterContract.View> {
    private final BookServer server = new BookServer();

    public ChapterPresenter(ChapterContract.View view) {
        super(view);
    }

    /** The catalogue in reading order (the user's purchases marked by the server). */
    public void loadChapters(int novelId, int userId) {
        refreshChapters(novelId, userId, 0);
    }

    /**
     * The catalogue again; the screen orders it (ascending 0, descending 1) itself, so it is asked
     * for in reading order.
     */
    public void refreshChapters(int novelId, int userId, int order) {
        // The loading state is shown before every fetch, pull-to-refresh included.
        view.showLoading();
        addDisposable(server.api().getDirectory(novelId, BookApi.ORDERBY_ASC)
                .compose(server.<ArrayList<DirectoryBean>>applyScheduler())
                .subscribe(directory -> {
                    List<Chapter> chapters = new ArrayList<>();
                    List<Volume> volumes = new ArrayList<>();
                    for (DirectoryBean volume : directory) {
                        volumes.add(new Volume(volume.getVolume_id(), volume.getVolume_name()));
                        // A volume with a null chapter list still becomes a Volume and shows empty
                        // in the catalogue.
                        if (volume.getChapter_list() != null) chapters.addAll(volume.getChapter_list());
                    }
                    view.showChapters(chapters, volumes);
                }, throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.showError();
                }));
    }

    /** Buys the chapters with the user's coins. */
    public void subscribe(int userId, int authorId, List<Integer> chapterIds) {
        StringBuilder ids = new StringBuilder();
        for (Integer id : chapterIds) {
            // Ids are joined with commas and no spaces: [101, 102, 105] becomes "101,102,105".
            if (ids.length() > 0) ids.append(',');
            ids.append(id);
        }
        addDisposable(server.api().batchSubscribe(userId, authorId, ids.toString())
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onSubscribeSuccess(), throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.onSubscribeFailed();
                }));
    }
}
