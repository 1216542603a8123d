/*
 * Bottom-sheet purchase panel for one product. It shows the product's price and spec rows, turns
 * the chosen spec values into a SKU, and bounds a quantity counter by that SKU's stock. It then
 * either passes the SKU and quantity to a cart listener or opens the order-preview route. The
 * state selectedValues → selectedSku → quantity is set up once in initPopupContent, which
 * preselects a value per spec and calls refreshSku. After that, onAttrSelected and onClick update
 * it.
 */
package com.zenleno.ireader.mall.component.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StrikethroughSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.component.AttrLayout;
import com.zenleno.ireader.mall.server.entity.OrderItem;
import com.zenleno.ireader.mall.server.entity.ProductDetail;
import com.zenleno.ireader.mall.server.entity.ProductSku;
import com.zenleno.ireader.mall.server.entity.ProductSpec;
import com.zenleno.ireader.mall.server.entity.ProductValue;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.ui.dialog.BaseBottomPopupView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopDialog extends BaseBottomPopupView {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.rl_buy)
    RelativeLayout rlBuy;
    @BindView(R.id.tv_cart)
    TextView tvCart;
    @BindView(R.id.tv_purchase)
    TextView tvPurchase;
    @BindView(R.id.rl_cart)
    LinearLayout rlCart;
    @BindView(R.id.iv_poster)
    ImageView ivPoster;
    @BindView(R.id.tv_price_now)
    TextView tvPriceNow;
    @BindView(R.id.tv_past)
    TextView tvPast;
    @BindView(R.id.tv_deduct)
    TextView tvDeduct;
    @BindView(R.id.tv_count)
    TextView tvCount;
    @BindView(R.id.tv_add)
    TextView tvAdd;
    @BindView(R.id.tv_repo)
    TextView tvRepo;
    @BindView(R.id.ll_count)
    RelativeLayout llCount;
    @BindView(R.id.ll_attrs)
    LinearLayout llAttrs;

    private ProductDetail productDetail;
    /**
     * When true, initPopupContent shows the cart button row and hides the buy row; when false, the
     * reverse.
     */
    private boolean isCollect;
    /**
     * Reset by refreshSku on every SKU match: 0 when the SKU has no stock, otherwise 1. The +/-
     * clicks then keep it between 1 and the stock.
     */
    private int quantity = 1;

    /**
     * Stays null until a spec string matches an entry of getSku_list(). Every cart or buy click is
     * refused while it is null.
     */
    private ProductSku selectedSku;
    /**
     * Keyed by spec index (the segment id). Each key holds one chosen value, so picking another
     * value in the same row replaces the earlier one.
     */
    private Map<Integer, ProductValue> selectedValues = new HashMap<>();

    private OnCartListener cartListener;

    /**
     * Leaves cartListener null, so a valid cart click only dismisses the dialog.
     */
    public ShopDialog(@NonNull Context context, ProductDetail productDetail, boolean isCollect) {
        super(context);
        this.productDetail = productDetail;
        this.isCollect = isCollect;
    }

    public ShopDialog(@NonNull Context context, ProductDetail productDetail, boolean isCollect, OnCartListener listener) {
        super(context);
        this.productDetail = productDetail;
        this.isCollect = isCollect;
        this.cartListener = listener;
    }


    /**
     * Stores the pick and rematches the SKU right away, which also resets quantity and the price
     * texts.
     */
    private void onAttrSelected(ProductValue value, Integer segmentId) {
        selectedValues.put(segmentId,value);
        refreshSku(selectedValues,productDetail.getSku_list());
    }

    /**
     * Joins the values under keys 0 and 1 into a spec string and takes the first SKU whose
     * getSku_spec() equals it. For example, key 0 "Red" and key 1 "XL" give "Red/XL"; one entry
     * gives just the key-0 value. With more than two entries skuStr stays empty. When nothing
     * matches, selectedSku and the views keep their earlier state.
     */
    private void refreshSku(Map<Integer,ProductValue> selectValues, List<ProductSku> skuList) {
        if (selectValues.keySet() == null || selectValues.keySet().isEmpty()) return;
        String skuStr = "";
        // 仅规格1
        if (selectValues.keySet().size() == 1) skuStr = skuStr+ selectValues.get(0).getSpec_value();
        // 同时选择规格1,2
        if (selectValues.keySet().size() == 2) skuStr = selectValues.get(0).getSpec_value()+"/"+selectValues.get(1).getSpec_value();
        if (skuList == null || skuList.isEmpty()) return;
        for (int i=0;i<skuList.size();i++){
            if (TextUtils.equals(skuStr,skuList.get(i).getSku_spec())){
                selectedSku = skuList.get(i);
                tvRepo.setText("库存"+selectedSku.getStock()+"件");
                // An empty SKU disables both buttons at quantity 0, which the cart and buy checks
                // then refuse.
                if (selectedSku.getStock()==0) {
                    quantity = 0;
                    tvAdd.setEnabled(false);
                    tvDeduct.setEnabled(false);
                }else {
                    quantity = 1;
                    // Add is enabled only when stock exceeds 1; a stock of 1 leaves both buttons
                    // off.
                    tvAdd.setEnabled(quantity<selectedSku.getStock());
                    tvDeduct.setEnabled(false);
                }
                tvCount.setText(String.valueOf(quantity));
                tvPriceNow.setText(selectedSku.getPrice());
                String skuPastPrice = "￥"+selectedSku.getMarket_price();
                SpannableString skuPastSpan = new SpannableString(skuPastPrice);
                // The strikethrough covers the whole string, currency sign included.
                skuPastSpan.setSpan(new StrikethroughSpan(),0,skuPastPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                // An empty market price blanks the text but leaves the view's visibility as
                // initPopupContent set it.
                tvPast.setText(TextUtils.isEmpty(selectedSku.getMarket_price()) ? "" : skuPastSpan);
                break;
            }
        }
    }

    /**
     * Add is off exactly at quantity == stock, and minus is off exactly at quantity 1. With stock
     * 3: 1 → only add; 2 → both; 3 → only minus.
     */
    private void setButtonEnable(ProductSku sku){

        if (sku==null)return;
        if (quantity==selectedSku.getStock()){
            tvAdd.setEnabled(false);
        }else {
            tvAdd.setEnabled(true);
        }
        if (quantity==1){
            tvDeduct.setEnabled(false);
        }else {
            tvDeduct.setEnabled(true);
        }
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        // Runs before the null check, so the right button row shows even without product data.
        if (isCollect){
            rlCart.setVisibility(View.VISIBLE);
            rlBuy.setVisibility(View.GONE);

        }else {
            rlCart.setVisibility(View.GONE);
            rlBuy.setVisibility(View.VISIBLE);
        }

        if (productDetail == null) return;
        tvPriceNow.setText(productDetail.getPrice());
        if (TextUtils.isEmpty(productDetail.getMarket_price())){
            tvPast.setVisibility(View.GONE);
        }else {
            tvPast.setVisibility(View.VISIBLE);
            String pastPrice = "￥"+productDetail.getMarket_price();
            SpannableString spannableString = new SpannableString(pastPrice);
            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
            spannableString.setSpan(strikethroughSpan,0,pastPrice.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvPast.setText(spannableString);
        }
        List<ProductSpec> attrs = productDetail.getSpec_list();
        if (attrs != null && !attrs.isEmpty()) {
            // Rows are built from the last spec backwards and each one is inserted at index 0, so
            // they end up in spec_list order. For specs [Color, Size], Size goes in first and
            // Color is then placed above it.
            for (int i=attrs.size()-1;i>=0;i--){
                AttrLayout attrLayout = new AttrLayout(getContext(),attrs.get(i),true, i);
                // The segment id reported here becomes the key in selectedValues.
                attrLayout.setOnAttrClickListener((value, segmentId) -> onAttrSelected(value,segmentId));
                llAttrs.addView(attrLayout,0);
                // 默认选中第一个值
                if (attrs.get(i).getValues()!=null&&!attrs.get(i).getValues().isEmpty())
                    selectedValues.put(i,attrs.get(i).getValues().get(0));
            }
        }


        // The first match must happen here, because otherwise selectedSku stays null and every
        // cart or buy click is refused until the user picks a value.
        refreshSku(selectedValues,productDetail.getSku_list());


        MyGlideApp.with(getContext()).loadCorner(productDetail.getImage(),6).into(ivPoster);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_shop;
    }


    @OnClick({R.id.iv_close, R.id.tv_cart, R.id.tv_purchase, R.id.tv_deduct, R.id.tv_add,R.id.tv_buy})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_add:
                if (selectedSku!=null){
                    // The count never passes stock; the text and buttons are refreshed even when
                    // it does not change.
                    if (quantity<selectedSku.getStock())quantity++;
                    tvCount.setText(String.valueOf(quantity));
                    setButtonEnable(selectedSku);

                }
                break;
            case R.id.tv_deduct:
                if (selectedSku!=null){
                    // Keeps the count at 1 or more.
                    if (quantity>1)quantity--;
                    tvCount.setText(String.valueOf(quantity));
                    setButtonEnable(selectedSku);
                }
                break;
            case R.id.tv_cart:

                // Refuses when no SKU is selected, stock is below quantity or quantity is 0, and
                // keeps the dialog open.
                if (selectedSku==null|| selectedSku.getStock()<quantity || quantity==0) {
                    ToastUtils.showShort("库存不足！");
                    break;
                }
                // An out-of-stock SKU has quantity 0 and is refused by the check above.
                if (cartListener!=null&& selectedSku!=null &&quantity!=0 && productDetail!=null)
                    cartListener.onAddToCart(selectedSku,quantity);
                dismiss();
                break;
            case R.id.tv_purchase:
            case R.id.tv_buy:
                if (selectedSku==null|| selectedSku.getStock()<quantity || quantity==0) {
                    ToastUtils.showShort("库存不足！");
                    break;
                }

                // As in the cart branch, a quantity of 0 is refused by the check above.
                if (selectedSku!=null&&quantity!=0&&productDetail!=null){
                    // Passes the SKU, quantity, title and image as the parcelable "order" and the
                    // product id as "product_id". The dialog closes only after navigation has been
                    // requested.
                    ARouter.getInstance().build("/main/mall_order_pre").withParcelable("order",new OrderItem(selectedSku, quantity, productDetail.getTitle(), productDetail.getImage())).withInt("product_id",productDetail.getId()).navigation();
                    dismiss();
                }


                break;

        }
    }

    /**
     * The sku is non-null and quantity is at least 1 and within that SKU's stock, because the cart
     * branch checks these before calling.
     */
    public interface OnCartListener {
        void onAddToCart(ProductSku sku,int quantity);
    }

}
