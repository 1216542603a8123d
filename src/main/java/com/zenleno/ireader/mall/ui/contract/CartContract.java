package com.zenleno.ireader.mall.ui.contract;

import com.zenleno.ireader.mall.server.entity.Cart;

import java.util.List;

/**
 * The cart: its lines, and a line's count changed.
 */
public interface CartContract {
    interface View extends mvp.IView {
        void showCarts(List<Cart> carts);

        void showToast(String text);
    }
}
