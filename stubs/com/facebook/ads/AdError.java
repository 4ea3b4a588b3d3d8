// Stand-in for the ad SDK (an ad service, not rebuilt): why no ad came, with its code and message.
package com.facebook.ads;

public class AdError {
  public final int errorCode;
  public final String errorMessage;

  public AdError(int errorCode, String errorMessage) {
    this.errorCode = errorCode;
    this.errorMessage = errorMessage;
  }
}
