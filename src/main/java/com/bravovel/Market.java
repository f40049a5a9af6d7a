/*
 * Supplies store links for an app; a package name set through overridePackageName is shared by all
 * subclasses and instances, otherwise the context's own package name is used.
 */
package com.bravovel;

import android.content.Context;
import android.net.Uri;

public abstract class Market {
    protected static String packageName;

    /**
     * Sets {@link #packageName}.
     */
    public void overridePackageName(String packageName) {
        Market.packageName = packageName;
    }

    protected static String getPackageName(Context context) {
        return packageName != null ? packageName : context
                .getPackageName();
    }

    protected abstract Uri getMarketURI(Context context);
}
