/*
 * Loads one month of the user's account records for RecordContract.RecordView. getRecords asks
 * request for the endpoint matching the record type and the header's kind. It then runs that
 * endpoint through the scheduler and sends the page to showRecords, or on error shows the message
 * and calls onLoadFailed.
 */
package com.zenleno.ireader.user.ui.presenter;

import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.UserApi;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.server.entity.record.Record;
import com.zenleno.ireader.user.ui.contract.RecordContract;
import com.zenleno.ireader.user.ui.widget.RecordHeader;
import com.zenleno.libbase.server.manager.TokenManager;

import io.reactivex.Observable;
import mvp.BasePresenter;

public class RecordPresenter extends BasePresenter<RecordContract.RecordView> {
    private final UserServer server = new UserServer();

    public RecordPresenter(RecordContract.RecordView view) {
        super(view);
    }

    /**
     * type as the callers pass it: 0 charge, 1 subscribe, 2 reward, 3 gift, 4 hurry, 5 shop,
     * 6 lottery; kind the header's switch (novel, column, listen); date "yyyy-MM".
     */
    public void getRecords(int type, int kind, int page, String date) {
        addDisposable(request(server.api(), type, kind, page, date)
                .compose(server.<PageResult<Record>>applyScheduler())
                .subscribe(view::showRecords, throwable -> {
                    view.showMessage(throwable.getMessage());
                    view.onLoadFailed();
                }));
    }

    /**
     * Types 1 to 4 each have three endpoints. Kind RecordHeader.TYPE_1 picks the column call and
     * TYPE_2 the listen call, and neither sends a user id. Any other kind picks the call that
     * takes the current user id. Types 5 and 6 ignore kind. Any other type, 0 included, falls to
     * getCharge. For example, type 2 with kind TYPE_2 calls getListenConsume(page, date).
     */
    private static Observable<com.zenleno.libbase.server.entity.ServerResult<PageResult<Record>>> request(UserApi api, int type, int kind, int page, String date) {
        // This is read from TokenManager on every call, even when the chosen endpoint does not
        // send it.
        int userId = TokenManager.getInstance().getUserId();
        switch (type) {
            case 1:
                return kind == RecordHeader.TYPE_1 ? api.getColumnSubscribe(page, date)
                        : kind == RecordHeader.TYPE_2 ? api.getListenSubscribe(page, date) : api.getSubscribe(userId, page, date);
            case 2:
                return kind == RecordHeader.TYPE_1 ? api.getColumnConsume(page, date)
                        : kind == RecordHeader.TYPE_2 ? api.getListenConsume(page, date) : api.getConsume(userId, page, date);
            case 3:
                return kind == RecordHeader.TYPE_1 ? api.getColumnTool(page, date)
                        : kind == RecordHeader.TYPE_2 ? api.getListenTool(page, date) : api.getTool(userId, page, date);
            case 4:
                return kind == RecordHeader.TYPE_1 ? api.getColumnHurry(page, date)
                        : kind == RecordHeader.TYPE_2 ? api.getListenHurry(page, date) : api.getHurry(userId, page, date);
            case 5:
                return api.getShop(page, date);
            case 6:
                return api.getLotteryLogList(page, date);
            default:
                return api.getCharge(userId, page, date);
        }
    }
}
