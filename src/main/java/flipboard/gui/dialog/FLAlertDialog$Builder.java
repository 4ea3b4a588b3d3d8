/*
 * Subclass of the platform AlertDialog.Builder that adds no behaviour of its own.
 */
package flipboard.gui.dialog;

import android.app.AlertDialog;
import android.content.Context;

public class FLAlertDialog$Builder extends AlertDialog.Builder {
  public FLAlertDialog$Builder(Context context) {
    super(context);
  }
}
