/*
 * Robolectric tests that drive the section screen's options menu and check sharing, inviting and
 * setting a cover against the local server at Launch.server. The shared helper selects a menu
 * item, lets pending work settle and unwraps the share intent from the chooser that gets started.
 * The cover test also checks that the chosen cover is saved in shared preferences and comes back
 * in a freshly built activity.
 */
package flipboard.gui.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import flipboard.activities.FeedActivity;
import flipboard.model.FeedItem;
import flipboard.service.FlipboardManager;
import flipboard.service.Section$Message;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

@RunWith(RobolectricTestRunner.class)
public class ShareAndCoverTest {
  @After
  public void stopServer() {
    Launch.server.stop();
  }

  /**
   * Gives null when no activity was started, which is how the failure case is detected.
   */
  static Intent shared(FeedActivity activity, int menuItem) throws Exception {
    Launch.fragment(activity).onOptionsItemSelected(new RoboMenuItem(menuItem));
    Launch.settle();
    // No "progress" fragment may remain once work has settled, whether the request succeeded or
    // failed.
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("progress"));
    Intent chooser = shadowOf(activity).getNextStartedActivity();
    // The started activity is a chooser, so the share text sits on the intent wrapped in its
    // EXTRA_INTENT.
    return chooser == null ? null : chooser.getParcelableExtra(Intent.EXTRA_INTENT);
  }

  @Test
  public void sharesAndInvitesThroughTheServersLinkOrAlerts() throws Exception {
    FeedActivity activity = Launch.start("news");
    String link = "http://localhost:" + Launch.server.getPort() + "/section/news";
    assertEquals(link, shared(activity, 2).getStringExtra(Intent.EXTRA_TEXT));
    assertEquals("Contribute to City News: " + link, shared(activity, 3).getStringExtra(Intent.EXTRA_TEXT));
    assertTrue(Launch.server.data.getAsJsonArray("usage").toString().contains("invite_contributor"));
    // With the server down the request fails, so no chooser starts and an "error" fragment is
    // shown instead.
    Launch.server.stop();
    assertNull(shared(activity, 2));
    assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("error"));
  }

  @Test
  public void setsTheCurrentPagesItemAsCoverAndKeepsIt() throws Exception {
    FeedActivity activity = Launch.start("news");
    SectionFragment fragment = Launch.fragment(activity);
    fragment.setCurrentPage(3);
    FeedItem item = fragment.groups.get(3).items.get(0);
    // The page count is taken before setting the cover, so the test can tell whether a page was
    // replaced or added.
    int pages = fragment.flipView.getNumberOfPages();
    fragment.onOptionsItemSelected(new RoboMenuItem(4));
    Launch.settle();
    assertEquals("Cover: " + item.title, activity.getTitle().toString());
    assertEquals("the cover page is replaced", pages, fragment.flipView.getNumberOfPages());
    assertEquals(item, Launch.page(fragment, 0).group.items.get(0));
    assertEquals(0, fragment.currentPageIndex);
    assertTrue(FlipboardManager.instance.sharedPreferences.getString("section_news", "").contains("\"coverItem\":{\"id\":\"" + item.id));
    // Clears the sections held in memory so that the new activity's cover has to come from what
    // was stored.
    FlipboardManager.instance.sections.clear();
    FeedActivity again = Robolectric.buildActivity(FeedActivity.class, new Intent().putExtra("sectionId", "news")).setup().get();
    assertEquals(item, Launch.fragment(again).section.coverItem);
    Launch.settle();
    assertEquals(item, Launch.fragment(again).groups.get(0).items.get(0));

    // With group 0 no longer marked as a cover, the same message makes the fragment insert a new
    // page instead of replacing one.
    fragment.groups.get(0).cover = false;
    fragment.section.notifyObservers(Section$Message.NEW_COVER_ITEM, item);
    Launch.settle();
    assertEquals("a cover page is inserted", pages + 1, fragment.flipView.getNumberOfPages());
  }
}
