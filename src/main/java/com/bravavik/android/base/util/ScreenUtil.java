/*
 * Static helpers that read the display width, height, density and orientation through the
 * application context from AppContextHolder. Each helper first lets a Robust patch supply the
 * result.
 */
package com.bravavik.android.base.util;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.os.Build;
import android.view.WindowManager;

import com.bravavik.android.base.AppContextHolder;
import com.meituan.robust.ChangeQuickRedirect;
import com.meituan.robust.PatchProxy;
import com.meituan.robust.PatchProxyResult;

public final class ScreenUtil {
    public static ChangeQuickRedirect changeQuickRedirect;

    public static int getScreenWidth() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1072, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        // -1 means the window service was unavailable, so callers must treat a negative width as
        // unknown.
        WindowManager windowManager = (WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        // On API 17 and later getRealSize reports the full physical display, including system
        // bars. Older versions use getSize, which reports only the area available to the app, so
        // the value can be smaller there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        // The width follows the current rotation, so it swaps with the height when the device
        // turns.
        return point.x;
    }

    public static int getScreenHeight() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1073, new Class[0], Integer.TYPE);
        if (proxy.isSupported) {
            return (Integer) proxy.result;
        }
        WindowManager windowManager = (WindowManager) AppContextHolder.getContext().getSystemService(Context.WINDOW_SERVICE);
        // Same lookup as getScreenWidth, returning the y size, or -1 when no window manager is
        // available.
        if (windowManager == null) {
            return -1;
        }
        Point point = new Point();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            windowManager.getDefaultDisplay().getRealSize(point);
        } else {
            windowManager.getDefaultDisplay().getSize(point);
        }
        return point.y;
    }

    public static float getDensity() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1076, new Class[0], Float.TYPE);
        if (proxy.isSupported) {
            return (Float) proxy.result;
        }
        // Density is the scale from dp to pixels; e.g. 2.0 turns 100 dp into 200 px.
        return AppContextHolder.getContext().getResources().getDisplayMetrics().density;
    }

    public static boolean isPortrait() {
        PatchProxyResult proxy = PatchProxy.proxy(new Object[0], null, changeQuickRedirect, true, 1085, new Class[0], Boolean.TYPE);
        if (proxy.isSupported) {
            return (Boolean) proxy.result;
        }
        // Landscape and undefined both give false.
        return AppContextHolder.getContext().getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
