/*
 * Wraps Android Toast in two ways. The static helpers show plain short text toasts. The instance
 * path builds a custom text view with an icon on its left and shows it in a Toast with the default
 * duration.
 */
package flipboard.gui;

import android.content.Context;
import android.graphics.Color;
import android.widget.TextView;
import android.widget.Toast;

import flipboard.activities.FlipboardActivity;

/** Toasts: plain ones, and ones with an icon (errors show drawable 0x7f0201e8). */
public class FLToast {
  final Context context;

  public FLToast(Context context) {
    this.context = context;
  }

  public static Toast makeText(Context context, String text, int duration) {
    return Toast.makeText(context, text, duration);
  }

  public static void showMessage(FlipboardActivity activity, String text) {
    makeText(activity, text, Toast.LENGTH_SHORT).show();
  }

  public static void showError(FlipboardActivity activity, String text) {
    // Goes through the instance path so that the error toast carries an icon.
    new FLToast(activity).showMessage(2130837992, text);
  }

  public void showMessage(int icon, String text) {
    TextView view = new TextView(context);
    view.setText(text);
    view.setTextColor(Color.WHITE);
    view.setBackgroundColor(0xEE263238);
    view.setPadding(24, 16, 24, 16);
    view.setCompoundDrawablePadding(16);
    // An id of 0 leaves that side without a drawable, so only the left side gets the icon.
    view.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
    Toast toast = new Toast(context);
    toast.setView(view);
    toast.show();
  }

  public void show(int icon, String text) {
    showMessage(icon, text);
  }
}
