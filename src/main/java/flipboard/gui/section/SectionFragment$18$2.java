package flipboard.gui.section;

import java.util.List;

/**
 * Marks pages read for realIndex against the groups snapshot taken at the flip.
 */
class SectionFragment$18$2 implements Runnable {
  final SectionFragment$18 parent;
  final int realIndex;
  final List sectionPages;

  SectionFragment$18$2(final SectionFragment$18 parent, final int i, final List list) {
    this.parent = parent;
    this.realIndex = i;
    this.sectionPages = list;
  }

  @Override
  public void run() {
    this.parent.fragment.markAsRead(this.realIndex, this.sectionPages);
  }
}
