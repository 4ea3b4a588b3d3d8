/*
 * Base listener with empty callbacks, so a subclass overrides only the events it needs;
 * FLAlertDialogFragment is the caller.
 */
package flipboard.gui.dialog;

import android.support.v4.app.DialogFragment;

/** Callbacks of a dialog's buttons and dismissal; each does nothing unless overridden. */
public class FLDialogAdapter {
  public void onPositiveButtonClicked(DialogFragment dialog) {
  }

  public void onNegativeButtonClicked(DialogFragment dialog) {
  }

  public void onDismiss(DialogFragment dialog) {
  }
}
