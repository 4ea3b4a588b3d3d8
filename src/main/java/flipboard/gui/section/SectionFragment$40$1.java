/*
 * Runnable that shows a received ad. The "native_facebook" and "native" types go to showNativeAd,
 * and any other type is placed through the fragment's ad manager; ad_type must be non-null.
 */
package flipboard.gui.section;

import flipboard.model.Ad;

class SectionFragment$40$1 implements Runnable {
    final SectionFragment$40 observer;
    final Ad ad;

    SectionFragment$40$1(SectionFragment$40 observer, Ad ad) {
        this.observer = observer;
        this.ad = ad;
    }

    @Override
    public void run() {
        if (ad.ad_type.equals("native_facebook") || ad.ad_type.equals("native")) {
            observer.fragment.showNativeAd(ad);
            return;
        }
        observer.fragment.placeAd(observer.fragment.adManager);
    }
}
