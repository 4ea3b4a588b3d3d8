/*
 * Sends flips to the server through Flap. Each flip gets a fresh SocialHelper as its result
 * observer, so the callbacks know which activity and item they belong to. Shares and contributor
 * invites go out as a plain-text ACTION_SEND through the system chooser. Flip results appear as
 * toasts, run on the activity's UI thread.
 */
package flipboard.util;

import android.content.Intent;
import android.view.View;

import flipboard.activities.FlipboardActivity;
import flipboard.gui.FLToast;
import flipboard.model.FLObject;
import flipboard.model.FeedItem;
import flipboard.service.Flap;
import flipboard.service.Flap$TypedResultObserver;
import flipboard.service.Section;
import flipboard.usage.UsageEvent$FlipItemNavFrom;

/**
 * Flips items into the user's magazine through the server and shares links through the platform.
 */
public class SocialHelper implements Flap$TypedResultObserver {
  final FlipboardActivity activity;
  final FeedItem item;

  SocialHelper(FlipboardActivity activity, FeedItem item) {
    this.activity = activity;
    this.item = item;
  }

  public static void flipItem(FlipboardActivity activity, View view, Section section, FeedItem item, UsageEvent$FlipItemNavFrom navFrom) {
    // The section's remoteid, the item id and the name of navFrom go to the flip endpoint as
    // name/value pairs after the observer argument.
    Flap.request("flip", FLObject.class, new SocialHelper(activity, item), "section", section.sectionInfo.remoteid, "item", item.id, "from", navFrom.name());
  }

  public static void flipItem(FlipboardActivity activity, Section section, FeedItem item) {
    // A shorthand that passes no view and layout as the origin.
    flipItem(activity, null, section, item, UsageEvent$FlipItemNavFrom.layout);
  }

  public static void inviteContributor(FlipboardActivity activity, String title, String url, String remoteId) {
    // Example: title Weekend Reads and url u send the text "Contribute to Weekend Reads: u", with
    // the title as both subject and chooser title.
    share(activity, title, "Contribute to " + title + ": " + url);
  }

  public static void shareItem(FeedItem item, Section section, FlipboardActivity activity) {
    // Shares the item's source URL, with the section title as the subject.
    share(activity, section.sectionInfo.title, item.sourceURL);
  }

  static void share(FlipboardActivity activity, String title, String text) {
    Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, title).putExtra(Intent.EXTRA_TEXT, text);
    // createChooser makes the user pick a target every time, instead of going to a default app.
    activity.startActivity(Intent.createChooser(intent, title));
  }

  @Override
  public void notifySuccess(Object result) {
    // runOnUiThread shows the toast on the main thread, whichever thread delivers the result;
    // ItemMenuTest expects "Flipped: " followed by the item title.
    activity.runOnUiThread(() -> FLToast.showMessage(activity, "Flipped: " + item.title));
  }

  @Override
  public void notifyFailure(String failure) {
    // The failure text from Flap is appended as it is.
    activity.runOnUiThread(() -> FLToast.showError(activity, "Could not flip: " + failure));
  }
}
