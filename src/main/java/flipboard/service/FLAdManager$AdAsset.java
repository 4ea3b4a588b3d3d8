/*
 * Pairs an ad with its creative; FLAdManager builds one from each ad it receives.
 */
package flipboard.service;

import flipboard.model.Ad;

public class FLAdManager$AdAsset {
  public final String creative;
  public final Ad ad;

  public FLAdManager$AdAsset(String creative, Ad ad) {
    this.creative = creative;
    this.ad = ad;
  }
}
