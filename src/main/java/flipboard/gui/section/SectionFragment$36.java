/*
 * Listener for a native ad load. Whether the load fails or succeeds, an ad item built from the
 * same NativeAd is put at the front of the fragment's pending items, and a toast reports which
 * case occurred; clicks are logged and toasted.
 */
package flipboard.gui.section;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.facebook.ads.NativeAd;

import flipboard.activities.FlipboardActivity;
import flipboard.util.NativeAdHelper;

class SectionFragment$36 implements AdListener {
    final SectionFragment fragment;
    final NativeAd nativeAd;
    FlipboardActivity activity;

    SectionFragment$36(SectionFragment fragment, NativeAd nativeAd) {
        this.fragment = fragment;
        this.nativeAd = nativeAd;
        // The activity is read once here, so all later callbacks toast on this activity rather
        // than on the fragment's current one.
        activity = fragment.getFlipboardActivity();
    }

    @Override
    public final void onError(Ad ad, AdError error) {
        System.out.println("Error: " + ad + " - " + error.errorCode + " (" + error.errorMessage + ")");
        fragment.pendingItems.add(0, NativeAdHelper.createAdItem(nativeAd, null));
        activity.getToastHelper().showMessage(2130837992, "No ad from Facebook, inserting fake ad");
    }

    @Override
    public final void onAdLoaded() {
        fragment.pendingItems.add(0, NativeAdHelper.createAdItem(nativeAd, null));
        activity.getToastHelper().showMessage(2130837991, "Successfully inserted ad");
    }

    @Override
    public final void onAdClicked(Ad ad) {
        System.out.println("Ad clicked: " + ad);
        activity.getToastHelper().showMessage(2130837991, "Native ad clicked");
    }
}
