// Stand-in for the ad SDK (an ad service, not rebuilt): told when the ad failed, loaded or was
// clicked.
package com.facebook.ads;

public interface AdListener {
  void onError(Ad ad, AdError error);

  void onAdLoaded();

  void onAdClicked(Ad ad);
}
