/*
 * Holds two string keys as constants; the private constructor leaves INSTANCE as the only instance
 * of the class.
 */
package com.dalrevex.modulemy.base;

import org.jetbrains.annotations.NotNull;

public final class MyConstBean {

    private MyConstBean() {
    }

    @NotNull
    public static final MyConstBean INSTANCE = new MyConstBean();

    @NotNull
    public static final String NICK_NAME_CHANGE = "nickNameChange";
    @NotNull
    public static final String AVATAR_CHANGE = "avatarChange";


}
