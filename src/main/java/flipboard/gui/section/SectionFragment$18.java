/*
 * Runnable that does the follow-up work for a flip in a given direction. It records onboarding
 * flips, loads more pages near the end, notifies the page change listener and queues mark-as-read
 * for the page just left.
 */
package flipboard.gui.section;

import flipboard.abtest.testcase.BundledHomeFeedOnboarding;
import flipboard.gui.flipping.FlipTransitionBase$Direction;
import flipboard.service.FlipboardManager;

import java.util.ArrayList;
import java.util.List;

class SectionFragment$18 implements Runnable {
  final SectionFragment fragment;
  final int position;
  final FlipTransitionBase$Direction direction;
  final int index;

  SectionFragment$18(SectionFragment sectionFragment, int index, int position, FlipTransitionBase$Direction direction) {
    this.fragment = sectionFragment;
    this.index = index;
    this.position = position;
    this.direction = direction;
  }

  @Override
  public void run() {
    if (fragment.bundledOnboarding && fragment.currentPageIndex > 0) {
      BundledHomeFeedOnboarding.recordFlip();
      SectionFragment.onOnboardingFlip(fragment);
    }
    // Loads three more pages once the current view is within the last three groups; with 10 groups
    // this starts at view index 7.
    if (fragment.rootView != null && fragment.getFlipTransitionViews().getCurrentViewIndex() >= fragment.groups.size() - 3) {
      fragment.loadPages(3, false, true);
    }
    if (fragment.pageChangeListener != null) {
      // Only an index of 0 or 1 is tracked, but the listener is notified for any index.
      if (index <= 1) {
        fragment.trackFlip(position);
      }
      fragment.flipboardManager.runOnUiThread(new SectionFragment$18$1(this));
    }
    if (fragment.markAsReadOnFlip) {
      // For NEXT the page left is one before the current page, otherwise one after. Example:
      // current page 5 flipping NEXT gives 4.
      int realIndex = fragment.currentPageIndex + (direction == FlipTransitionBase$Direction.NEXT ? -1 : 1);
      // The copy gives the posted task a fixed list even if groups changes before it runs.
      List groups = new ArrayList(fragment.groups);
      FlipboardManager.instance.postTask("SectionFragment:notify:doMarkAsReadOnFlip", new SectionFragment$18$2(this, realIndex, groups));
    }
  }
}
