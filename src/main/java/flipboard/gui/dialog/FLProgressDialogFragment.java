/*
 * Replaces the alert with a fixed loading ProgressDialog. The inherited title, message and buttons
 * are ignored, but dismissal still reaches listener.
 */
package flipboard.gui.dialog;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

public class FLProgressDialogFragment extends FLAlertDialogFragment {
  @Override
  public Dialog onCreateDialog(Bundle state) {
    ProgressDialog dialog = new ProgressDialog(getActivity());
    dialog.setMessage("Loading…");
    return dialog;
  }
}
