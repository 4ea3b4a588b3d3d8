package flipboard.gui.section;

/**
 * Reports the index captured at post time, not the current one.
 */
class SectionFragment$27$1 implements Runnable {
  final SectionFragment$27 parent;
  final int realIndex;
  SectionFragment$27$1(SectionFragment$27 parent, int i) {
    this.parent = parent;
    this.realIndex = i;
  }

  @Override
  public void run() {
    this.parent.section.pageChangeListener.onPageChanged(this.realIndex);
  }
}
