// Stand-in for the ad SDK (an ad service, not rebuilt): a native ad that answers "no ad" unless a
// test's own call sets fill.
package com.facebook.ads;

import android.content.Context;

public class NativeAd implements Ad {
  public static boolean fill;
  final String placementId;
  AdListener listener;

  public NativeAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public void setAdListener(AdListener listener) {
    this.listener = listener;
  }

  /**
   * Answers at once from the static fill flag and sends no request, unlike the SDK, which fetches
   * an ad over the network.
   */
  public void loadAd() {
    if (fill) {
      listener.onAdLoaded();
    } else {
      listener.onError(this, new AdError(1001, "No fill for " + placementId));
    }
  }
}
