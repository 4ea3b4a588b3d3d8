/*
 * Keeps at most one ad request in flight per manager. onPageChanged asks only when no ad is held
 * and none is being fetched. notifySuccess stores the ad and notifies observers, and notifyFailure
 * lets the next page change try again. Callers set placedIndex when they place the ad, and
 * onPageVisible fires a single impression the first time that page is reported visible.
 */
package flipboard.service;

import flipboard.model.Ad;
import flipboard.model.FLObject;
import flipboard.util.Observable;

/**
 * Asks the server for an ad for its key (a section or a franchise) when the page changes, keeps it
 * until it is placed, and reports the impression when the page it was placed on is seen.
 */
public class FLAdManager extends Observable implements Flap$TypedResultObserver {
  final String key;
  public FLAdManager$AdAsset received;
  /**
   * -1 means no page holds a placed ad.
   */
  public int placedIndex = -1;
  boolean requesting;

  public FLAdManager(String key) {
    this.key = key;
  }

  public synchronized void onPageChanged(int index) {
    if (received == null && !requesting) {
      requesting = true;
      Flap.request("ad", Ad.class, this, "key", key, "page", String.valueOf(index));
    }
  }

  public void onPageVisible(int index, boolean visible) {
    if (visible && index == placedIndex) {
      placedIndex = -1;
      // Clearing placedIndex first means later visibility reports for the same page send no
      // further impressions. The null observer discards the answer.
      Flap.request("impression", FLObject.class, null, "key", key, "page", String.valueOf(index));
    }
  }

  @Override
  public void notifySuccess(Object result) {
    Ad ad = (Ad) result;
    received = new FLAdManager$AdAsset(ad.creative, ad);
    requesting = false;
    notifyObservers(FLAdManager$Message.AD_RECEIVED, ad);
  }

  @Override
  public void notifyFailure(String failure) {
    requesting = false;
  }
}
