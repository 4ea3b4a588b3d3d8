// Stand-in for the ad SDK (an ad service, not rebuilt): why no ad came, h its code, g its message.
package com.facebook.ads;

public class AdError {
  public final int h;
  public final String g;

  public AdError(int code, String message) {
    h = code;
    g = message;
  }
}
