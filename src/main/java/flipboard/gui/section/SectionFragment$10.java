/*
 * Runnable that puts the fragment's header group back at position 0. When a flip view exists, it
 * also inserts that group's page first and makes it the current page.
 */
package flipboard.gui.section;

import flipboard.gui.flipping.FlipTransitionViews;

class SectionFragment$10 implements Runnable {
  final SectionFragment fragment;
  SectionFragment$10(SectionFragment sf) {
    this.fragment = sf;
  }

  @Override
  public void run() {
    fragment.insertGroup(0, fragment.headerGroup);
    SectionPage toBeUpdated = SectionFragment.getPage(fragment, fragment.headerGroup);
    FlipTransitionViews flipTransitionViews = fragment.getFlipTransitionViews();
    // Without a flip view, only the group list changes.
    if (flipTransitionViews != null) {
      flipTransitionViews.insertPage(0, toBeUpdated);
      flipTransitionViews.setCurrentViewIndex(0);
    }
  }
}
