// Stand-in for the ad SDK (an ad service, not rebuilt): a() is told when the ad loaded, a(Ad) when
// it was clicked.
package com.facebook.ads;

public interface AdListener {
  void onError(Ad ad, AdError error);

  void a();

  void a(Ad ad);
}
