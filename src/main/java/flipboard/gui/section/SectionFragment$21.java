/*
 * Runnable that checks, when the flip view exists and is not mid-flip, whether the last page is
 * showing; if so, it posts a mark-as-read task for that page.
 */
package flipboard.gui.section;

import flipboard.service.FlipboardManager;

import java.util.ArrayList;
import java.util.List;

class SectionFragment$21 implements Runnable {
  final SectionFragment fragment;

  SectionFragment$21(final SectionFragment sectionFragment) {
    this.fragment = sectionFragment;
  }

  @Override
  public void run() {
    if (fragment.flipView != null && !fragment.flipView.isFlipping()) {
      int currentIndex = fragment.flipView.getCurrentViewIndex();
      // With 8 groups this fires only at index 7. The groups are copied so the task sees the list
      // as it stood at that moment.
      if (currentIndex == fragment.groups.size() - 1) {
        List groups = new ArrayList(fragment.groups);
        FlipboardManager.instance.postTask("SectionFragment:notify:FLIPS:IDLE", new SectionFragment$21$1(this, currentIndex, groups));
      }
    }
  }
}
