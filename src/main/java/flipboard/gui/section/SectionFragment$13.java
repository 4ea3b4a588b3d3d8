/*
 * Result observer that reports the outcome of an invite request in an alert dialog. On success it
 * refreshes the signed-in user and shows an untitled message that includes the invite title. On
 * failure it shows a titled error. Both paths build the dialog in showAlert and hand it to
 * SectionFragment$13$1 through runOnUiThread.
 */
package flipboard.gui.section;

import flipboard.activities.FlipboardActivity;
import flipboard.gui.dialog.FLAlertDialogFragment;
import flipboard.model.Invite;
import flipboard.service.Flap$TypedResultObserver;
import flipboard.util.Format;

class SectionFragment$13 implements Flap$TypedResultObserver {
  final SectionFragment fragment;
  final FlipboardActivity activity;
  final Invite invite;

  SectionFragment$13(SectionFragment sf, FlipboardActivity activity, Invite invite) {
    this.fragment = sf;
    this.activity = activity;
    this.invite = invite;
  }

  @Override
  public void notifySuccess(Object obj) {
    this.fragment.flipboardManager.user.refresh();

    showAlert(0, Format.format(activity.getString(2131689502), invite.title));
  }

  @Override
  public void notifyFailure(String failure) {
    showAlert(2131689499, activity.getString(2131689498));
  }

  private void showAlert(int titleRes, final String message) {
    final FLAlertDialogFragment dialog = new FLAlertDialogFragment();
    dialog.message = message;
    // A title resource of 0, as passed on success, leaves the dialog untitled.
    if (titleRes > 0) {
      dialog.setTitleResource(titleRes);
    }
    dialog.setPositiveButtonResource(2131690045);
    this.fragment.flipboardManager.runOnUiThread(new SectionFragment$13$1(this, dialog));
  }
}
