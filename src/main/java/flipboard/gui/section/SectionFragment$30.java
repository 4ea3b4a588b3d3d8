/*
 * Crash listener that extends the base crash report with the feed item it was built for: the base
 * text, a blank line, then the item's text or "item is null".
 */
package flipboard.gui.section;

import flipboard.model.FeedItem;
import flipboard.service.FlCrashListener;

class SectionFragment$30 extends FlCrashListener {
    final SectionFragment fragment;
    final FeedItem item;

    SectionFragment$30(SectionFragment fragment, FeedItem item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final String getReport() {
        StringBuilder str = new StringBuilder(super.getReport()).append("\n\n");
        str.append(item == null ? "item is null" : item.toString()).append("\n");
        return str.toString();
    }
}
