package flipboard.gui.section;

import flipboard.gui.flipping.FlipTransitionViews;

import java.util.List;

/**
 * Posted to the UI thread with the pages that SectionFragment$17 built; it sets up each page and
 * inserts it into the flip view.
 */
class SectionFragment$17$1 implements Runnable {
  final SectionFragment$17 parent;
  final List pages;

  SectionFragment$17$1(SectionFragment$17 parent, List pages) {
    this.parent = parent;
    this.pages = pages;
  }

  @Override
  public void run() {
    FlipTransitionViews views = parent.fragment.getFlipTransitionViews();
    if (views != null) {
      // Once the loop reaches currentIndex, every later page goes one slot further. Example: with
      // currentIndex 2, four pages are inserted at 0, 1, 3 and 4. A null entry is skipped but
      // still advances the index.
      boolean shifted = false;
      for (int index = 0; index < pages.size(); index++) {
        if (index == parent.currentIndex) {
          shifted = true;
        }
        SectionPage sectionPage = (SectionPage) pages.get(index);
        if (sectionPage != null) {
          // Ad pages get no scrubber.
          if (!(sectionPage instanceof SectionAdPage)) {
            sectionPage.setScrubber(parent.fragment.scrubber);
          }
          sectionPage.setIsOpenedFromThirdParty(parent.fragment.openedFromThirdParty);
          sectionPage.setupViews();
          sectionPage.updateViews();
          views.insertPage(index + (shifted ? 1 : 0), sectionPage);
        }
      }
    }
  }
}
