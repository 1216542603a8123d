package com.zenleno.ireader.home.ui.presenter;

import com.zenleno.ireader.home.server.HomeServer;
import com.zenleno.ireader.home.server.entity.AppIndexBean;
import com.zenleno.ireader.home.server.entity.BasicPoster;
import com.zenleno.ireader.home.ui.contract.UpListContract;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

public class UpListPresenter extends BasePresenter<UpListContract.View> {
    /** Row kinds of UpMultiAdapter (BasicPoster.newType): a section's books, the liked books, the specials' banner, the girls' carousels. */
    static final int CONTENT = 0;
    static final int LIKE = 1023;
    static final int SPECIALS = 1024;
    static final int FENGHUA = 1025;
    static final int GIRL_HOT = 1029;

    private final HomeServer server = new HomeServer();

    public UpListPresenter(UpListContract.View view) {
        super(view);
    }

    /** The channel's page (novelSex 1 boys, else girls), its sections in the server's order. */
    public void loadIndex(int novelSex) {
        addDisposable((novelSex == 1 ? server.api().appBoyIndex() : server.api().appGirlIndex())
                .compose(server.<AppIndexBean>applyScheduler())
                .subscribe(index -> view.showIndex(index, rows(index)), throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.showFailed();
                }));
    }

    /** Another set of liked books for the channel. */
    public void changeLikes(int novelSex) {
        addDisposable(server.api().homeLikeChange(novelSex)
                .compose(server.<List<AppIndexBean.Like>>applyScheduler())
                .subscribe(view::showLikes, throwable -> view.showMessage(throwable.getMessage())));
    }

    /** Each section with books as a title row and a row of its books (a girls' carousel, one row); the liked books and the specials after. */
    static List<BasicPoster> rows(AppIndexBean index) {
        List<AppIndexBean.RecommendData> sections = new ArrayList<>();
        sections.add(index.getRdtj());
        sections.add(index.getBzqt());
        sections.add(index.getZblj());
        sections.add(index.getZbtj());
        if (index.getFltj() != null) {
            sections.addAll(index.getFltj());
        }
        List<BasicPoster> rows = new ArrayList<>();
        for (AppIndexBean.RecommendData section : sections) {
            if (section == null || section.getData() == null || section.getData().isEmpty()) {
                continue;
            }
            BasicPoster row = new BasicPoster(section.getType() == null || section.getType() == CONTENT ? 1 : section.getType(), section.getName());
            rows.add(row);
            // the girls' carousels (女生热推 1029, 风华精选 1025) show their books themselves
            if (row.getNewType() == GIRL_HOT) row.setItemContentPosters(section.getData());
            if (row.getNewType() == FENGHUA) row.setFengHuaPosters(section.getData());
            if (row.getNewType() == GIRL_HOT || row.getNewType() == FENGHUA) continue;
            BasicPoster books = new BasicPoster(CONTENT, section.getName());
            books.setItemContentPosters(section.getData());
            rows.add(books);
        }
        if (index.getLike() != null && !index.getLike().isEmpty()) {
            rows.add(new BasicPoster(1, "猜你喜欢"));
            BasicPoster likes = new BasicPoster(LIKE, "猜你喜欢");
            likes.setItemLikePosters(index.getLike());
            rows.add(likes);
        }
        if (index.getLastSpecial() != null && !index.getLastSpecial().isEmpty()) {
            BasicPoster specials = new BasicPoster(SPECIALS, "");
            specials.setLastSpecialPosters(index.getLastSpecial());
            rows.add(specials);
        }
        return rows;
    }
}
