/*
 * Holds a title, a message and button labels that are set before show(), and builds the
 * AlertDialog from them in onCreateDialog. Button clicks and the dismissal are forwarded to
 * listener; when listener is null they do nothing. The resource setters and the plain setters
 * write the same fields.
 */
package flipboard.gui.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;

/** An alert of string resources, or of message, whose buttons and dismissal go to listener. */
public class FLAlertDialogFragment extends DialogFragment {
  public String message;
  public FLDialogAdapter listener;
  /**
   * These are string resource ids where 0 means unset, so the title and each button are added only
   * when the id is positive.
   */
  int title, messageResource, positiveButton, negativeButton;

  public void setTitle(int title) {
    this.title = title;
  }

  public void setTitleResource(int title) {
    setTitle(title);
  }

  public void setMessage(int message) {
    messageResource = message;
  }

  public void setPositiveButton(int text) {
    positiveButton = text;
  }

  public void setPositiveButtonResource(int text) {
    setPositiveButton(text);
  }

  public void setNegativeButton(int text) {
    negativeButton = text;
  }

  @Override
  public Dialog onCreateDialog(Bundle state) {
    // A non-null message string takes precedence over messageResource.
    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setMessage(message != null ? message : getString(messageResource));
    if (title > 0) {
      builder.setTitle(title);
    }
    if (positiveButton > 0) {
      builder.setPositiveButton(positiveButton, (dialog, which) -> {
        if (listener != null) {
          listener.onPositiveButtonClicked(this);
        }
      });
    }
    if (negativeButton > 0) {
      builder.setNegativeButton(negativeButton, (dialog, which) -> {
        if (listener != null) {
          listener.onNegativeButtonClicked(this);
        }
      });
    }
    return builder.create();
  }

  @Override
  public void onDismiss(DialogInterface dialog) {
    // Dismissal is reported after the superclass has handled it, and a button click normally
    // dismisses the dialog too, so a click is followed by onDismiss.
    super.onDismiss(dialog);
    if (listener != null) {
      listener.onDismiss(this);
    }
  }
}
