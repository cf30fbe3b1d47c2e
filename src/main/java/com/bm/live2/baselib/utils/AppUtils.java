/*
 * Static helpers that read strings and the app label through the context stored by init. Init must
 * run before any helper is called, and MainActivity calls it first.
 */
package com.bm.live2.baselib.utils;

import android.content.Context;

/**
 * App-wide helpers that read from the application context given to init.
 */
public final class AppUtils {
    private static Context appContext;

    public static void init(Context context) {
        // Only the application context is kept, so the Activity that is passed in is not
        // referenced by this field.
        appContext = context.getApplicationContext();
    }

    public static String getString(int resId, Object... formatArgs) {
        return appContext.getString(resId, formatArgs);
    }

    public static String getAppName() {
        return appContext.getApplicationInfo().loadLabel(appContext.getPackageManager()).toString();
    }
}
