/*
 * Opens the news section and checks which page ad sits one page and two pages after the start. It
 * then swipes twice. After the first swipe, native item n90 is pending with no impression
 * recorded. After the second, one impression is recorded and n90 is laid out among the groups.
 */
package flipboard.gui.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
  @After
  public void stopServer() {
    Launch.server.stop();
  }

  static String creative(SectionFragment fragment, int page) {
    // This throws ClassCastException if the page at that index is not an ad page.
    return ((SectionAdPage) Launch.page(fragment, page)).ad.creative;
  }

  @Test
  public void pageAdsGoInPagesOnAndNativeAdsAreLaidOutAsItems() throws Exception {
    SectionFragment fragment = Launch.fragment(Launch.start("news"));
    assertEquals("the franchise's ad, 1 page on", "City guide partner offer", creative(fragment, 1));
    assertEquals("the section's ad, 2 pages on", "Visit the riverside market", creative(fragment, 2));
    assertTrue(fragment.adManagers.containsKey("g1"));
    Launch.swipe(fragment, 300, 20);
    assertEquals("n90", fragment.pendingItems.get(0).id);
    // No impression is recorded until the page holding the native item has been reached.
    assertEquals(null, Launch.server.data.get("impression"));
    Launch.swipe(fragment, 300, 20);
    assertEquals(1, Launch.server.data.getAsJsonArray("impression").size());
    assertTrue(SectionLoadingTest.contentIds(fragment).contains("n90"));
  }
}
