/*
 * Runnable that marks the page at the stored index as visible in the fragment's ad manager, doing
 * nothing when no ad manager exists.
 */
package flipboard.gui.section;

import flipboard.service.FLAdManager;

class SectionFragment$37 implements Runnable {
    final SectionFragment fragment;
    final int index;

    SectionFragment$37(SectionFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void run() {
        FLAdManager manager = fragment.adManager;
        if (manager != null) {
            manager.onPageVisible(index, true);
        }
    }
}
