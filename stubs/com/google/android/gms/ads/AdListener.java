// Stand-in for the ads SDK's AdListener, which no registry here serves: InterstitialAd calls it.
package com.google.android.gms.ads;

/**
 * Only onAdLoaded exists here; the SDK's AdListener has further callbacks.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }
}
