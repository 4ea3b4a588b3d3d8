/*
 * Static helpers for reading the screen size and for visiting every view beneath a layout.
 */
package flipboard.util;

import android.content.Context;
import android.content.res.Resources;
import android.view.ViewGroup;

public class AndroidUtil {
  public static int getScreenWidth() {
    // This reads the system's display metrics, so no Context is needed.
    return Resources.getSystem().getDisplayMetrics().widthPixels;
  }

  public static int getScreenHeight(Context context) {
    return context.getResources().getDisplayMetrics().heightPixels;
  }

  public static void forEachView(ViewGroup group, Callback callback) {
    for (int i = 0; i < group.getChildCount(); i++) {
      // The walk is depth-first and pre-order: each child reaches the callback before its own
      // children do. The group passed in is never itself visited.
      callback.call(group.getChildAt(i));
      if (group.getChildAt(i) instanceof ViewGroup) {
        forEachView((ViewGroup) group.getChildAt(i), callback);
      }
    }
  }
}
