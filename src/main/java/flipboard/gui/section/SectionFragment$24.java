/*
 * Runnable that shows a toast naming a sidebar group type that was found twice, with the page
 * index read from its render hints.
 */
package flipboard.gui.section;

import flipboard.activities.FlipboardActivity;
import flipboard.gui.FLToast;
import flipboard.model.SidebarGroup$RenderHints;

final class SectionFragment$24 implements Runnable {
    final FlipboardActivity activity;
    final String type;
    final SidebarGroup$RenderHints hints;

    SectionFragment$24(FlipboardActivity flipboardActivity, String type, SidebarGroup$RenderHints renderHints) {
        this.activity = flipboardActivity;
        this.type = type;
        this.hints = renderHints;
    }

    @Override
    public final void run() {
        // The hints must be non-null when this runs, since pageIndex is read at that point.
        FLToast.showMessage(this.activity, "Duplicate sidebarGroup type " + this.type + " at pageIndex: " + this.hints.pageIndex);
    }
}
