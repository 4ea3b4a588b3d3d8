/*
 * Runnable that passes the stored page index to the fragment's ad manager as a page change;
 * adManager must be set when it runs.
 */
package flipboard.gui.section;

class SectionFragment$31 implements Runnable {
    final SectionFragment fragment;
    final int index;

    SectionFragment$31(SectionFragment fragment, int index) {
        this.fragment = fragment;
        this.index = index;
    }

    @Override
    public void run() {
        fragment.adManager.onPageChanged(index);
    }
}
