package com.zenleno.libservice.mvp;

/**
 * What the consent dialog reports: agreed, declined, or closed without an answer.
 */
public interface WelcomeDialogListener {
    void onAgree();

    void onDisagree();

    default void onCancel() {
    }
}
