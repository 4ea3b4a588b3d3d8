/*
 * Runnable that syncs the fragment to the flip view's current index and moves the scrubber there,
 * hiding the scrubber over ad pages. It then posts a listener notification with that index.
 */
package flipboard.gui.section;

import android.view.View;

import flipboard.gui.flipping.FlipTransitionViews;

class SectionFragment$19 implements Runnable {
  final SectionFragment fragment;

  SectionFragment$19(SectionFragment sectionFragment) {
    this.fragment = sectionFragment;
  }

  @Override
  public void run() {
    FlipTransitionViews flip = fragment.getFlipTransitionViews();
    if (flip != null) {
      fragment.setCurrentPage(flip.getCurrentViewIndex());
      if (fragment.scrubber != null) {
        fragment.scrubber.setPosition(fragment.currentPageIndex);
        if (flip.getPageAt(fragment.currentPageIndex) instanceof SectionAdPage) {
          fragment.scrubber.setVisibility(View.INVISIBLE);
        } else {
          fragment.scrubber.setVisibility(View.VISIBLE);
        }
      }
      if (fragment.pageChangeListener != null) {
        // The index is captured now, so the posted task reports this page even if the current page
        // moves before it runs.
        int realIndex = fragment.currentPageIndex;
        fragment.flipboardManager.postTask("SectionFragment:notify:FLIP_WILL_COMPLETE", new SectionFragment$19$1(this, realIndex));
      }
    }
  }
}
