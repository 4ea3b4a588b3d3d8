/*
 * Crash listener that appends the ad it was built with to the base crash report after a blank
 * line; the ad must be non-null.
 */
package flipboard.gui.section;

import flipboard.model.Ad;
import flipboard.service.FlCrashListener;

class SectionFragment$41 extends FlCrashListener {
    final SectionFragment fragment;
    final Ad ad;

    SectionFragment$41(SectionFragment fragment, Ad ad) {
        this.fragment = fragment;
        this.ad = ad;
    }

    @Override
    public final String getReport() {
        StringBuilder str = new StringBuilder(super.getReport()).append("\n\n");
        str.append(ad.toString());
        return str.toString();
    }
}
