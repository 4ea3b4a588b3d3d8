/*
 * Turns queued feed items into groups and section pages, then hands both lists, in matching order,
 * to SectionFragment$23$1 on the UI thread for insertion. If the group list is empty, it first
 * adds a cover page or the intro group. It then consumes feed items from the front until
 * startIndex groups are built, or until items run out when loadAll is set. Without a host
 * activity, nothing is built and the updating flag is cleared.
 */
package flipboard.gui.section;

import flipboard.activities.FlipboardActivity;
import flipboard.model.FeedItem;
import flipboard.service.FlipboardManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

class SectionFragment$23 implements Runnable {
  final SectionFragment fragment;
  final int startIndex;
  final List groups;
  final ArrayList feedItems;
  final boolean loadAll;
  final ArrayList filters;
  final boolean scrollToStart;
  final boolean resetFlip;
  final List existingGroups;

  SectionFragment$23(SectionFragment sectionFragment, int startIndex, List groups, ArrayList feedItems, boolean loadAll, ArrayList filters, boolean scrollToStart, boolean resetFlip, List existingGroups) {
    this.fragment = sectionFragment;
    this.startIndex = startIndex;
    this.groups = groups;
    this.feedItems = feedItems;
    this.loadAll = loadAll;
    this.filters = filters;
    this.scrollToStart = scrollToStart;
    this.resetFlip = resetFlip;
    this.existingGroups = existingGroups;
  }

  @Override
  public void run() {
    SectionPage sectionPage = null;
    FlipboardActivity flipboardActivity = (FlipboardActivity) this.fragment.hostActivity;
    if (flipboardActivity != null) {
      // newGroups and newPages grow together, one page per group, because the UI step pops one
      // page for each group in turn.
      List newGroups = new ArrayList(this.startIndex);
      LinkedList newPages = new LinkedList();
      if (this.groups.isEmpty()) {
        Group group;
        if (this.fragment.section.hasCoverItem()) {
          this.fragment.coverItem = this.fragment.section.coverItem;
          group = new Group(this.fragment.section, SectionFragment.getDefaultTemplate(), this.fragment.coverItem, true);
          // The cover item is removed from feedItems so the loop below does not build it again.
          this.feedItems.remove(this.fragment.coverItem);
          sectionPage = this.fragment.buildPage(this.fragment.hostActivity, group);
          if (this.fragment.section.hasCoverImage()) {
            sectionPage.enableCoverMode();
          }
          sectionPage.setSection(this.fragment.section);
        } else if (this.fragment.introGroup != null) {
          group = this.fragment.introGroup;
          sectionPage = this.fragment.buildPage(flipboardActivity, group);
        } else {
          group = null;
        }
        // With no cover item and no intro group, nothing is prepended.
        if (sectionPage != null) {
          newGroups.add(group);
          this.groups.add(group);
          newPages.add(sectionPage);
        }
      }
      int i = 0;
      // Example: with startIndex 3, three plain items build three groups. A group-type item that
      // expands into two groups adds 2 plus the loop's 1, so i reaches 3 and the loop stops after
      // that item.
      while ((i < this.startIndex || this.loadAll) && !this.feedItems.isEmpty()) {
        if (this.feedItems.get(0) != null && ((FeedItem) this.feedItems.get(0)).isGroup()) {
          List expanded = SectionFragment.expandGroups(this.fragment, (FeedItem) this.feedItems.get(0), this.groups);
          if (!expanded.isEmpty()) {
            this.groups.addAll(expanded);
            newGroups.addAll(expanded);
            Iterator iterator = expanded.iterator();
            while (iterator.hasNext()) {
              Group expandedGroup = (Group) iterator.next();
              newPages.add(this.fragment.buildPage(flipboardActivity, expandedGroup));
            }
            i += expanded.size();
          }
          // The grouped item is consumed even when it expands to nothing, and i still advances by
          // 1.
          this.feedItems.remove(0);
        } else {
          // The last argument is true at end of feed or when more than 10 items remain. A null
          // group ends the loop and leaves the remaining items unused.
          Group group = this.fragment.nextGroup(this.feedItems, this.groups, this.filters, this.fragment.getLayoutWidth(), this.fragment.getLayoutHeight(), this.fragment.section.isEndOfFeed() || this.feedItems.size() > 10);
          if (group == null) {
            break;
          }
          newGroups.add(group);
          this.groups.add(group);
          newPages.add(this.fragment.buildPage(flipboardActivity, group));
        }
        i++;
      }
      FlipboardManager.instance.runOnUiThread(new SectionFragment$23$1(this, newGroups, newPages));
      return;
    }
    // The success path clears this flag in SectionFragment$23$1 instead.
    this.fragment.updating.set(false);
  }
}
