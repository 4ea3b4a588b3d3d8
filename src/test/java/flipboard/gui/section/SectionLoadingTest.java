/*
 * Checks how the news section opens and loads. The cover group comes first, content items follow
 * in groups, a franchise group comes last, and seven items are held back for later. Once
 * everything is loaded, a single refresh page appears, and clicking it reloads the section. The
 * file also checks the empty section, and how nextGroup picks templates and items on a 320 by 470
 * page.
 */
package flipboard.gui.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import flipboard.activities.FeedActivity;
import flipboard.model.FeedItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SectionLoadingTest {
  @After
  public void stopServer() {
    Launch.server.stop();
  }

  @Test
  public void opensSectionWithCoverExpandedGroupsAndRefreshPageAtEnd() throws Exception {
    FeedActivity activity = Launch.start("news");
    SectionFragment fragment = Launch.fragment(activity);
    assertEquals("City News", fragment.sectionTitle);
    assertTrue(Launch.page(fragment, 0).group.cover);
    assertEquals("n1", fragment.groups.get(0).items.get(0).id);
    // The five content ids after the cover must come in this order.
    assertEquals(Arrays.asList("n2", "n3", "n4", "n51", "n52"), contentIds(fragment).subList(1, 6));
    assertEquals("g1", fragment.groups.get(fragment.groups.size() - 1).franchiseMeta.key);
    // Seven items are still waiting after the first pages are built.
    assertEquals(7, fragment.remainingItems.size());
    assertEquals("Page 1", activity.status.getText().toString());
    assertEquals(SectionFragment$FLipHintType.none, fragment.flipHintType);

    // Rounds of three pages repeat until nothing remains, three rounds at most.
    for (int i = 0; i < 3 && !fragment.remainingItems.isEmpty(); i++) {
      fragment.loadPages(3, false, true);
      Launch.settle();
    }
    assertTrue(fragment.remainingItems.isEmpty());
    int last = fragment.groups.size() - 1;
    // Once nothing remains, a synthetic refresh item forms the last group, and a page is added for
    // it too.
    assertEquals("synthetic-action-refresh", fragment.groups.get(last).items.get(0).id);
    assertEquals(fragment.groups.size(), fragment.flipView.getNumberOfPages());

    // Loading again must not add a second refresh page.
    fragment.loadPages(3, false, true);
    Launch.settle();
    assertEquals("one refresh page", last, fragment.groups.size() - 1);

    // Clicking the refresh page's first view reloads the section: it toasts Refreshed and leaves
    // just the six content items.
    Launch.page(fragment, last).body.getChildAt(0).performClick();
    Launch.settle();
    assertEquals("Refreshed", ShadowToast.getTextOfLatestToast());
    assertEquals(Arrays.asList("n1", "n2", "n3", "n4", "n51", "n52"), contentIds(fragment));
    assertEquals(fragment.groups.size(), fragment.flipView.getNumberOfPages());
  }

  @Test
  public void emptySectionTellsTheEmptyListener() throws Exception {
    FeedActivity activity = Launch.start("empty");
    // An empty section builds no pages, and the status shows the empty-section text.
    assertEquals(0, Launch.fragment(activity).flipView.getNumberOfPages());
    assertEquals("This section has no items.", activity.status.getText().toString());
  }

  /**
   * Flattens every group's item ids in group order, cover included.
   */
  static List<String> contentIds(SectionFragment fragment) {
    List<String> ids = new ArrayList<>();
    for (Group group : fragment.groups) {
      for (FeedItem item : group.items) {
        ids.add(item.id);
      }
    }
    return ids;
  }

  static FeedItem item(String id, String image) {
    FeedItem item = new FeedItem();
    item.id = id;
    item.image = image;
    return item;
  }

  @Test
  public void nextGroupFillsPagesByScore() throws Exception {
    SectionFragment fragment = Launch.fragment(Launch.start("empty"));
    // Only a has an image.
    List<FeedItem> items = new ArrayList<>(Arrays.asList(item("a", "img"), item("b", null), item("c", null), item("d", null), item("e", null)));
    // nextGroup takes items from the front of the list and removes them: a alone gets single, then
    // b, c and d fill three.
    Group first = fragment.nextGroup(items, new ArrayList<>(), new ArrayList(), 320, 470, false);
    assertEquals("an image item gets a page of its own", "single", first.template.name);
    Group second = fragment.nextGroup(items, Arrays.asList(first), new ArrayList(), 320, 470, false);
    assertEquals("three", second.template.name);
    assertEquals(Arrays.asList("b", "c", "d"), Arrays.asList(second.items.get(0).id, second.items.get(1).id, second.items.get(2).id));
    // With the last argument false, a lone remaining item is held back and nothing is built.
    assertNull("mid-feed, fewer than three items wait", fragment.nextGroup(items, Arrays.asList(first, second), new ArrayList(), 320, 470, false));
    // With the last argument true, e is placed even alone, which empties the list.
    Group last = fragment.nextGroup(items, Arrays.asList(first, second), new ArrayList(), 320, 470, true);
    assertEquals(Arrays.asList("e"), Arrays.asList(last.items.get(0).id));
    assertTrue(items.isEmpty());
  }
}
