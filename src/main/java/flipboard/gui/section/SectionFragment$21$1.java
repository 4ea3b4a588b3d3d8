package flipboard.gui.section;

import java.util.List;

/**
 * Task posted by SectionFragment$21 that marks items read at currentIndex, the last page. It uses
 * a copy of the groups taken when the task was posted.
 */
class SectionFragment$21$1 implements Runnable {
  final SectionFragment$21 parent;
  final int currentIndex;
  final List groups;

  SectionFragment$21$1(SectionFragment$21 parent, int currentIndex, List groups) {
    this.parent = parent;
    this.currentIndex = currentIndex;
    this.groups = groups;
  }

  @Override
  public void run() {
    this.parent.fragment.markAsRead(this.currentIndex, this.groups);
  }
}
