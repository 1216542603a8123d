/*
 * Order-confirmation screen that shows either one product (order) or several cart entries
 * (orderList when fromCart) and lets the user pick an address and apply account coins. initData
 * builds the item views, requests the address list and works out the largest coin deduction. The
 * presenter answers through showAddressList, which calls showAddress, which requests freight;
 * showFreight stores the result and recomputes the total. An Address posted on EventBus replaces
 * the chosen one. tv_check validates and submits the order, and onPreOrderSuccess then opens
 * payment or posts a refresh event and closes the screen.
 */
package com.zenleno.ireader.mall.ui.activity;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.impl.LoadingPopupView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookIdUtils;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.mall.component.SkuView;
import com.zenleno.ireader.mall.server.entity.Address;
import com.zenleno.ireader.mall.server.entity.Cart;
import com.zenleno.ireader.mall.server.entity.Freight;
import com.zenleno.ireader.mall.server.entity.OrderItem;
import com.zenleno.ireader.mall.server.entity.PreOrder;
import com.zenleno.ireader.mall.server.entity.ProductSku;
import com.zenleno.ireader.mall.ui.presenter.PreOrderPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libservice.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

import event.OrderRefreshEvent;

import com.zenleno.ireader.mall.ui.contract.PreOrderContract;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/main/mall_order_pre")
public class PreOrderActivity extends BasePresenterActivity<PreOrderPresenter> implements PreOrderContract.View {


    @BindView(R.id.tv_privacy)
    TextView tvPrivacy;
    @BindView(R.id.tv_deduct_tip)
    TextView tvDeductTip;
    @BindView(R.id.rl_deduct)
    RelativeLayout rlDeduct;
    @BindView(R.id.tv_account)
    TextView tvAccount;
    @BindView(R.id.iv_deduct)
    ImageView ivDeduct;
    @BindView(R.id.et_extra)
    EditText etExtra;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.rl_address)
    RelativeLayout rlAddress;
    @BindView(R.id.ll_item)
    LinearLayout llItem;
    @BindView(R.id.tv_deduct)
    TextView tvDeduct;
    @BindView(R.id.ll_coin)
    LinearLayout llCoin;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    @BindView(R.id.tv_sum)
    TextView tvSum;
    @BindView(R.id.tv_order_desc)
    TextView tvOrderDesc;
    @BindView(R.id.ll_address_added)
    LinearLayout llAddressAdded;
    @BindView(R.id.tv_address_add)
    TextView tvAddressAdd;

    /**
     * Read only when fromCart is false. It is sent together with productId.
     */
    @Autowired(name = "order")
    OrderItem order;
    @Autowired(name = "product_id")
    int productId;

    /**
     * Read only when fromCart is true.
     */
    @Autowired(name = "orderList")
    List<Cart> orderList;
    @Autowired(name = "fromCart")
    boolean fromCart;


    /**
     * Null until showAddressList or an Address event sets it. tv_check refuses to submit while it
     * is null.
     */
    private Address address;
    /**
     * Null until showFreight runs. Until then updateTotal adds no freight and shows "--" for it.
     */
    private Freight freight;


    private LoadingPopupView loadingPopup;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pre;
    }

    @Override
    protected void initLifecycle() {
        super.initLifecycle();
        // Registered here and unregistered in onDestroy, so onMessageEvent receives events only
        // while the activity exists.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initView() {
        tvPrivacy.setSelected(true);
        initPrivacyText();
    }


    @Override
    public void showAddressList(List<Address> data) {
        // An empty or null list leaves the add-address prompt visible and address null.
        if (data == null || data.isEmpty()) {
            return;
        }
        tvAddressAdd.setVisibility(View.GONE);
        llAddressAdded.setVisibility(View.VISIBLE);
        // The first returned address is preselected.
        address = data.get(0);
        showAddress(address);
    }


    private void showAddress(Address address) {
        if (address != null) {
            // Province is always followed by a space, while city and county get one only when
            // non-empty. Example: province "A", city "", county "C", address "D" gives "A C D".
            tvAddress.setText(address.getProvince() + " " + address.getCity() + (TextUtils.isEmpty(address.getCity()) ? "" : " ")
                    + address.getCounty() + (TextUtils.isEmpty(address.getCounty()) ? "" : " ") + address.getAddress());
            tvName.setText(address.getReceiver_realname());
            tvPhone.setText(address.getReceiver_mobile());
            // province_code must parse as an int; a non-numeric value throws NumberFormatException
            // here.
            getPresenter().getFreight(Integer.parseInt(address.getProvince_code()));
        }

    }

    @Override
    public void showFreight(Freight freight) {
        this.freight = freight;
        updateTotal();
    }


    @OnClick({R.id.tv_privacy, R.id.rl_deduct, R.id.tv_check, R.id.rl_address, R.id.tv_deduct, R.id.tv_charge})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_charge:
                ARouter.getInstance().build("/main/charge").navigation();
                break;
            case R.id.tv_privacy:
                tvPrivacy.setSelected(!tvPrivacy.isSelected());
                break;
            case R.id.rl_address:
                ARouter.getInstance()
                        .build("/main/mall_address")
                        .withBoolean("select", true)
                        .navigation();
                break;
            case R.id.rl_deduct:
                // The balance string is parsed and truncated, so "0.5" becomes 0 and the toggle is
                // refused. The total is recomputed either way.
                if ((int) Double.parseDouble(UserManager.getInstance().getCoin()) == 0) {
                    ToastUtils.showShort("少于1书币，无法抵扣");
                } else {
                    ivDeduct.setSelected(!ivDeduct.isSelected());
                }
                updateTotal();
                break;
            case R.id.tv_check:
                // Checks run in order: items, then address, then agreement checkbox. The first
                // failing check shows a toast and stops submission.
                if (fromCart && orderList.isEmpty()) {
                    ToastUtils.showShort("未添加商品，请重新下单");
                    return;
                }
                if (!fromCart && order == null) {
                    ToastUtils.showShort("未添加商品，请重新下单");
                    return;
                }
                if (address == null) {
                    ToastUtils.showShort("请添加收货地址！");
                    return;
                }
                if (!tvPrivacy.isSelected()) {
                    ToastUtils.showShort("请同意云帆阅读站读者商城购买协议");
                    return;
                }
                // The loading popup cannot be dismissed by touching outside it. handlePreOrder or
                // dismissLoading closes it.
                loadingPopup = (LoadingPopupView) new XPopup.Builder(this)
                        .dismissOnTouchOutside(false)
                        .asLoading("")
                        .show();
                if (fromCart) {
                    getPresenter().submitCartOrder(
                            buildCartIds(orderList),
                            address.getId(),
                            ivDeduct.isSelected() ? 1 : 0, etExtra.getEditableText().toString());
                } else {
                    getPresenter().submitOrder(
                            productId,
                            order.getItem().getSku_id(),
                            order.getCount(),
                            address.getId(),
                            ivDeduct.isSelected() ? 1 : 0, etExtra.getEditableText().toString());
                }

                break;
            default:
                break;
        }
    }

    /**
     * Collects each cart's id in list order. A null or empty list still goes through joinIds, with
     * no ids.
     */
    private String buildCartIds(List<Cart> carts) {
        List<Integer> data = new ArrayList<>();
        if (carts == null || carts.isEmpty()) {
            return BookIdUtils.joinIds(data);
        }
        for (int i = 0; i < carts.size(); i++) {
            data.add(carts.get(i).getId());
        }

        return BookIdUtils.joinIds(data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(Address address) {
        this.address = address;
        showAddress(address);
    }

    @Override
    protected void initData() {
        super.initData();
        // Closes at once when the mode's item source is missing or empty.
        if (!fromCart && order == null) {
            finish();
            return;
        }
        if (fromCart && (orderList == null || orderList.isEmpty())) {
            finish();
            return;
        }
        if (fromCart) {
            for (int i = 0; i < orderList.size(); i++) {
                Cart cart = orderList.get(i);
                // Each cart is wrapped as an OrderItem so SkuView can render it like a single
                // order. Inserting at index 0 reverses the order: carts [A, B] end up displayed as
                // B above A.
                SkuView skuView = new SkuView(this, new OrderItem(
                        new ProductSku(
                                cart.getSku_spec(),
                                cart.getPrice(),
                                cart.getTitle(),
                                cart.getImage(),
                                cart.getId(),
                                cart.getNum()
                        ),
                        cart.getNum(),
                        cart.getTitle(),
                        cart.getImage()
                ));
                llItem.addView(skuView, 0);
            }
        } else {
            SkuView skuView = new SkuView(this, order);
            llItem.addView(skuView, 0);
        }
        getPresenter().loadAddressList();
        String money = UserManager.getInstance().getCoin();
        tvAccount.setText(money + "书币");
        // A parse failure in the balance or any price is swallowed. The tip and deduction texts
        // then stay unset and the deduction is not preselected.
        try {
            //账户书币
            double coin = Double.parseDouble(money);
            //最多抵扣几分钱 跟价格互动
            int max = (int) coin;
            Double allPrice = 0.0;
            if (fromCart) {
                for (int i = 0; i < orderList.size(); i++) {
                    Cart cart = orderList.get(i);
                    allPrice += Double.parseDouble(cart.getPrice()) * cart.getNum();
                }
            } else {
                allPrice += Double.parseDouble(order.getItem().getPrice()) * order.getCount();
            }
            // 单位 分
            if (coin > allPrice * 100) {
                max = (int) (allPrice * 100);
            }
            tvDeductTip.setText("最多可用" + max + "书币抵扣" + BookTextFormat.coinToYuan(max) + "元");
            // Pre-selects the deduction only when at least one coin can be applied.
            if (max != 0) {
                ivDeduct.setSelected(true);
            }
            tvDeduct.setText(max + "书币");
            updateTotal();
        } catch (Exception ignored) {

        }
    }

    /**
     * 刷新费用
     */
    private void updateTotal() {
        // When the deduction is selected, the whole truncated balance, converted by coinToYuan, is
        // subtracted. The result is clamped at 0, so a large balance zeroes the goods amount.
        int coin = (int) Double.parseDouble(UserManager.getInstance().getCoin());
        double price = 0;
        if (fromCart) {
            for (int i = 0; i < orderList.size(); i++) {
                Cart cart = orderList.get(i);
                price += Double.parseDouble(cart.getPrice()) * cart.getNum();
            }
        } else {
            price += Double.parseDouble(order.getItem().getPrice()) * order.getCount();

        }
        if (ivDeduct.isSelected()) {
            price -= Double.parseDouble(BookTextFormat.coinToYuan(coin));
        }
        if (price < 0) {
            price = 0;
        }
        double goods = price;
        // Freight is added after the clamp, so the coin deduction never reduces it.
        if (freight != null) {
            price += freight.getFreight();
        }
        tvSum.setText(BookTextFormat.formatMoney(price));
        tvOrderDesc.setText("(含商品￥" + BookTextFormat.formatMoney(goods) + "运费￥" + (freight == null ? "--" : freight.getFreight()) + "元）");
    }


    @Override
    public void onPreOrderSuccess(PreOrder preOrder) {
        // Handling runs 300 ms later on tvCheck's message queue rather than immediately.
        tvCheck.postDelayed(() -> {
            handlePreOrder(preOrder);
        }, 300L);
    }

    private void handlePreOrder(PreOrder preOrder) {
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
        // A pay_status of 0 opens the payment screen with the returned PreOrder. Any other status
        // posts OrderRefreshEvent. Both paths close this screen.
        if (preOrder.getPay_status() == 0) {
            ARouter.getInstance().build("/main/mall_payment")
                    .withParcelable("order", preOrder)
                    .navigation();
            finish();
        } else {
            EventBus.getDefault().post(new OrderRefreshEvent());
            finish();
        }
    }

    @Override
    public void showToast(String text) {
        ToastUtils.showShort(text);
    }

    protected void initPrivacyText() {
        tvPrivacy.setMovementMethod(LinkMovementMethod.getInstance());
        SpannableString spannableString = new SpannableString("我同意云帆阅读站读者商城购买协议");
        ForegroundColorSpan fcs = new ForegroundColorSpan(getResources().getColor(R.color.red_invite));
        // Characters 12 to 16 are the last four of the 16-character text. That range gets both the
        // color and the link span.
        spannableString.setSpan(fcs, 12, 16, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                ARouter.getInstance()
                        .build("/service/web")
                        .withString("url", "https://h5.example/purchase.html")
                        .navigation();
            }
        };
        // The span becomes tappable only because LinkMovementMethod was set on the view above.
        spannableString.setSpan(clickableSpan, 12, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvPrivacy.setHighlightColor(getResources().getColor(R.color.red_invite));
        tvPrivacy.setText(spannableString);
    }

    @Override
    public void dismissLoading() {
        // Null-safe because the popup exists only after a submission attempt.
        if (loadingPopup != null) {
            loadingPopup.dismiss();
        }
    }
}
