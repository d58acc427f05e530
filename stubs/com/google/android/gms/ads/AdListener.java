// Stand-in for Google Mobile Ads' ad listener (an ad service, not rebuilt here): since no ad ever
// loads or shows, nothing calls it.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdClosed() {
    }
}
