package api;

import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.ireader.user.server.entity.CouponBean;

/**
 * Requests the older version's dialogs make with a callback instead of a presenter: the server's
 * answer goes to the callback, an error to a toast.
 */
public class CommunityApi {
    private static final CommunityApi INSTANCE = new CommunityApi();

    public interface Callback<T> {
        void onResult(T result);
    }

    public static CommunityApi getInstance() {
        return INSTANCE;
    }

    /** The user's coupons, each marked whether it applies to the charge package of this type. */
    public void getCouponList(int type, Callback<PageResult<CouponBean>> callback) {
        UserServer server = new UserServer();
        server.api().getUserCouponReceiveListByRecharge(type)
                .compose(server.<PageResult<CouponBean>>applyScheduler())
                .subscribe(callback::onResult, throwable -> ToastUtils.showShort(throwable.getMessage()));
    }
}
