/*
 * Gives crash reports a description built from FlipboardManager.instance: the package name, the
 * user state and the keys of the open sections. That instance must exist when a report is made.
 */
package flipboard.service;

import net.hockeyapp.android.CrashManagerListener;

/** The app's crash report listener: the report's description is getReport(). */
public class FlCrashListener extends CrashManagerListener {
  public String getReport() {
    FlipboardManager manager = FlipboardManager.instance;
    return "app: " + manager.context.getPackageName() + " 1.0\nuser: " + manager.user.getState() + "\nsections: " + manager.sections.keySet();
  }

  @Override
  public String getDescription() {
    return getReport();
  }
}
