/*
 * Lets a user with a session pick a top-up amount from a three-column grid, optionally choose a
 * coupon for it, and pay through Alipay or WeChat. Picking a grid item records its type and total,
 * and the payment buttons send the type, pay mode and coupon id to ChargePresenter, which answers
 * through onPayOrderCreated with an order string. Alipay is paid on a worker thread and its result
 * map is posted to messageHandler, while WeChat results arrive as EventBus BaseResp events. On
 * success both paths add the selected total to the local balance and redraw it, and both then call
 * PayStateManager.onPayFinished.
 */
package com.zenleno.ireader.user.ui.activity;

import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alipay.sdk.app.PayTask;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import pay.result.WXPayResult;
import com.zenleno.ireader.user.server.ChargeBean;
import com.zenleno.ireader.user.server.entity.pay.AuthResult;
import pay.flow.CategoryAdapter;
import com.zenleno.ireader.user.ui.adatper.ChargeAdapter;
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration;
import com.zenleno.ireader.user.ui.dialog.CouponDialog;
import com.zenleno.ireader.user.ui.presenter.ChargePresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.NumberUtil;
import com.zenleno.libbase.utils.logger.L;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;
import com.zenleno.libservice.manager.PayManager;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.List;
import java.util.Map;

import kotlin.Unit;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

import pay.PayStateManager;

import com.zenleno.ireader.user.ui.contract.ChargeContract;

import config.ImageConfig;

@Route(path = "/main/charge")
public class ChargeActivity extends BasePresenterActivity<ChargePresenter> implements ChargeContract.ChargeView {

    /**
     * Values of the pay mode passed to onPayOrderCreated: only TYPE_ALIPAY is tested there, so any
     * other value takes the WeChat branch.
     */
    public static final int TYPE_ALIPAY = 1;
    public static final int TYPE_WECHAT = 2;

    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.rl_ali)
    RelativeLayout rlAli;
    @BindView(R.id.rl_wechat)
    RelativeLayout rlWechat;
    @BindView(R.id.barView)
    BarView barView;
    @BindView(R.id.mPaypalTv)
    TextView mPaypalTv;
    @BindView(R.id.selected_coupon_tv)
    TextView selectedCouponTv;

    /**
     * Message codes that messageHandler switches on; any other code falls to its default and is
     * ignored.
     */
    private static final int MSG_PAY_RESULT = 1;


    private static final int MSG_AUTH_RESULT = 2;
    /**
     * Created and registered with the app id in initLifecycle, then used by onPayOrderCreated to
     * send the WeChat PayReq.
     */
    private IWXAPI wxApi;
    /**
     * Total of the last picked grid item, added to accountBalance when a payment reports success.
     */
    private double selectedAmount;
    private CouponDialog couponDialog;
    /**
     * Parsed from the UserManager balance string in initView, then kept up to date locally after
     * each successful payment.
     */
    private Double accountBalance;
    @Override
    protected int getLayoutId() {
        return R.layout.user_activity_charge;
    }

    private ChargeAdapter chargeAdapter;
    /**
     * Stays -1 until a grid item is picked; each branch of onViewClicked returns early while it is
     * -1, with a toast for Alipay and coupons and silently for WeChat.
     */
    private int selectedType=-1;
    /**
     * Set to 1 or 2 just before an order is requested; onPayOrderCreated takes its own payMode
     * parameter, which hides this field inside that method.
     */
    private int payMode=1;
    /**
     * Items that are not ChargeBean are ignored; for a ChargeBean the type and total are stored
     * and the adapter is told which position to highlight.
     */
    private void selectChargeItem(BaseQuickAdapter adapter,View view, int position){
        Object item = adapter.getData().get(position);
        if (item instanceof ChargeBean) {
            ChargeBean chargeBean = (ChargeBean) item;
            selectedType=chargeBean.getType();
            selectedAmount=chargeBean.getTotal();
            chargeAdapter.setSelectedPosition(position);
        }
    }

    /**
     * Static so it can be passed as a method reference to the bar's right-text click listener; it
     * opens the record list with type 0.
     */
    private static void openRecordPage(){
        ARouter.getInstance()
                .build("/main/record")
                .withInt("type", 0)
                .withString("title", "充值记录")
                .navigation();
    }

    /**
     * Navigates away and closes this screen, so returning does not come back to this activity.
     */
    private void openPaypal(View view) {
        ARouter.getInstance()
                .build("/main/paypal_index")
                .navigation();
        finish();
    }

    /**
     * 处理支付结果
     */
    private Handler messageHandler = new Handler() {
        // The Handler is built without a Looper while the activity is constructed, so it runs on
        // the main thread, which lets this code touch tvAccount after the Alipay worker thread
        // posts its result.
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_PAY_RESULT: {
                    CategoryAdapter payResult = new CategoryAdapter((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();

                    String resultStatus = payResult.getResultStatus();

                    // Only status "9000" counts as success; any other status, including null, is
                    // only logged.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 判断resultStatus 为9000则代表支付成功
                        L.e(TAG, ChargeActivity.this.getString(R.string.pay_success) + payResult);
                        accountBalance=NumberUtil.addDouble(accountBalance,selectedAmount);
                        tvAccount.setText(Html.fromHtml(String.format(getString(R.string.user_account), String.valueOf(accountBalance)+"书币")));
                    } else  {
                        L.e(TAG, ChargeActivity.this.getString(R.string.pay_failed) + payResult);
                    }
                    // Runs after both success and failure, so the pay state is always released
                    // once the Alipay result is handled.
                    PayStateManager.getInstance().onPayFinished();
                    break;
                }
                case MSG_AUTH_RESULT: {

                    AuthResult authResult = new AuthResult((Map<String, String>) msg.obj, true);

                    String resultStatus = authResult.getResultStatus();

                    // Auth counts as successful only when both the status and the result code
                    // match; either value alone is not enough.
                    if (TextUtils.equals(resultStatus, "9000") && TextUtils.equals(authResult
                            .getResultCode(), "200")) {
                        L.e(TAG, ChargeActivity.this.getString(R.string.auth_success) + authResult);
                    } else {
                        L.e(TAG, ChargeActivity.this.getString(R.string.auth_failed) + authResult);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * payV2 blocks until the Alipay flow returns, which is why onPayOrderCreated calls this from a
     * new Thread; the result is handed back through a Message instead of touching views here.
     */
    private void payByAlipay(final String orderInfo) {
        // 构造PayTask 对象
        PayTask alipay = new PayTask(ChargeActivity.this);
        // 调用支付接口，获取支付结果
        Map<String, String> result = alipay.payV2(orderInfo, true);

        Message msg = new Message();
        msg.what = MSG_PAY_RESULT;
        msg.obj = result;
        messageHandler.sendMessage(msg);
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // finish() only schedules closing, so the setup below still runs when there is no user.
        if (UserManager.getInstance().getUser() == null) {
            finish();
        }
        selectedCouponTv.setVisibility(View.VISIBLE);
        // Registration is needed to receive the WeChat BaseResp events in onMessageEvent and is
        // undone in onDestroy.
        org.greenrobot.eventbus.EventBus.getDefault().register(this);
        wxApi = WXAPIFactory.createWXAPI(ChargeActivity.this, null);
        wxApi.registerApp(ImageConfig.WECHAT_APP_ID);
        chargeAdapter=new ChargeAdapter(this);
        // Three columns with 15dp spacing between the charge items.
        rvList.setLayoutManager(new GridLayoutManager(this,3));
        rvList.setAdapter(chargeAdapter);
        rvList.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(15)));
    }

    @Override
    protected void initData() {
        super.initData();
        // The list arrives asynchronously in onChargeListLoaded.
        getPresenter().getChargeList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(BaseResp resp) {
        if(resp.errCode==0){
            ToastUtils.showShort("支付成功！");
            accountBalance=NumberUtil.addDouble(accountBalance,selectedAmount);
            tvAccount.setText(Html.fromHtml(String.format(getString(R.string.user_account), accountBalance+"书币")));

        }else {
            ToastUtils.showShort("支付失败，请重试!");
        }
        PayStateManager.getInstance().onPayFinished();
    }

    @Override
    protected void initView() {
        // Double.parseDouble throws if the stored balance string is null or not a number.
        accountBalance = Double.parseDouble(UserManager.getInstance().getBalance());
        // The first render uses the raw balance string; later renders use the computed
        // accountBalance.
        tvAccount.setText(Html.fromHtml(String.format(getString(R.string.user_account), UserManager.getInstance().getBalance()+"书币")));

        //paypal
        mPaypalTv.setOnClickListener(this::openPaypal);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Relies on chargeAdapter having been created in initLifecycle before this runs.
        chargeAdapter.setOnItemClickListener(this::selectChargeItem);
        selectedCouponTv.setText("选用优惠券");
        barView.setOnRightTextClickListener(ChargeActivity::openRecordPage);
    }

    @Override
    public void onChargeListLoaded(List<ChargeBean> chargeBeans) {
        // A null or empty list leaves whatever the adapter already shows.
        if (chargeBeans != null&&chargeBeans.size()>0) {

            chargeAdapter.setNewData(chargeBeans);
        }
    }

    @Override
    public void onPayOrderCreated(String payStr,int payMode) {
        // Alipay work moves off the main thread because payByAlipay blocks; everything else is
        // treated as a WeChat order in JSON form.
        if(payMode==TYPE_ALIPAY){
            Runnable payRunnable = () -> payByAlipay(payStr);
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }else {
            WXPayResult wechat_pay = new Gson().fromJson(payStr, new TypeToken<WXPayResult>() {
            }.getType());
            // Gson yields null for an empty or null payStr, and then no request is sent.
            if (wechat_pay != null) {
                PayReq request = new PayReq();
                request.appId = ImageConfig.WECHAT_APP_ID;
                request.partnerId = wechat_pay.getPartnerid();
                request.prepayId = wechat_pay.getPrepayid();
                // Fixed package value that WeChat pay requests use, unlike the other fields, which
                // come from the server order.
                request.packageValue = "Sign=WXPay";
                request.nonceStr = wechat_pay.getNoncestr();
                request.timeStamp = wechat_pay.getTimestamp();
                request.sign = wechat_pay.getSign();
                // The outcome comes back later as a BaseResp event handled by onMessageEvent.
                wxApi.sendReq(request);
            }
        }
    }

    @Override
    public void onRequestFailed(String msg) {
        ToastUtils.showShort(msg);
    }

    @OnClick({R.id.rl_ali, R.id.rl_wechat,R.id.selected_coupon_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_ali:
                if(selectedType==-1){
                    ToastUtils.showShort("请选择要充值的金额");
                    return;
                }
                payMode=1;
                // couponId is 0 unless a coupon was chosen in the dialog.
                getPresenter().createAlipayOrder(UserManager.getInstance().getUserId(),selectedType,payMode,couponId);
                PayManager.getInstance().onAlipayRequested();
                break;
            case R.id.rl_wechat:
                if(selectedType==-1){
                    return;
                }
                payMode=2;
                getPresenter().createWechatOrder(UserManager.getInstance().getUserId(),selectedType,payMode,couponId);
                PayManager.getInstance().onWechatPayRequested();
                break;
            case R.id.selected_coupon_tv:
                if(selectedType==-1){
                    ToastUtils.showShort("请选择要充值的金额");
                    return;
                }



                // The dialog is built once and reused, and its type is refreshed on every open so
                // it matches the amount currently picked.
                if (couponDialog == null) {
                    couponDialog = new CouponDialog(ChargeActivity.this);
                }

                couponDialog.setType(selectedType);
                // The callback stores the chosen coupon id and shows its name on the coupon label.
                couponDialog.setMSelectedCoupon((couponId, couponName) -> onCouponSelected(couponId, couponName));


                new XPopup.Builder(ChargeActivity.this).asCustom(couponDialog).show();

                break;
            default:
                break;
        }
    }

    /**
     * Holds its last value even if a different amount is picked afterwards.
     */
    private int couponId=0;

    /**
     * Declared to return Unit so it matches the Kotlin function type taken by setMSelectedCoupon.
     */
    private Unit onCouponSelected(Integer couponId, String couponName) {
        this.couponId = couponId;
        selectedCouponTv.setText(couponName);
        return null;
    }
}
