package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.BasicPoster;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.TypeIndex;
import com.zenleno.ireader.home.server.request.TypeRequest;
import com.zenleno.ireader.home.ui.contract.TypeContract;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

public class TypePresenter extends BasePresenter<TypeContract.TypeView> {
    /** Books a section shows on the page (its "more" list has them all). */
    private static final int SHOWN = 4;
    private final HomeServer server = new HomeServer();

    public TypePresenter(TypeContract.TypeView view) {
        super(view);
    }

    /** The type's page: 分类强推 first (its books in the row's header, or the girls' carousel), then each section's title and books. */
    public void loadTypeData(int typeId, int sex) {
        addDisposable(server.api().getAppTypeIndex(typeId)
                .compose(server.<TypeIndex>applyScheduler())
                .subscribe(index -> {
                    List<BasicPoster> rows = new ArrayList<>();
                    // the girls' channel shows 分类强推 as its carousel (TypeMultiAdapter's newType 10)
                    BasicPoster first = new BasicPoster(sex == 2 ? 10 : 1, TypeRequest.getString(1));
                    first.setRookiePosters(orEmpty(index.getFlqt()));
                    rows.add(first);
                    List<List<BookPoster>> sections = new ArrayList<>();
                    sections.add(null);
                    sections.add(null);
                    sections.add(index.getZxsj());
                    sections.add(index.getRqlz());
                    sections.add(index.getZjgx());
                    sections.add(index.getJxtj());
                    sections.add(index.getBjlj());
                    sections.add(index.getXstj());
                    for (int type = 2; type < TypeRequest.SIZE; type++) {
                        List<BookPoster> books = orEmpty(sections.get(type));
                        if (books.isEmpty()) {
                            continue;
                        }
                        rows.add(new BasicPoster(type, TypeRequest.getString(type)));
                        rows.addAll(books.subList(0, Math.min(SHOWN, books.size())));
                    }
                    view.showTypeData(rows, orEmpty(index.getJxtj()));
                }, throwable -> view.showMessage(throwable.getMessage())));
    }

    /** Another set of a section's books (rank: its code) for the row of this kind. */
    public void loadChangePosters(int typeId, String rank, String tags, int newType) {
        addDisposable(server.api().getTypeMore(typeId, rank, tags == null || tags.isEmpty() ? null : tags)
                .compose(server.<List<BookPoster>>applyScheduler())
                .subscribe(list -> view.showRookiePosters(orEmpty(list), newType),
                        throwable -> view.showMessage(throwable.getMessage())));
    }

    private static List<BookPoster> orEmpty(List<BookPoster> list) {
        return list == null ? new ArrayList<>() : list;
    }
}
