/*
 * Main-thread completion for a successful section-URL request. After the progress dialog is
 * dismissed, the resolved URL either invites a contributor or is shared as a section item,
 * depending on the observer's inviteRequest flag.
 */
package flipboard.gui.section;

import flipboard.activities.FlipboardActivity;
import flipboard.model.FLObject;
import flipboard.model.FeedItem;
import flipboard.service.Section;
import flipboard.usage.UsageEvent;
import flipboard.usage.UsageEvent$CommonEventData;
import flipboard.usage.UsageEvent$EventAction;
import flipboard.usage.UsageEvent$EventCategory;
import flipboard.util.SocialHelper;

class SectionFragment$33$1 implements Runnable {
    final SectionFragment$33 observer;
    final FLObject meta;
    final String result;

    SectionFragment$33$1(SectionFragment$33 observer, FLObject meta, String result) {
        this.observer = observer;
        this.meta = meta;
        this.result = result;
    }

    @Override
    public void run() {
        // Dismissed first so the dialog closes on both paths, including the early return after the
        // invite.
        observer.progressDialog.dismiss();
        String remoteId;
        if (observer.inviteRequest) {
            // The permalink comes from the response's meta object; when the response had none, the
            // invite is sent with a null remote id.
            if (meta == null) {
                remoteId = null;
            } else {
                remoteId = meta.getString("permalink");
            }
            SocialHelper.inviteContributor(observer.fragment.activity, observer.fragment.sectionTitle, result, remoteId);
            // Records the invite with the section's remote id, the shared URL and the section's
            // partner id.
            UsageEvent event = new UsageEvent(UsageEvent$EventAction.invite_contributor, UsageEvent$EventCategory.general);
            event.set(UsageEvent$CommonEventData.section_id, observer.fragment.section.sectionInfo.remoteid).set(UsageEvent$CommonEventData.url, result).set(UsageEvent$CommonEventData.partner_id, observer.fragment.section.sectionMeta.partnerId);
            event.submit();
            return;
        }
        // Share the section itself as an item
        FeedItem feedItem = new FeedItem();
        feedItem.sourceURL = result;
        feedItem.type = "section";
        FlipboardActivity activity = observer.fragment.activity;
        // Sharing is skipped when the fragment has no activity.
        if (activity != null) {
            Section section = observer.fragment.section;
            SocialHelper.shareItem(feedItem, section, activity);
        }
    }
}
