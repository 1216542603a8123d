/*
 * Starts image loads: each with overload gets GlideApp's request manager for the same owner and
 * wraps it in a new MyGlideRequest.
 */
package com.zenleno.libbase.utils.image;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

/**
 * The older version's image loading: MyGlideRequest's shapes (fit, corner, round, ...) over
 * GlideApp.
 */
public class MyGlideApp {
    public static MyGlideRequest with(Context context) {
        // For a Context that is not an activity, Glide uses the application's lifecycle.
        return new MyGlideRequest(GlideApp.with(context));
    }

    public static MyGlideRequest with(Activity activity) {
        return new MyGlideRequest(GlideApp.with(activity));
    }

    public static MyGlideRequest with(Fragment fragment) {
        return new MyGlideRequest(GlideApp.with(fragment));
    }

    public static MyGlideRequest with(View view) {
        return new MyGlideRequest(GlideApp.with(view));
    }
}
