/*
 * Shows a type's tag wall and the books under a chosen tag. Both loads share failed, which shows
 * the error's message and then calls onLoadFailed. A null or empty book list goes to showEmpty
 * instead of onBooksLoaded.
 */
package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.TypeTag;
import com.zenleno.ireader.home.ui.contract.TagWallContract;

import java.util.List;

import mvp.BasePresenter;

public class TagWallPresenter extends BasePresenter<TagWallContract.IView> {
    /** The wall shows at most 15 tags (TypeTagHeader). */
    private static final int PAGE_SIZE = 15;
    private final HomeServer server = new HomeServer();

    public TagWallPresenter(TagWallContract.IView view) {
        super(view);
    }

    /** The tags of the type. */
    public void getTags(int typeId) {
        // PAGE_SIZE (15) is passed as the first argument, the size of the tag page requested.
        addDisposable(server.api().getTypeTag(PAGE_SIZE, typeId)
                .compose(server.<List<TypeTag>>applyScheduler())
                .subscribe(view::onTagsLoaded, this::failed));
    }

    /** The type's books of the section (rank code) that carry the tag, in the server's order. */
    public void getBooks(int typeId, String rank, String tag) {
        // Unlike MoreTypePresenter, the tag is passed as given, so an empty tag is sent as it is
        // rather than turned into null.
        addDisposable(server.api().getTypeMore(typeId, rank, tag)
                .compose(server.<List<BookPoster>>applyScheduler())
                .subscribe(list -> {
                    if (list == null || list.isEmpty()) {
                        view.showEmpty();
                    } else {
                        view.onBooksLoaded(list);
                    }
                }, this::failed));
    }

    private void failed(Throwable throwable) {
        view.showMessage(throwable.getMessage());
        view.onLoadFailed();
    }
}
