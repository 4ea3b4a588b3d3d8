/*
 * Observer for a cover-update request. On success it installs the section's pending new cover item
 * as the cover, swaps it into the item list, saves and notifies observers, and refreshes a
 * FeedActivity's cover on the main thread; failure is ignored.
 */
package flipboard.gui.section;

import flipboard.activities.FeedActivity;
import flipboard.model.FeedItem;
import flipboard.service.Flap$TypedResultObserver;
import flipboard.service.Section;
import flipboard.service.Section$Message;

class SectionFragment$34 implements Flap$TypedResultObserver {
    final SectionFragment fragment;

    SectionFragment$34(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void notifySuccess(Object object) {
        Section section = fragment.section;
        FeedItem latest = fragment.section.newCoverItem;
        FeedItem old = section.coverItem;
        // The new item's coverImage is cleared before copy() is taken from it.
        latest.coverImage = null;
        section.setCoverItem(latest.copy());
        // Replace the previous cover item in the section's item list
        int i = 0;
        // Only the first item equal to the old cover is replaced, at the same index; if none
        // matches, the list is left unchanged.
        while (i < section.items.size()) {
            if (!section.items.get(i).equals(old)) {
                ++i;
                continue;
            }
            section.items.remove(i);
            section.items.add(i, section.coverItem);
            break;
        }
        section.setChanged(true);
        section.save();
        section.notifyObservers(Section$Message.NEW_COVER_ITEM, section.coverItem);
        if (fragment.activity instanceof FeedActivity) {
            fragment.flipboardManager.postOnMainThread(new SectionFragment$34$1(this));
        }
    }

    @Override
    public void notifyFailure(String failure) {
    }
}
