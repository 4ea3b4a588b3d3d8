/*
 * Task posted by SectionFragment$18 that marks items read for the page at realIndex. It uses the
 * copy of groups taken when the task was posted.
 */
package flipboard.gui.section;

import java.util.List;

class SectionFragment$18$2 implements Runnable {
  final SectionFragment$18 parent;
  final int realIndex;
  final List groups;

  SectionFragment$18$2(final SectionFragment$18 parent, final int realIndex, final List groups) {
    this.parent = parent;
    this.realIndex = realIndex;
    this.groups = groups;
  }

  @Override
  public void run() {
    this.parent.fragment.markAsRead(this.realIndex, this.groups);
  }
}
