/*
 * Runnable that tells the page change listener about finalToIndex. It checks for a listener when
 * it runs, not when it is built.
 */
package flipboard.gui.section;

class SectionFragment$26 implements Runnable {
  final SectionFragment fragment;
  final int finalToIndex;
  SectionFragment$26(final SectionFragment sectionFragment, final int finalToIndex) {
    this.fragment = sectionFragment;
    this.finalToIndex = finalToIndex;
  }

  @Override
  public void run() {
    if (this.fragment.pageChangeListener != null) {
      this.fragment.pageChangeListener.onPageChanged(this.finalToIndex);
    }
  }
}
