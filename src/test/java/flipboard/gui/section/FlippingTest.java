/*
 * Exercises swipes and scrubber taps on the news section. The checks cover the page index, status
 * text, read marks, loading more groups near the end, and usage events. A last case rotates to
 * landscape and checks that every page except the current one is rebuilt as a horizontal row, with
 * groups and pages still one to one.
 */
package flipboard.gui.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import flipboard.activities.FeedActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class FlippingTest {
  @After
  public void stopServer() {
    Launch.server.stop();
  }

  @Test
  public void swipesFlipPagesMarkReadAndLoadMoreNearTheEnd() throws Exception {
    FeedActivity activity = Launch.start("news");
    SectionFragment fragment = Launch.fragment(activity);
    int groups = fragment.groups.size();
    // A leftward drag from x 300 to x 20 moves to the next page.
    Launch.swipe(fragment, 300, 20);
    assertEquals(1, fragment.currentPageIndex);
    assertEquals("Page 2", activity.status.getText().toString());
    // Page index 1 is an ad page, as AdsTest shows, so the scrubber is hidden there.
    assertEquals("no scrubber on an ad page", View.INVISIBLE, fragment.scrubber.getVisibility());
    // Leaving the cover page marks its item n1 as read.
    assertTrue(fragment.section.readItemIds.contains("n1"));
    // More groups load only once the current page is within the last three groups; the second
    // swipe crosses that point.
    assertEquals("not within the last three groups yet", groups, fragment.groups.size());
    Launch.swipe(fragment, 300, 20);
    assertTrue(fragment.groups.size() > groups);
    // The flip view grows along with the groups, page for group.
    assertEquals(fragment.groups.size(), fragment.flipView.getNumberOfPages());
    // A rightward drag goes back one page, from index 2 to index 1.
    Launch.swipe(fragment, 20, 300);
    assertEquals(1, fragment.flipView.getCurrentViewIndex());
    assertEquals("Page 2", activity.status.getText().toString());
    // Opening sent one hint event and each of the three swipes sent a flip event, four in all.
    assertEquals("the hint and three flips", 4, Launch.server.data.getAsJsonArray("usage").size());
  }

  @Test
  public void scrubberLabelsJumpToFirstAndLastPage() throws Exception {
    FeedActivity activity = Launch.start("news");
    SectionFragment fragment = Launch.fragment(activity);
    // The right label jumps to the last group and the left label back to the first.
    fragment.scrubber.rightLabel.performClick();
    Launch.settle();
    int last = fragment.groups.size() - 1;
    assertEquals(last, fragment.flipView.getCurrentViewIndex());
    assertEquals("Page " + (last + 1), activity.status.getText().toString());
    fragment.scrubber.leftLabel.performClick();
    Launch.settle();
    assertEquals(0, fragment.flipView.getCurrentViewIndex());
    assertEquals("Page 1", activity.status.getText().toString());
  }

  @Test
  public void newSizeRebuildsEveryPageButTheCurrentOne() throws Exception {
    // The controller is kept so that a configuration change can be applied to this activity.
    ActivityController<FeedActivity> controller = Launch.start("examples/feed.json", new Intent().putExtra("sectionId", "news"));
    SectionFragment fragment = Launch.fragment(controller.get());
    Launch.swipe(fragment, 300, 20);
    Launch.swipe(fragment, 300, 20);
    SectionPage current = Launch.page(fragment, 2), next = Launch.page(fragment, 3);
    // Landscape changes the page size, which makes the pages lay out again.
    RuntimeEnvironment.setQualifiers("+land");
    controller.configurationChange(RuntimeEnvironment.getApplication().getResources().getConfiguration());
    Launch.settle();
    // The page in view stays the very same object and the index stays 2, so the reader does not
    // move. Page 3 is new and lays its items out in a row.
    assertSame(current, Launch.page(fragment, 2));
    assertEquals(2, fragment.flipView.getCurrentViewIndex());
    assertNotSame(next, Launch.page(fragment, 3));
    assertEquals(LinearLayout.HORIZONTAL, Launch.page(fragment, 3).body.getOrientation());
    assertEquals(fragment.groups.size(), fragment.flipView.getNumberOfPages());
    // Every page must still show the group at its own index.
    for (int i = 0; i < fragment.groups.size(); i++) {
      assertSame(fragment.groups.get(i), Launch.page(fragment, i).group);
    }
  }
}
