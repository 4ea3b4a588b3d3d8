/*
 * Follows an invite link carrying a token and the title Weekend Reads through three user states
 * stored in shared preferences. A new user is sent to first run and sees the invite dialog on the
 * next launch. A guest is sent to sign up with a flag to show the invite. A signed-in user joins
 * the magazine when the data holds the token, and gets a failure dialog otherwise.
 */
package flipboard.gui.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;

import flipboard.activities.FeedActivity;
import flipboard.activities.FirstRunActivity;
import flipboard.gui.dialog.FLAlertDialogFragment;
import flipboard.service.FlipboardManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InviteTest {
  @After
  public void stopServer() {
    Launch.server.stop();
  }

  static FeedActivity open(String userState, String token) throws Exception {
    // commit writes synchronously, so the user state is in place before the activity reads it.
    FlipboardManager.instance.sharedPreferences.edit().putString("user_state", userState).commit();
    // %20 decodes to a space, which gives the title Weekend Reads that the messages quote.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("sections://invite?token=" + token + "&title=Weekend%20Reads")).putExtra("sectionId", "news");
    return Launch.start("examples/feed.json", link).get();
  }

  static AlertDialog dialog(FeedActivity activity, String tag) {
    // Dialogs are FLAlertDialogFragments found by tag; if no fragment has that tag, this throws.
    return (AlertDialog) ((FLAlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag)).getDialog();
  }

  @Test
  public void newUserGoesThroughFirstRunAndSeesTheInviteAgain() throws Exception {
    FeedActivity activity = open("new", "t-42");
    Intent firstRun = shadowOf(activity).getNextStartedActivity();
    assertEquals(FirstRunActivity.class.getName(), firstRun.getComponent().getClassName());
    // The feed activity finishes itself when it hands off to first run.
    assertTrue(activity.isFinishing());
    FirstRunActivity first = Robolectric.buildActivity(FirstRunActivity.class, firstRun).setup().get();
    ((android.view.ViewGroup) first.findViewById(android.R.id.content)).getChildAt(0).performClick();
    assertEquals(FeedActivity.class.getName(), shadowOf(first).getNextStartedActivity().getComponent().getClassName());
    assertTrue(FlipboardManager.instance.user.isGuest());
    // A fresh launch with no link still shows the invite dialog, so the invite survived first run.
    FeedActivity again = Launch.start("examples/feed.json", new Intent()).get();
    assertEquals(again.getString(2131689500), shadowOf(dialog(again, "invite")).getMessage().toString());
  }

  @Test
  public void guestIsSentToSignUp() throws Exception {
    FeedActivity activity = open("guest", "t-42");
    // The positive button starts sign-up with extra_show_invite_dialog set to true.
    dialog(activity, "invite").getButton(AlertDialog.BUTTON_POSITIVE).performClick();
    Launch.settle();
    Intent signUp = shadowOf(activity).getNextStartedActivity();
    assertTrue(signUp.getBooleanExtra("extra_show_invite_dialog", false));
  }

  @Test
  public void signedInUserAcceptsAHeldTokenOnly() throws Exception {
    FeedActivity activity = open("signed_in", "t-42");
    assertEquals("You are now a contributor to Weekend Reads.", shadowOf(dialog(activity, "invite_result")).getMessage().toString());
    // Joining stores the magazine title in the user_magazines preference.
    assertEquals("[Weekend Reads]", FlipboardManager.instance.sharedPreferences.getString("user_magazines", null));
    // open starts a new server from the same feed; token t-43 must then end in an Invite failed
    // dialog.
    Launch.server.stop();
    activity = open("signed_in", "t-43");
    assertEquals("Invite failed", shadowOf(dialog(activity, "invite_result")).getTitle().toString());
  }
}
