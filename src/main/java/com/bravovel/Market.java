package com.bravovel;

import android.content.Context;
import android.net.Uri;

/**
 * Base for store links; the package name override is static, so setting it on one instance affects
 * every subclass.
 */
public abstract class Market {
    protected static String packageName;

    /**
     * Sets {@link #packageName}.
     */
    public void overridePackageName(String paramPackageName) {
        packageName = paramPackageName;
    }

    /**
     * Falls back to the running app's own package while no override is set.
     */
    protected static String getPackageName(Context paramContext) {
        return packageName != null ? packageName : paramContext
                .getPackageName();
    }

    protected abstract Uri getMarketURI(Context paramContext);
}
