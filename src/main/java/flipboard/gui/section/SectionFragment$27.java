/*
 * Runnable that moves the scrubber and the fragment to the first page. If a listener is set, it
 * then posts a task reporting the resulting current index.
 */
package flipboard.gui.section;

class SectionFragment$27 implements Runnable {
  final SectionFragment fragment;
  final SectionScrubber scrubber;
  SectionFragment$27(SectionFragment sectionFragment, SectionScrubber sectionScrubber) {
    this.fragment = sectionFragment;
    this.scrubber = sectionScrubber;
  }

  @Override
  public void run() {
    this.scrubber.setPosition(0);
    this.fragment.setCurrentPage(0);
    if (this.fragment.pageChangeListener != null) {
      // Read after setCurrentPage, so the report reflects the page just set.
      int realIndex = this.fragment.currentPageIndex;
      this.fragment.flipboardManager.postTask("SectionFragment:onLeftScrubberLabelClicked:runOnUIThreadAfterRender:run", new SectionFragment$27$1(this, realIndex));
    }
  }
}
