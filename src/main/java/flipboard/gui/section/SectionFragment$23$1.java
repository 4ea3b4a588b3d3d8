/*
 * UI-thread step that inserts the groups and pages built by SectionFragment$23 into the fragment
 * and the flip view, then finishes the update. It shifts the current page index when pages land
 * before it, clears the updating flag, applies scroll-to-start and shows a one-time flip hint. It
 * may also append a refresh page and report an empty section. While flips are running it defers by
 * re-posting itself after 200 ms. newGroups and newPages are consumed from the front, so each
 * later pass continues with what remains.
 */
package flipboard.gui.section;

import flipboard.gui.flipping.FlipTransitionViews;
import flipboard.model.FeedItem;
import flipboard.service.FlipboardManager;
import flipboard.usage.UsageEvent;
import flipboard.usage.UsageEvent$CommonEventData;
import flipboard.usage.UsageEvent$EventAction;
import flipboard.usage.UsageEvent$EventCategory;
import flipboard.util.Log;

import java.util.LinkedList;
import java.util.List;

class SectionFragment$23$1 implements Runnable {
  final SectionFragment$23 parent;
  final List newGroups;
  final LinkedList newPages;

  SectionFragment$23$1(SectionFragment$23 parent, List newGroups, LinkedList newPages) {
    this.parent = parent;
    this.newGroups = newGroups;
    this.newPages = newPages;
  }

  @Override
  public void run() {
    // The insertion point is 0 when loadAll prepends, otherwise the end of the fragment's groups.
    // For the client profile feed, a prepend starts at 1 so the first page stays in front.
    int i = parent.loadAll ? 0 : parent.fragment.groups.size();
    if (SectionFragment.isFeedType(parent.fragment, "synthetic-client-profile-page") && parent.loadAll) {
      i = 1;
    }
    FlipTransitionViews views = parent.fragment.getFlipTransitionViews();
    if (views != null) {
      if (!newGroups.isEmpty()) {
        // During a running flip, only the last-page case inserts anything, one group and page per
        // pass; the rest waits for a later pass.
        if (views.getRunningFlips() > 0) {
          if (views.getCurrentViewIndex() == views.getNumberOfPages() - 1) {
            addPage(views, i, (SectionPage) newPages.removeFirst());
            Group group = (Group) newGroups.remove(0);
            parent.fragment.insertGroup(i, group);
            removeItemsForGroup(group);
            parent.fragment.setPageCount(parent.fragment.groups.size());
            if (parent.loadAll) {
              // A prepend pushes the current page down one slot.
              parent.fragment.currentPageIndex++;
              parent.fragment.onCurrentPageIndexChanged(parent.fragment.currentPageIndex);
            }
            for (int index = 0; index < views.getFlippableViews().size(); index++) {
              views.getFlippableViews().get(index).reset();
            }
            views.invalidatePages(200);
          }
          // Re-runs this same runnable after 200 ms, with lists that hold only what was not yet
          // inserted.
          FlipboardManager.instance.postDelayed(200L, this);
          return;
        }
        parent.fragment.beginPageUpdate();
        // Each page is inserted at i before its group, and i advances, so the batch keeps its
        // order.
        for (int index = 0; index < newGroups.size(); index++) {
          Group group = (Group) newGroups.get(index);
          addPage(views, i, (SectionPage) newPages.removeFirst());
          parent.fragment.insertGroup(i, group);
          removeItemsForGroup(group);
          i++;
        }
        parent.fragment.setPageCount(parent.fragment.groups.size());
        // For a prepend into a section that does not keep its position, current page 2 with three
        // new groups becomes 5. If the section keeps its position, i ends at 3, past 2, so current
        // stays 2.
        if (parent.loadAll && (!parent.fragment.section.keepsPosition() || i <= parent.fragment.currentPageIndex)) {
          parent.fragment.currentPageIndex += newGroups.size();
          parent.fragment.onCurrentPageIndexChanged(parent.fragment.currentPageIndex);
        }
        for (int index = 0; index < views.getFlippableViews().size(); index++) {
          views.getFlippableViews().get(index).reset();
        }
        views.invalidatePages(0);
      }
      // The flag is cleared here whether or not pages were added; finding it already false only
      // logs a warning.
      if (!parent.fragment.updating.getAndSet(false)) {
        Log.main.warn("Oops: just done updating, but according to the boolean we weren't updating at all.", new Object[0]);
      }
      parent.fragment.onPagesUpdated("adding pages");
      // resetFlip chooses resetFlips over jumping to index 0; either way the fragment's current
      // page becomes 0.
      if (parent.scrollToStart) {
        if (parent.resetFlip) {
          views.resetFlips();
        } else {
          views.setCurrentViewIndex(0);
        }
        parent.fragment.setCurrentPage(0);
      }
      // The hint shows at most once, because the type is set to none right after, whatever its
      // value was.
      if (parent.fragment.flipHintType == SectionFragment$FLipHintType.flipToast || parent.fragment.flipHintType == SectionFragment$FLipHintType.flipOrTapToast) {
        UsageEvent usageEvent = new UsageEvent(UsageEvent$EventAction.hint, UsageEvent$EventCategory.general);
        switch (parent.fragment.flipHintType) {
          case flipToast:
            SectionFragment.getFlipHintFragment(parent.fragment).getHintController().show(0, parent.fragment.getStringResource(2131690205));
            usageEvent.set(UsageEvent$CommonEventData.type, "flipHintToast");
            break;
          case flipOrTapToast:
            SectionFragment.getFlipOrTapHintFragment(parent.fragment).getHintController().show(0, parent.fragment.getStringResource(2131690206));
            usageEvent.set(UsageEvent$CommonEventData.type, "flipOrTapHintToast");
            break;
          default:
            break;
        }
        usageEvent.submit();
      }
      parent.fragment.flipHintType = SectionFragment$FLipHintType.none;
      parent.fragment.notifyPageChangeListener(parent.fragment.pageChangeListener);
      parent.fragment.afterPagesAdded();
      // Appends a refresh page once, at the end. This happens when a refresh is required, or when
      // refresh pages are enabled, the feed is at its end and no items remain. The flip view must
      // hold a page, and the last container must have a child.
      if ((parent.fragment.section.refreshRequired || (parent.fragment.refreshPageEnabled && parent.fragment.section.isEndOfFeed() && parent.fragment.remainingItems.isEmpty())) && parent.fragment.flipView != null && parent.fragment.flipView.getFlippableViews() != null && !parent.fragment.flipView.getFlippableViews().isEmpty() && parent.fragment.flipView.getFlippableViews().get(parent.fragment.flipView.getFlippableViews().size() - 1).getChild() != null && !parent.fragment.refreshPageShown) {
        SectionFragment.resetRefreshPage(parent.fragment);
        FeedItem feedItem = new FeedItem();
        feedItem.type = "synthetic-action-refresh";
        feedItem.id = "synthetic-action-refresh";
        Group refreshGroup = new Group(parent.fragment.section, SectionFragment.getDefaultTemplate(), feedItem, false);
        parent.fragment.appendGroup(refreshGroup);
        SectionPage refreshPage = SectionFragment.createPage(parent.fragment, parent.fragment.flipView.getContext(), refreshGroup);
        refreshPage.setupViews();
        refreshPage.setScrubber(parent.fragment.scrubber);
        parent.fragment.flipView.insertPage(-1, refreshPage);
      }
      // The empty callback is skipped for the profile feed of a logged-out user.
      if (parent.fragment.groups.isEmpty() && parent.fragment.emptyListener != null) {
        if (!("profile".equals(parent.fragment.section.sectionMeta.feedType) && !FlipboardManager.instance.isUserLoggedIn())) {
          parent.fragment.emptyListener.onEmpty();
        }
      }
    } else {
      // With no flip view, nothing is inserted, but the flag is still cleared.
      parent.fragment.updating.set(false);
    }
  }

  /**
   * Must run on the thread that checkThread expects. It drops the items this group consumed from
   * existingGroups: a list item removes its referredByItems, other items remove themselves, and a
   * franchise group removes only its franchise item. The group's sidebar group is dropped as well.
   */
  private void removeItemsForGroup(Group group) {
    parent.fragment.flipboardManager.checkThread("SectionFragment:removeItemsForGroup");
    if (group.franchiseMeta == null || group.franchiseMeta.franchiseItem == null) {
      for (FeedItem feedItem : group.items) {
        if ("list".equals(feedItem.type)) {
          parent.existingGroups.removeAll(feedItem.referredByItems);
        } else {
          parent.existingGroups.remove(feedItem);
        }
      }
    } else {
      parent.existingGroups.remove(group.franchiseMeta.franchiseItem);
    }
    if (group.sidebarGroup != null) {
      parent.fragment.sidebarGroups.remove(group.sidebarGroup);
    }
  }

  /**
   * When the section has a header page, the page inserted at 0 is marked as the first page. Views
   * are set up and updated before insertion.
   */
  private void addPage(FlipTransitionViews views, int index, SectionPage sectionPage) {
    if (parent.fragment.section.hasHeaderPage() && index == 0) {
      sectionPage.markAsFirstPage();
    }
    sectionPage.setScrubber(parent.fragment.scrubber);
    sectionPage.setIsOpenedFromThirdParty(parent.fragment.openedFromThirdParty);
    sectionPage.setupViews();
    sectionPage.updateViews();
    views.insertPage(index, sectionPage);
  }
}
