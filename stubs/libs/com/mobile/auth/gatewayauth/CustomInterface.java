// Stand-in for Aliyun one-key login (com.mobile.auth.gatewayauth): a custom view's click on the auth page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {
    void onClick(Context context);
}
