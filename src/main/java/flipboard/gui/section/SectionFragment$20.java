/*
 * Runnable whose only work is calling refresh on the fragment it was built with.
 */
package flipboard.gui.section;

class SectionFragment$20 implements Runnable {
  final SectionFragment fragment;

  SectionFragment$20(SectionFragment sectionFragment) {
    this.fragment = sectionFragment;
  }

  @Override
  public void run() {
    fragment.refresh();
  }
}
