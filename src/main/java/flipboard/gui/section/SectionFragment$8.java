/*
 * Runnable that handles a received invite according to the user's account state. A user not yet
 * set up is sent through first run, a guest gets an alert, and any other user accepts the invite
 * at once. Nothing happens unless the fragment's activity exists and is active.
 */
package flipboard.gui.section;

import android.content.Intent;

import flipboard.activities.FirstRunActivity;
import flipboard.activities.FlipboardActivity;
import flipboard.gui.dialog.FLAlertDialogFragment;
import flipboard.model.Invite;
import flipboard.service.FlipboardManager;
import flipboard.service.User;

class SectionFragment$8 implements Runnable {
    final SectionFragment fragment;
    final Object object;

    SectionFragment$8(SectionFragment fragment, Object object) {
        this.fragment = fragment;
        this.object = object;
    }

    @Override
    public void run() {
        // The stored object must be an Invite.
        final Invite invite = (Invite) object;
        final FlipboardActivity activity = fragment.activity;
        if (activity != null && activity.active) {
            final User user = fragment.flipboardManager.user;
            if (!user.isSetUp()) {
                // Restart through first run, which shows the invite dialog afterwards
                FlipboardManager.instance.sharedPreferences.edit().putBoolean("show_firstlaunch_smartlink_message", false).apply();
                Intent intent = new Intent(activity, FirstRunActivity.class);
                // REORDER_TO_FRONT brings an existing first-run activity forward instead of
                // stacking another, and this activity then finishes.
                intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                intent.putExtra("extra_show_invite_dialog", true);
                activity.startActivity(intent);
                activity.finish();
            } else if (user.isGuest()) {
                FLAlertDialogFragment alertDialog = new FLAlertDialogFragment();
                alertDialog.setTitle(2131689501);
                alertDialog.setMessage(2131689500);
                alertDialog.setPositiveButton(2131690045);
                alertDialog.setNegativeButton(2131689562);
                // The listener gets this runnable, the activity and the invite; the prepared
                // dialog is handed, with the activity, to a runnable posted on the main thread.
                alertDialog.listener = new SectionFragment$8$1(this, activity, invite);
                fragment.flipboardManager.postOnMainThread(new SectionFragment$8$2(this, alertDialog, activity));
            } else {
                fragment.acceptInvite(invite);
            }
        }
    }
}
