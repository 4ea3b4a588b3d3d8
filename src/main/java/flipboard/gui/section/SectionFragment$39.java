/*
 * Click handler for a debug menu on an item view, acting on the group shown on the current page.
 * By option index it opens the JSON explorer, re-lays out the page's items, prints layout scores,
 * forces a full relayout, opens a post layout picker, runs the fragment's debug action, or flips
 * the item.
 */
package flipboard.gui.section;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import flipboard.activities.FlipboardActivity;
import flipboard.activities.JsonExplorerActivity;
import flipboard.app.FlipboardApplication;
import flipboard.gui.FLToast;
import flipboard.gui.dialog.FLAlertDialog$Builder;
import flipboard.gui.flipping.FlipTransitionBase;
import flipboard.gui.item.ItemView;
import flipboard.gui.section.item.PostItemView;
import flipboard.model.FeedItem;
import flipboard.service.Section;
import flipboard.util.AndroidUtil;
import flipboard.util.SocialHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class SectionFragment$39 implements DialogInterface.OnClickListener {
    final SectionFragment fragment;
    final FlipTransitionBase flipTransition;
    final View view;

    SectionFragment$39(SectionFragment fragment, FlipTransitionBase flipTransition, View view) {
        this.fragment = fragment;
        this.flipTransition = flipTransition;
        this.view = view;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int position = flipTransition.getCurrentViewIndex();
        // The group is looked up for every option, so the current view index must be a valid index
        // into groups.
        Group group = fragment.groups.get(position);
        if (which == 0) {
            Intent intent = new Intent(fragment.activity, JsonExplorerActivity.class);
            // Requires the view to be an ItemView, as does the final branch.
            intent.putExtra("feedItemId", ((ItemView) view).getItem().id);
            intent.putExtra("sectionId", fragment.section.sectionInfo.remoteid);
            fragment.startActivity(intent);
        } else if (which == 1) {
            List pagesBefore = Collections.emptyList();
            // Earlier pages are passed as context: at position 3 they are groups 0, 1 and 2; on
            // the first page the list is empty.
            if (position > 0) {
                pagesBefore = fragment.groups.subList(0, position);
            }
            List pagesAfter = Collections.EMPTY_LIST;
            if (group.pinnedItem != null) {
                pagesAfter = Collections.singletonList(group.pinnedItem);
            }
            // The group's items are copied, so relayout receives a list separate from the group's
            // own.
            fragment.relayout(new ArrayList(group.items), pagesBefore, pagesAfter, fragment.getPageWidth(), fragment.getPageHeight(), true);
        } else if (which == 2) {
            FeedItem feedItem = (FeedItem) view.getTag();
            int j = group.items.indexOf(feedItem);
            // indexOf returns -1 when the view's tagged item is not in the group, and then nothing
            // is printed. Otherwise the item's score in its current template area is printed
            // beside its score in the single-item template.
            if (j >= 0) {
                System.out.println("current score: " + Group.score(flipTransition.getWidth(), flipTransition.getHeight(), group.template.getAreas(true).get(j), fragment.section, feedItem, true, null));
                System.out.println("1up score: " + Group.score(flipTransition.getWidth(), flipTransition.getHeight(), SectionFragment.getSingleItemTemplate().getAreas(true).get(0), fragment.section, feedItem, true, null));
            }
        } else if (which == 3) {
            ViewGroup current = (ViewGroup) flipTransition.getCurrentView();
            // The page and then every descendant are marked for layout before requestLayout
            // schedules the pass and invalidate asks for a redraw.
            current.forceLayout();
            AndroidUtil.forEachView(current, new SectionFragment$39$1(this));
            current.requestLayout();

            current.invalidate();
        } else if (which == 4) {
            if (view instanceof PostItemView && FlipboardApplication.instance.isPhone()) {
                // This dialog is dismissed before the picker opens.
                dialog.dismiss();
                (new FLAlertDialog$Builder(fragment.activity)).setItems(new String[]{"Image top", "Image right", "Image right (full height)", "Full bleed", "No Image", "Reset"}, new SectionFragment$39$2(this)).show();
            } else {
                FLToast.showError(fragment.getFlipboardActivity(), "Sorry, only works for post items and phone");
            }
        } else if (which == 5) {
            fragment.runDebugAction();
        } else {
            FlipboardActivity activity = fragment.activity;
            Section section = fragment.section;
            FeedItem item = ((ItemView) view).getItem();
            SocialHelper.flipItem(activity, section, item);
        }
    }
}
