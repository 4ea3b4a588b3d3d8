/*
 * Runnable posted to the UI thread by SectionFragment$18 that has the fragment notify its page
 * change listener.
 */
package flipboard.gui.section;

class SectionFragment$18$1 implements Runnable {
  final SectionFragment$18 parent;

  SectionFragment$18$1(final SectionFragment$18 parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    this.parent.fragment.notifyPageChangeListener(this.parent.fragment.pageChangeListener);
  }
}
