/*
 * Serves as the app's shared hub, reached through the static instance that the constructor sets.
 * Other classes read that instance for preferences, the user, sections and threading, so it must
 * be constructed first. Work goes either to the main thread through handler or to one background
 * executor that runs tasks one at a time in the order they were posted. Sections are loaded lazily
 * and then cached in sections.
 */
package flipboard.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import flipboard.model.Invite;
import flipboard.util.Log;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The app's services: preferences, the user, the open sections, the stored invite, and the main
 * and background threads. The server's base URL is the preference server_url.
 */
public class FlipboardManager {
  public static FlipboardManager instance;
  public final Context context;
  public final SharedPreferences sharedPreferences;
  public final User user;
  public final ExecutorService executor = Executors.newSingleThreadExecutor();
  public final Map<String, Section> sections = new HashMap<>();
  public Invite invite;
  final Handler handler = new Handler(Looper.getMainLooper());

  public FlipboardManager(Context context) {
    // Each new manager replaces instance, and every static use here and elsewhere reads it.
    instance = this;
    this.context = context;
    sharedPreferences = context.getSharedPreferences("flipboard", Context.MODE_PRIVATE);
    user = new User(sharedPreferences);
  }

  public static String resolveUrl(String url) {
    try {
      // server_url is reread on each call, so a changed preference applies to the next request.
      // Resolution follows java.net.URL rules, so a base without a trailing slash loses its last
      // path segment.
      return new URL(new URL(instance.sharedPreferences.getString("server_url", "http://localhost:8080/")), url).toString();
    } catch (MalformedURLException e) {
      // A malformed base or path reaches the caller as an unchecked exception.
      throw new IllegalArgumentException(e);
    }
  }

  public synchronized Section getSection(String remoteid) {
    // Holding the lock around computeIfAbsent loads each remote id at most once, and later calls
    // return the same Section.
    return sections.computeIfAbsent(remoteid, Section::load);
  }

  public void postOnMainThread(Runnable runnable) {
    // The runnable is always queued, even on the main thread, so it runs after the current work.
    // runOnUiThread instead runs inline when already on the main thread.
    handler.post(runnable);
  }

  public void runOnUiThread(Runnable runnable) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      runnable.run();
    } else {
      handler.post(runnable);
    }
  }

  public void postTask(String name, Runnable runnable) {
    // The single-thread executor runs tasks in posting order, and each task waits for the one
    // before it.
    executor.execute(runnable);
  }

  public void postDelayed(long delay, Runnable runnable) {
    handler.postDelayed(runnable, delay);
  }

  public void checkThread(String where) {
    if (Looper.myLooper() != Looper.getMainLooper()) {
      // This only logs a warning; the caller carries on.
      Log.main.warn("%s is not on the main thread", where);
    }
  }

  public boolean isUserLoggedIn() {
    // True only when user_state is neither new nor guest.
    return user.isSetUp() && !user.isGuest();
  }
}
