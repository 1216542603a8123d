/*
 * Fetches the mall index once and flattens its three recommendation lists into a single list for
 * the home grid. Each non-empty section contributes a title row followed by up to four products.
 * On failure the view is told twice: first onIndexFailed, then onError with the message.
 */
package com.zenleno.ireader.mall.ui.presenter;

import com.zenleno.ireader.mall.server.MallServer;
import com.zenleno.ireader.mall.server.entity.MallIndex;
import com.zenleno.ireader.mall.server.entity.Product;
import com.zenleno.ireader.mall.ui.contract.MallContract;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

public class MallPresenter extends BasePresenter<MallContract.MallView> {
    /** Each section shows its title row and four products (the home grid spans every fifth row). */
    private static final int SECTION_SIZE = 4;
    private final MallServer server = new MallServer();

    public MallPresenter(MallContract.MallView view) {
        super(view);
    }

    public void getMallIndex() {
        addDisposable(server.api().mallHome()
                .compose(server.<MallIndex>applyScheduler())
                .subscribe(index -> {
                    List<Product> products = new ArrayList<>();
                    // The sections always appear in this order: new, editor's picks, hot sellers.
                    // Each API key becomes the title row's tag. For example, with lists of 6, 0
                    // and 3 products, the output has 9 entries: a title and 4 products, then a
                    // title and 3 products.
                    addSection(products, "新品推荐", "shop_new_recommend", index.getShop_new_recommend());
                    addSection(products, "编辑推荐", "shop_editor_recommend", index.getShop_editor_recommend());
                    addSection(products, "热销推荐", "shop_hotsale_recommend", index.getShop_hotsale_recommend());
                    view.onMallIndex(index, products);
                }, throwable -> {
                    // onIndexFailed runs before the error message is delivered.
                    view.onIndexFailed();
                    view.onError(throwable.getMessage());
                }));
    }

    private static void addSection(List<Product> out, String title, String tag, List<Product> products) {
        // A null or empty list adds nothing, not even its title row.
        if (products == null || products.isEmpty()) return;
        out.add(Product.title(title, tag));
        // addAll copies the elements, so the output list does not stay tied to the source sublist.
        // For example, 7 products yield 4, and 2 products yield 2.
        out.addAll(products.subList(0, Math.min(SECTION_SIZE, products.size())));
    }
}
