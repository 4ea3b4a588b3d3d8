/*
 * Stores itself as the static instance, builds FlipboardManager before anything else runs, and
 * then starts HockeyApp crash reporting with a crash listener.
 */
package flipboard.app;

import android.app.Application;

import net.hockeyapp.android.CrashManager;

import flipboard.service.FlCrashListener;
import flipboard.service.FlipboardManager;

public class FlipboardApplication extends Application {
  public static FlipboardApplication instance;

  @Override
  public void onCreate() {
    super.onCreate();
    instance = this;
    new FlipboardManager(this);
    CrashManager.initialize(this, getString(R.string.crash_app_id), new FlCrashListener());
  }

  public boolean isPhone() {
    // Screens narrower than 600dp on their shortest side count as phones.
    return getResources().getConfiguration().smallestScreenWidthDp < 600;
  }
}
