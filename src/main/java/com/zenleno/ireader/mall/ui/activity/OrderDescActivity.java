/*
 * Shows one order and offers the actions its state allows. initData draws the order passed in at
 * once, then asks the presenter for a fresh copy. Each reply comes back through showOrder, which
 * replaces the field, so later taps act on the latest state. Cancel and refund go through dialogs
 * to the presenter; onOrderChanged then tells other screens through OrderRefreshEvent and reloads.
 * Paying opens the payment screen with a PreOrder built from this order.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.mall.component.SkuView;
import com.zenleno.ireader.mall.component.dialog.OrderCancelDialog;
import com.zenleno.ireader.mall.component.dialog.RefundDialog;
import com.zenleno.ireader.mall.server.entity.MyOrder;
import com.zenleno.ireader.mall.server.entity.OrderItem;
import com.zenleno.ireader.mall.server.entity.OrderListItem;
import com.zenleno.ireader.mall.server.entity.PreOrder;
import com.zenleno.ireader.mall.server.entity.ProductSku;
import com.zenleno.ireader.mall.server.entity.Shipment;
import com.zenleno.ireader.mall.ui.contract.OrderDescContract;
import com.zenleno.ireader.mall.ui.presenter.OrderDescPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.ImagePressedView;

import org.greenrobot.eventbus.EventBus;

import event.OrderRefreshEvent;

/**
 * An order's detail (/main/mall_order, "order" the order of a list): its state, the address, the
 * lines, the amounts and the shipment; by state, cancel it (with a reason) and pay it, or ask a
 * refund (with a reason).
 */
@Route(path = "/main/mall_order")
public class OrderDescActivity extends BasePresenterActivity<OrderDescPresenter> implements OrderDescContract.View {
    /**
     * Indexed by the number RefundDialog hands back, so that number must be 0, 1 or 2.
     */
    private static final String[] REFUND_REASONS = {"不想要了", "商品与描述不符", "其他"};
    /** order states: to pay, to ship, shipped, received, cancelled */
    private static final int TO_PAY = 0, TO_SHIP = 10, SHIPPED = 20, RECEIVED = 30;

    @Autowired(name = "order")
    MyOrder order;

    ImagePressedView ivBack;
    RelativeLayout rlBar;
    ImageView ivStatus;
    TextView tvStatus;
    RelativeLayout rlTop;
    TextView tvName;
    TextView tvPhone;
    TextView tvAddress;
    TextView tvOrder;
    LinearLayout llProduct;
    TextView tvLeft;
    TextView tvRight;
    LinearLayout llOption;
    TextView tvSum;
    TextView tvDeduct;
    TextView tvShip;
    TextView tvPayType;
    TextView tvFinal;
    LinearLayout llItem;
    TextView tvShipStatus;
    TextView tvShipDesc;
    TextView tvShipTime;
    LinearLayout llShipInfo;
    TextView tvService;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_order_desc;
    }

    @Override
    protected void initData() {
        super.initData();
        // Opened without an order, the screen closes at once.
        if (order == null) {
            finish();
            return;
        }
        showOrder(order);
        getPresenter().getOrder(order.getOrder_sn());
    }

    @Override
    public void showOrder(MyOrder order) {
        this.order = order;
        tvStatus.setText(order.getOrder_status_name());
        tvName.setText(order.getReceiver_realname());
        tvPhone.setText(order.getReceiver_mobile());
        tvAddress.setText(join(order.getProvince(), order.getCity(), order.getCounty(), order.getAddress()));
        tvOrder.setText("订单编号：" + order.getOrder_sn());
        // Cleared first so that reloading the order does not repeat its lines.
        llProduct.removeAllViews();
        if (order.getProducts() != null) {
            for (OrderListItem line : order.getProducts()) {
                // Each order line is wrapped as a sku with an empty spec and 0 for id and stock,
                // just so SkuView can draw it.
                ProductSku sku = new ProductSku("", line.getPrice(), line.getName(), line.getThumbUrl(), 0, 0);
                llProduct.addView(new SkuView(this, new OrderItem(sku, line.getNumber(), line.getName(), line.getThumbUrl())));
            }
        }
        tvSum.setText("¥" + order.getProduct_amount());
        tvDeduct.setText(order.getPay_gold() + "金币");
        tvShip.setText("¥" + order.getFee_amount());
        // An empty or null payment name is shown as unpaid.
        tvPayType.setText(TextUtils.isEmpty(order.getPayment()) ? "未支付" : order.getPayment());
        tvFinal.setText("¥" + order.getPay_amount());
        // the actions of the state: to pay: cancel, pay; to ship or received: a refund; shipped: none
        int status = order.getOrder_status();
        // Any state other than 0, 10 or 30 hides the whole bar; for example 20 (shipped) shows no
        // action.
        llOption.setVisibility(status == TO_PAY || status == TO_SHIP || status == RECEIVED ? View.VISIBLE : View.GONE);
        tvLeft.setVisibility(status == TO_PAY ? View.VISIBLE : View.GONE);
        tvLeft.setText("取消订单");
        // The right button is shared: it pays at state 0 and asks a refund at 10 or 30, and
        // onClick tells the two apart by checking the state again.
        tvRight.setText(status == TO_PAY ? "去支付" : "申请退款");
        llShipInfo.setVisibility(TextUtils.isEmpty(order.getShipping_code()) ? View.GONE : View.VISIBLE);
        // Tracking is fetched at once only from the shipped state on. For example, at 10 with a
        // code the row shows, but it stays unfilled until the ll_ship_info branch of onClick runs.
        if (!TextUtils.isEmpty(order.getShipping_code()) && status >= SHIPPED) {
            getPresenter().getShipment(order.getOrder_sn(), order.getShipping_code());
        }
    }

    private static String join(String... parts) {
        StringBuilder out = new StringBuilder();
        for (String part : parts) {
            if (TextUtils.isEmpty(part)) continue;
            // Empty or null parts are skipped and the rest are joined by single spaces; for
            // example ("A", "", null, "B") gives "A B".
            out.append(out.length() == 0 ? "" : " ").append(part);
        }
        return out.toString();
    }

    @Override
    public void showShipment(Shipment shipment) {
        tvShipStatus.setText(shipment.getState_name());
        tvShipDesc.setText(shipment.getExpress() + " " + shipment.getShipping_code());
    }

    @Override
    public void onOrderChanged() {
        EventBus.getDefault().post(new OrderRefreshEvent());
        // The reload goes through showOrder, which redraws the buttons for the order's new state.
        getPresenter().getOrder(order.getOrder_sn());
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    public void onClick(View view) {
        int id = view.getId();
        if (id == com.zenleno.ireader.R.id.iv_back) {
            finish();
        } else if (id == com.zenleno.ireader.R.id.tv_left) {
            // Opens the cancel dialog; on confirm, the presenter cancels this order by its number.
            new XPopup.Builder(this).asCustom(new OrderCancelDialog(this, reason -> getPresenter().cancel(order.getOrder_sn()))).show();
        } else if (id == com.zenleno.ireader.R.id.tv_right && order.getOrder_status() == TO_PAY) {
            // Passes pay_amount and pay_gold, not product_amount, as the amount and coins to pay.
            ARouter.getInstance().build("/main/mall_payment")
                    .withParcelable("order", new PreOrder(order.getOrder_sn(), order.getPay_amount(), order.getPay_gold())).navigation();
        } else if (id == com.zenleno.ireader.R.id.tv_right) {
            // refund only (1) before it ships, goods back and refund (2) after it is received
            int type = order.getOrder_status() == RECEIVED ? 2 : 1;
            // For example, an order at state 10 sends type 1 with the reason's text, not its
            // index.
            new XPopup.Builder(this).asCustom(new RefundDialog(this, reason -> getPresenter().refund(order.getOrder_sn(), type, REFUND_REASONS[reason]))).show();
        } else if (id == com.zenleno.ireader.R.id.ll_ship_info) {
            // Fetches tracking for the current order whatever its state.
            getPresenter().getShipment(order.getOrder_sn(), order.getShipping_code());
        } else if (id == com.zenleno.ireader.R.id.tv_service) {
            ARouter.getInstance().build("/main/mall_customer_service").navigation();
        }
    }
}
