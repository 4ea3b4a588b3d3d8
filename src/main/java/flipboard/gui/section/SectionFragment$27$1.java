/*
 * Task posted by SectionFragment$27, only after it found a listener, that hands the captured index
 * to that listener.
 */
package flipboard.gui.section;

class SectionFragment$27$1 implements Runnable {
  final SectionFragment$27 parent;
  final int realIndex;
  SectionFragment$27$1(SectionFragment$27 parent, int realIndex) {
    this.parent = parent;
    this.realIndex = realIndex;
  }

  @Override
  public void run() {
    this.parent.fragment.pageChangeListener.onPageChanged(this.realIndex);
  }
}
