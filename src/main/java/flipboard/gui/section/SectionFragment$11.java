/*
 * Runnable that swaps the first group for the header group. When a flip view exists, it replaces
 * the first page with the header page and shows that page.
 */
package flipboard.gui.section;

import flipboard.gui.flipping.FlipTransitionViews;

class SectionFragment$11 implements Runnable {
  final SectionFragment fragment;
  SectionFragment$11(SectionFragment sf) {
    this.fragment = sf;
  }

  @Override
  public void run() {
    // The group list must hold at least one entry, or remove(0) throws.
    fragment.groups.remove(0);
    fragment.insertGroup(0, fragment.headerGroup);
    SectionPage toBeUpdated = SectionFragment.getPage(fragment, fragment.headerGroup);
    FlipTransitionViews flipTransitionViews = fragment.getFlipTransitionViews();
    if (flipTransitionViews != null) {
      flipTransitionViews.replaceFirstPage(toBeUpdated);
      flipTransitionViews.setCurrentViewIndex(0);
    }
  }
}
