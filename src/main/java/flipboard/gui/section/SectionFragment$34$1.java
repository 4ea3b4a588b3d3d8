/*
 * Runnable that shows the section's new cover item on the fragment's activity, which must be a
 * FeedActivity for the cast to succeed.
 */
package flipboard.gui.section;

import flipboard.activities.FeedActivity;

class SectionFragment$34$1 implements Runnable {
    final SectionFragment$34 observer;

    SectionFragment$34$1(SectionFragment$34 observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        ((FeedActivity) observer.fragment.activity).updateCover(observer.fragment.section.newCoverItem);
    }
}
