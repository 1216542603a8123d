package com.zenleno.libservice.manager;

import com.orhanobut.hawk.Hawk;
import com.zenleno.libbase.utils.ScreenUtils;

/**
 * The soft keyboard's last measured height, so input bars can sit above it before it opens.
 */
public class KeyboardManager {
    private static final String TAG_HAWK_KEYBOARD = "tagHawkKeyboardHeight";
    private static final KeyboardManager INSTANCE = new KeyboardManager();

    public static KeyboardManager getInstance() {
        return INSTANCE;
    }

    public void setKeyboardHeight(int height) {
        if (height > 0) {
            Hawk.put(TAG_HAWK_KEYBOARD, height);
        }
    }

    public void saveKeyboardHeight(int height) {
        setKeyboardHeight(height);
    }

    public int getKeyboardHeight() {
        return Hawk.get(TAG_HAWK_KEYBOARD, ScreenUtils.dpToPx(260));
    }
}
