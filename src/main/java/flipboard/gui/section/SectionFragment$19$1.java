/*
 * Task posted by SectionFragment$19 that passes the captured page index to the page change
 * listener.
 */
package flipboard.gui.section;

class SectionFragment$19$1 implements Runnable {
  final SectionFragment$19 parent;
  final int index;

  SectionFragment$19$1(SectionFragment$19 parent, int index) {
    this.parent = parent;
    this.index = index;
  }

  @Override
  public void run() {
    this.parent.fragment.pageChangeListener.onPageChanged(this.index);
  }
}
