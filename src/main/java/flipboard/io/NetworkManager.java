/*
 * Reports whether there is an active network that is connected. It asks ConnectivityManager
 * through FlipboardManager.instance's context on each call, so that instance must exist. Having no
 * active network counts as not connected.
 */
package flipboard.io;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import flipboard.service.FlipboardManager;

public class NetworkManager {
  public static final NetworkManager instance = new NetworkManager();

  public boolean isConnected() {
    NetworkInfo info = ((ConnectivityManager) FlipboardManager.instance.context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
    return info != null && info.isConnected();
  }
}
