/*
 * Maps a ranking index to one RankApi request, applies RankServer's scheduler transform and
 * reports the result to a RankContract view. Each ranking gets its own set of RankRequest fields.
 * Only the month ranking sends year and month, several rankings also send a type, and index 13
 * sends only the type and the page. The subscription is handed to addDisposable.
 */
package com.zenleno.ireader.rank.ui.presenter;

import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.rank.server.RankApi;
import com.zenleno.ireader.rank.server.RankServer;
import com.zenleno.ireader.rank.server.request.RankRequest;
import com.zenleno.ireader.rank.ui.contract.RankContract;

import io.reactivex.Observable;
import mvp.BasePresenter;

public class RankPresenter extends BasePresenter<RankContract.View> {
    /** The rankings in the order RankActivity lists their names (RANKS). */
    public static final String[] RANKS = {"畅销榜", "月票榜", "新书榜", "签约榜", "推荐榜", "收藏榜", "评论榜",
            "打赏榜", "粉丝榜", "周粉榜", "字数榜", "更新榜", "催更榜", "新风榜"};

    /**
     * One RankServer is used for every request this presenter makes.
     */
    private final RankServer server = new RankServer();

    public RankPresenter(RankContract.View view) {
        super(view);
    }

    /** A page of the ranking at index (RANKS) for the request's sex, page and types. */
    public void loadRank(int index, RankRequest r) {
        // On error the view first gets the throwable's message and then showFailed, so it can show
        // the message before resetting its paging state.
        addDisposable(request(server.api(), index, r)
                .compose(server.<PageResult<BookPoster>>applyScheduler())
                .subscribe(view::showRank, throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.showFailed();
                }));
    }

    /**
     * Index 0 and any index outside 1 to 13 fall through to hotRank. For example, index 11 calls
     * getUpdate with type, page, sex and types, and index 42 calls hotRank.
     */
    private static Observable<com.zenleno.libbase.server.entity.ServerResult<PageResult<BookPoster>>> request(RankApi api, int index, RankRequest r) {
        String types = r.getSecond_types();
        switch (index) {
            case 1:
                return api.monthRank(r.getPage(), r.getYear(), r.getMonth(), r.getNovel_sex(), types);
            case 2:
                return api.newRank(r.getPage(), r.getNovel_sex(), types);
            case 3:
                return api.signRank(r.getPage(), r.getNovel_sex(), types);
            case 4:
                return api.recommendRank(r.getType(), r.getPage(), r.getNovel_sex(), types);
            case 5:
                return api.collectRank(r.getType(), r.getPage(), r.getNovel_sex(), types);
            case 6:
                return api.commentRank(r.getType(), r.getPage(), r.getNovel_sex(), types);
            case 7:
                // rewardRank takes the page before the type, the opposite of the neighbouring
                // calls that pass a type.
                return api.rewardRank(r.getPage(), r.getType(), r.getNovel_sex(), types);
            case 8:
                return api.fansRank(r.getType(), r.getPage(), r.getNovel_sex(), types);
            case 9:
                // The weekly fans ranking sends no type.
                return api.weekFansExpRankList(r.getPage(), r.getNovel_sex(), types);
            case 10:
                return api.wordRank(r.getType(), r.getPage(), r.getNovel_sex(), types);
            case 11:
                return api.getUpdate(r.getType(), r.getPage(), r.getNovel_sex(), types);
            case 12:
                return api.hurryRank(r.getType(), r.getPage(), r.getNovel_sex(), types);
            case 13:
                // This request carries neither the sex nor the second types.
                return api.getYoung(r.getType(), r.getPage());
            default:
                return api.hotRank(r.getPage(), r.getNovel_sex(), types);
        }
    }
}
