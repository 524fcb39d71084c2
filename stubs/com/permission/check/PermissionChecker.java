package com.permission.check;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the permission helper library, which is not served: asks the platform.
 */
public class PermissionChecker {
    public static boolean isGranted(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }
}
