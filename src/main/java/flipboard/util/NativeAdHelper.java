/*
 * Builds a post FeedItem titled Sponsored to stand for a native ad in a feed.
 */
package flipboard.util;

import com.facebook.ads.NativeAd;

import flipboard.model.Ad;
import flipboard.model.FeedItem;

public class NativeAdHelper {
  public static FeedItem createAdItem(NativeAd nativeAd, Ad ad) {
    FeedItem item = new FeedItem();
    // The same NativeAd object always gives the same id, but two distinct objects are not sure to
    // differ.
    item.id = "nativead-" + System.identityHashCode(nativeAd);
    item.type = "post";
    item.title = "Sponsored";
    return item;
  }
}
