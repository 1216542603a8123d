package com.zenleno.ireader.mall.ui.contract;

import com.zenleno.ireader.mall.server.entity.MallIndex;
import com.zenleno.ireader.mall.server.entity.Product;

import java.util.List;

/**
 * The mall home.
 */
public interface MallContract {
    interface MallView extends mvp.IView {
        /** The index and its sections as one list: each section's title row, then its products. */
        void onMallIndex(MallIndex mallIndex, List<Product> products);

        void onIndexFailed();

        void onError(String msg);
    }
}
