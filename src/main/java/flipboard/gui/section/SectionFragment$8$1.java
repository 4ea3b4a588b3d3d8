/*
 * Listener for the guest's invite alert. The positive button starts FirstRunActivity with
 * extra_show_invite_dialog and leaves the invite stored, so the reopened feed shows it. The
 * negative button clears the invite in the shared FlipboardManager, so no later resume shows the
 * alert again.
 */
package flipboard.gui.section;

import android.content.Intent;
import android.support.v4.app.DialogFragment;

import flipboard.activities.FirstRunActivity;
import flipboard.activities.FlipboardActivity;
import flipboard.gui.dialog.FLDialogAdapter;
import flipboard.model.Invite;

/**
 * The guest's invite alert: sign up through first run, which shows the invite again, or drop it.
 */
class SectionFragment$8$1 extends FLDialogAdapter {
  final SectionFragment$8 parent;
  final FlipboardActivity activity;
  final Invite invite;

  SectionFragment$8$1(SectionFragment$8 parent, FlipboardActivity activity, Invite invite) {
    this.parent = parent;
    this.activity = activity;
    this.invite = invite;
  }

  @Override
  public void onPositiveButtonClicked(DialogFragment dialog) {
    Intent intent = new Intent(activity, FirstRunActivity.class);
    intent.putExtra("extra_show_invite_dialog", true);
    activity.startActivity(intent);
  }

  @Override
  public void onNegativeButtonClicked(DialogFragment dialog) {
    parent.fragment.flipboardManager.invite = null;
  }
}
