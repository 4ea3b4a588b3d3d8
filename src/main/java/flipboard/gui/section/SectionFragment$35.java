/*
 * Runnable that applies refreshed items to the fragment, clears the section's refreshing flag,
 * and, when an activity is available, shows a short "Refreshed" toast.
 */
package flipboard.gui.section;

import android.widget.Toast;

import flipboard.activities.FlipboardActivity;
import flipboard.gui.FLToast;

import java.util.List;

class SectionFragment$35 implements Runnable {
    final SectionFragment fragment;
    final List items;

    SectionFragment$35(SectionFragment fragment, List items) {
        this.fragment = fragment;
        this.items = items;
    }

    @Override
    public void run() {
        fragment.updateItems(items, true);
        // Cleared after the new items are applied, so the flag stays set until the list is
        // updated.
        fragment.section.setRefreshing(false);
        FlipboardActivity activity = fragment.getFlipboardActivity();
        if (activity != null) {
            FLToast.makeText(activity, "Refreshed", Toast.LENGTH_SHORT).show();
        }
    }
}
