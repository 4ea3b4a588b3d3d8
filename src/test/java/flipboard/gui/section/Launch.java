/*
 * Shared setup for the section tests. start serves a feed file from a local FlapServer, points the
 * app's server_url at it, and builds FeedActivity. settle, swipe and the lookup helpers then drive
 * and inspect the resulting SectionFragment. server is static, so each start replaces it and each
 * test's @After stops the latest one.
 */
package flipboard.gui.section;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;

import flap.FlapServer;
import flipboard.activities.FeedActivity;
import flipboard.gui.item.ItemView;
import flipboard.model.FeedItem;
import flipboard.service.FlipboardManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as the README says: the server stand-in on -Ddata, then FeedActivity on the
 * section -Dsection under Robolectric, and prints the screen. The tests start it the same way.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
  static FlapServer server;

  static ActivityController<FeedActivity> start(String dataFile, Intent intent) throws Exception {
    server = new FlapServer(dataFile, 0);
    // This must be written before the activity is built so that its requests go to the port this
    // server actually holds.
    FlipboardManager.instance.sharedPreferences.edit().putString("server_url", "http://localhost:" + server.getPort() + "/").commit();
    ActivityController<FeedActivity> controller = Robolectric.buildActivity(FeedActivity.class, intent).setup();
    settle();
    return controller;
  }

  static FeedActivity start(String section) throws Exception {
    return start("examples/feed.json", new Intent().putExtra("sectionId", section)).get();
  }

  /** Runs the background tasks and the main thread's until both are idle. */
  static void settle() throws Exception {
    for (int i = 0; i < 8; i++) {
      // Waiting on an empty task lets earlier background work finish before the main looper is
      // drained. Eight rounds let work pass back and forth between the two threads several times.
      FlipboardManager.instance.executor.submit(() -> { }).get();
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /** A swipe on the flip view, as a user makes one, from x to x. */
  static void swipe(SectionFragment fragment, float from, float to) throws Exception {
    for (int action : new int[] {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
      // Every event is at y 100 with time 0. DOWN uses from while MOVE and UP use to, so swipe(f,
      // 300, 20) drags 280 px to the left.
      fragment.flipView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, action == MotionEvent.ACTION_DOWN ? from : to, 100, 0));
    }
    settle();
  }

  static SectionFragment fragment(FeedActivity activity) {
    // The section fragment sits in the container with id 1.
    return (SectionFragment) activity.getSupportFragmentManager().findFragmentById(1);
  }

  static SectionPage page(SectionFragment fragment, int index) {
    return (SectionPage) fragment.flipView.getPageAt(index);
  }

  static ItemView itemView(SectionFragment fragment, String id) {
    for (int i = 0; i < fragment.flipView.getNumberOfPages(); i++) {
      for (int j = 0; j < page(fragment, i).body.getChildCount(); j++) {
        // Every child of a page body is taken to be an ItemView; any other view would throw here.
        ItemView view = (ItemView) page(fragment, i).body.getChildAt(j);
        if (id.equals(view.getItem().id)) {
          return view;
        }
      }
    }
    // null means no laid-out page holds that id, which CrashReportTest uses to show that an item
    // was dropped.
    return null;
  }

  static String describe(SectionFragment fragment) {
    StringBuilder out = new StringBuilder(fragment.sectionTitle + "\n");
    for (int i = 0; i < fragment.flipView.getNumberOfPages(); i++) {
      SectionPage page = page(fragment, i);
      // Example line: "> page 1 (cover): [post] n1;" for a current cover page whose item has no
      // title.
      out.append(i == fragment.flipView.getCurrentViewIndex() ? "> " : "  ").append("page ").append(i + 1).append(page.group.cover ? " (cover)" : "").append(':');
      if (page instanceof SectionAdPage) {
        out.append(" [ad] ").append(((SectionAdPage) page).ad.creative);
      }
      for (FeedItem item : page.group.items) {
        out.append(" [").append(item.type).append("] ").append(item.title == null ? item.id : item.title).append(';');
      }
      out.append('\n');
    }
    return out.toString();
  }

  @Test
  public void launch() throws Exception {
    // The data and section properties default to examples/feed.json and news.
    FeedActivity activity = start(System.getProperty("data", "examples/feed.json"), new Intent().putExtra("sectionId", System.getProperty("section", "news"))).get();
    System.out.println(activity.status.getText() + "\n" + describe(fragment(activity)));
    server.stop();
  }
}
