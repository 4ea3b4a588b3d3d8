/*
 * Runnable that moves the scrubber and the fragment to the given position. If a listener is set,
 * it then posts a task reporting the current index.
 */
package flipboard.gui.section;

class SectionFragment$28 implements Runnable {
  final SectionFragment fragment;
  final SectionScrubber scrubber;
  final int position;

  SectionFragment$28(SectionFragment sectionFragment, SectionScrubber sectionScrubber, int position) {
    this.fragment = sectionFragment;
    this.scrubber = sectionScrubber;
    this.position = position;
  }

  @Override
  public void run() {
    this.scrubber.setPosition(this.position);
    this.fragment.setCurrentPage(this.position);
    if (this.fragment.pageChangeListener != null) {
      // Read after setCurrentPage, so the report carries the index the fragment holds after the
      // move, not the raw position.
      int realIndex = this.fragment.currentPageIndex;
      this.fragment.flipboardManager.postTask("SectionFragment:onRightScrubberLabelClicked:runOnUIThreadAfterRender:run", new SectionFragment$28$1(this, realIndex));
    }
  }
}
