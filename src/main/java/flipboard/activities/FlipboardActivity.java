/*
 * Base activity whose active flag follows the resumed state: it is set after the superclass
 * resumes and cleared before it pauses. Each toast call returns a new FLToast.
 */
package flipboard.activities;

import android.support.v4.app.FragmentActivity;

import flipboard.gui.FLToast;

/** The app's activities: active while resumed. */
public class FlipboardActivity extends FragmentActivity {
  public boolean active;

  @Override
  protected void onResume() {
    super.onResume();
    active = true;
  }

  @Override
  protected void onPause() {
    active = false;
    super.onPause();
  }

  public FLToast getToastHelper() {
    return new FLToast(this);
  }

  public FLToast getHintController() {
    return getToastHelper();
  }
}
