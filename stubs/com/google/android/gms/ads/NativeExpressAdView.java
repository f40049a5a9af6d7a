// Stand-in for the ad service's native ad view.
package com.google.android.gms.ads;

/**
 * Not a View here, unlike the real class.
 */
public class NativeExpressAdView {
}
