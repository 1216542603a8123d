/*
 * Checks one runtime permission: true only when ContextCompat reports it granted, so a denied or
 * unknown permission gives false.
 */
package com.zenleno.libbase.utils;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Whether the app holds a permission.
 */
public class PermissionUtils {
    public static boolean isPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
