/*
 * Lets a signed-in user link or unlink WeChat, QQ and Weibo accounts. It asks the presenter for
 * the current bind state and draws one icon and one toggle button per platform from it. A button
 * click opens a confirm dialog. Confirming either starts that platform's own authorization or asks
 * the presenter to unbind. Authorization results return three ways: a WxAuthEvent on the EventBus
 * for WeChat, the UMAuthListener callbacks for QQ, and a WbAuthListener for Weibo. Each passes a
 * code or token to the presenter, and any successful bind or unbind reloads the state so the
 * buttons refresh.
 */
package com.zenleno.ireader.home.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BindState;
import com.zenleno.ireader.home.ui.presenter.OtherBindPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.logger.L;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.WxApiManager;
import com.zenleno.libservice.manager.WbApiManager;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WbAuthListener;
import com.sina.weibo.sdk.common.UiError;
import com.sina.weibo.sdk.openapi.IWBAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import com.zenleno.ireader.home.ui.contract.BindContract;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.model2.WxAuthEvent;

@Route(path = "/main/activity_other_bind")
public class OtherBindActivity extends BasePresenterActivity<OtherBindPresenter> implements BindContract.OtherBindView
        , UMAuthListener {


    @BindView(R.id.iv_wechat)
    ImageView ivWechat;
    @BindView(R.id.tv_bind_wechat)
    TextView tvBindWechat;
    @BindView(R.id.iv_qq)
    ImageView ivQq;
    @BindView(R.id.tv_bind_qq)
    TextView tvBindQq;
    @BindView(R.id.iv_weibo)
    ImageView ivWeibo;
    @BindView(R.id.tv_bind_weibo)
    TextView tvBindWeibo;
    @BindView(R.id.state_view)
    StateView stateView;


    /**
     * Weibo API read from WbApiManager during initData; onActivityResult checks it for null before
     * forwarding results to it.
     */
    private IWBAPI wbApi;
    /**
     * Last state handed over by the presenter; it stays null until showBindState runs, and while
     * it is null the click handler ignores all three buttons.
     */
    private BindState bindState;

    @Override
    protected void initData() {
        super.initData();
        // Registers this activity with the Weibo manager before reading its API; onDestroy undoes
        // the registration.
        WbApiManager.getInstance().register(this);
        wbApi =  WbApiManager.getInstance().getWbApi();
        // First load of the bind state; the result comes back through showBindState.
        getPresenter().loadBindState();

    }

    @Override
    public void onLoadStart() {

    }

    @Override
    public void onLoadEnd() {

    }

    @Override
    public void onBindSuccess() {
        ToastUtils.showShort("绑定成功！");
        // Reloads instead of editing bindState locally, so the buttons and later clicks follow the
        // presenter's fresh state.
        getPresenter().loadBindState();
    }


    @Override
    public void onUnbindSuccess() {
        ToastUtils.showShort("解绑成功！");
        getPresenter().loadBindState();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void showBindState(BindState bindState) {
        this.bindState = bindState;
        stateView.showContent();
        ivWechat.setSelected(bindState.isWeixin());
        tvBindWechat.setSelected(!bindState.isWeixin());
        tvBindWechat.setText(bindState.isWeixin() ? "解绑" : "绑定");

        ivQq.setSelected(bindState.isQq());
        tvBindQq.setSelected(!bindState.isQq());
        tvBindQq.setText(bindState.isQq() ? "解绑" : "绑定");

        ivWeibo.setSelected(bindState.isWeibo());
        tvBindWeibo.setSelected(!bindState.isWeibo());
        // The negated test gives the same mapping as the two blocks above: unbound shows 绑定, bound
        // shows 解绑.
        tvBindWeibo.setText(!bindState.isWeibo() ? "绑定" : "解绑");

    }

    @Override
    protected void initView() {
        // Subscribes onMessageEvent so WeChat authorization codes can reach the presenter; paired
        // with the unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the UM SDK and, when wbApi exists, to the Weibo API; requestCode is
        // not inspected here, so each SDK has to pick out its own requests.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        if (wbApi != null) {
            wbApi.authorizeCallback(this, requestCode, resultCode, data);
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
    }

    @Override
    public void initStateView() {
        // Starts on the retry screen; tapping it calls reloadState, which repeats the presenter
        // load.
        stateView.showRetry();
        stateView.setOnStateClickListener(this::reloadState);
    }

    private void reloadState() {
        getPresenter().loadBindState();
    }


    @OnClick({R.id.tv_bind_qq, R.id.tv_bind_wechat, R.id.tv_bind_weibo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bind_qq:
                if (bindState != null) {
                    if (!bindState.isQq()) {
                        showBindDialog(1, "绑定QQ后\n可用QQ登录青禾账号");
                    } else {
                        showUnbindDialog(1, "确定要解除QQ绑定？", "解绑QQ账号后将无法继续使用它登录青禾阅读");
                    }
                }
                break;
            case R.id.tv_bind_wechat:
                if (bindState != null) {
                    if (!bindState.isWeixin()) {
                        showBindDialog(0, "绑定微信后\n可用微信登录青禾账号");
                    } else {
                        showUnbindDialog(0, "确定要解除微信绑定？", "解绑微信账号后将无法继续使用它登录青禾阅读");
                    }
                }

                break;
            case R.id.tv_bind_weibo:
                if (bindState != null) {
                    if (!bindState.isWeibo()) {
                        showBindDialog(2, "绑定微博后\n可用微博登录青禾账号");
                    } else {
                        showUnbindDialog(2, "确定要解除微博绑定？", "解绑微博账号后将无法继续使用它登录青禾阅读");
                    }
                }

                break;
            default:
                break;
        }
    }


    /**
     * Shows a confirm dialog whose confirm button calls bindPlatform with the same code. A user
     * with an empty phone number gets a toast and no dialog. If UserManager has no user at all,
     * the check is skipped and the dialog still appears.
     */
    private void showBindDialog(int platform, String str) {
        if (UserManager.getInstance().getUser() != null) {
            String tel = UserManager.getInstance().getUser().getUser_tel();
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.showShort("三方绑定前，须先绑定手机号");
                return;
            }
        }
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asConfirm(str, "绑定后，将继续使用原有青禾账号的头像和昵称", "取消", "确定", () -> bindPlatform(platform), null, false, R.layout.dialog_common).show();
    }


    /**
     * Same phone-number gate as showBindDialog, with its own toast text; confirming calls
     * unbindPlatform.
     */
    private void showUnbindDialog(int platform, String title, String content) {

        if (UserManager.getInstance().getUser() != null) {
            String tel = UserManager.getInstance().getUser().getUser_tel();
            if (TextUtils.isEmpty(tel)) {
                ToastUtils.showShort("解除三方绑定前，须先绑定手机号");
                return;
            }
        }
        new XPopup.Builder(this)
                .hasNavigationBar(false)
                .asConfirm(title, content, "取消", "解除绑定", () -> unbindPlatform(platform), null, false, R.layout.dialog_common).show();
    }

    /**
     * Checks that the chosen platform's app is installed, showing a toast if it is missing, then
     * starts that platform's authorization. Code 0 sends a WeChat SendAuth request and 1 asks the
     * UM SDK for QQ user info with this activity as listener. Any other value takes the Weibo
     * path.
     */
    private void bindPlatform(int platform) {

        if (platform == 0) {
            if (WxApiManager.getInstance().getApi().isWXAppInstalled()) {
                // The answer to this request is not handled here; onMessageEvent binds with the
                // code carried by a WxAuthEvent.
                final SendAuth.Req req = new SendAuth.Req();
                req.scope = "snsapi_userinfo";
                req.state = "wechat_sdk_微信登录";
                WxApiManager.getInstance().getApi().sendReq(req);
            } else {
                ToastUtils.showShort("请安装微信");

            }


        } else if (platform == 1) {
            if (UMShareAPI.get(this).isInstall(this, SHARE_MEDIA.QQ)) {
                UMShareAPI.get(this).getPlatformInfo(this, SHARE_MEDIA.QQ, this);
            } else {
                ToastUtils.showShort("请安装qq");
            }
        } else {
            if (wbApi.isWBAppInstalled()) {
                wbApi.authorizeClient(this, new WbAuthListener() {
                    @Override
                    public void onComplete(Oauth2AccessToken oauth2AccessToken) {
                        // Weibo binds with the access token straight from the callback; errors and
                        // cancels are only logged, so the bind state stays as it was.
                        getPresenter().bindAccount("weibo", oauth2AccessToken.getAccessToken());
                    }

                    @Override
                    public void onError(UiError uiError) {
                        L.e(TAG, "onError = " + uiError.errorMessage);
                    }

                    @Override
                    public void onCancel() {
                        L.e(TAG, "onCancel = ");
                    }
                });
            } else {
                ToastUtils.showShort("请安装新浪微博app");

            }
        }

    }

    /**
     * Maps the platform code to the presenter's account key: 0 to weixin, 1 to qq, 2 to weibo. Any
     * other code does nothing.
     */
    private void unbindPlatform(int platform) {

        if (platform == 0) {
            getPresenter().unbindAccount("weixin");
        } else if (platform == 1) {
            getPresenter().unbindAccount("qq");
        } else if (platform == 2) {
            getPresenter().unbindAccount("weibo");
        }

    }

    @Override
    public void onStart(SHARE_MEDIA share_media) {
    }


    /**
     * Receives the QQ user-info result requested in bindPlatform. Only QQ results are acted on,
     * and the token is read from the result map's access_token entry.
     */
    @Override
    public void onComplete(SHARE_MEDIA share_media, int i, Map<String, String> map) {
        if (SHARE_MEDIA.QQ.equals(share_media)) {
            getPresenter().bindAccount("qq", map.get("access_token"));
        }

    }

    @Override
    public void onError(SHARE_MEDIA share_media, int i, Throwable throwable) {

    }

    @Override
    public void onCancel(SHARE_MEDIA share_media, int i) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_other_bind;
    }

    @Override
    protected void onDestroy() {
        // Undoes both registrations made during setup, so the Weibo manager and the EventBus stop
        // referring to this activity.
        super.onDestroy();
        WbApiManager.getInstance().unregister();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(WxAuthEvent event) {
        getPresenter().bindWeixin("weixin", event.getCode());

    }

}
