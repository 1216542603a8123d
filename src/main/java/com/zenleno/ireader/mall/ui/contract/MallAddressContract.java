package com.zenleno.ireader.mall.ui.contract;

import com.zenleno.ireader.mall.server.entity.Address;

import java.util.List;

/**
 * The user's delivery addresses: the list, and deleting one.
 */
public interface MallAddressContract {
    interface View extends mvp.IView {
        void showAddresses(List<Address> addresses);

        void showToast(String text);
    }
}
