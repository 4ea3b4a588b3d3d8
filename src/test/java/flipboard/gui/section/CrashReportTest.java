/*
 * Loads a feed changed to break an ad, one item URL and a layout. It then reads the .description
 * files in the app's files directory to check that each failure was reported with its item, ad or
 * layout. The bad item must be left out while the next one still shows. Two weather sidebar groups
 * are prepended as well: the one with pageIndex 1 must land on group 1, and the second of the same
 * type must be dropped with a toast.
 */
package flipboard.gui.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import flipboard.model.FeedItem;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
  /**
   * This replaces the opening of the items array, so both sidebar groups come first among the
   * feed's items.
   */
  static final String SIDEBARS = "   \"items\": [\n"
      + "    {\"id\": \"s1\", \"sidebarGroup\": {\"type\": \"weather\", \"renderHints\": {\"pageIndex\": 1}, \"items\": [{\"id\": \"w1\", \"title\": \"Sunny\"}]}},\n"
      + "    {\"id\": \"s2\", \"sidebarGroup\": {\"type\": \"weather\", \"renderHints\": {\"pageIndex\": 9}, \"items\": [{\"id\": \"w2\", \"title\": \"Windy\"}]}},\n";

  @After
  public void stopServer() {
    Launch.server.stop();
  }

  static String reports() throws Exception {
    StringBuilder reports = new StringBuilder();
    for (File file : RuntimeEnvironment.getApplication().getFilesDir().listFiles()) {
      // Every .description file is concatenated, so an assertion matches text from any report.
      if (file.getName().endsWith(".description")) {
        reports.append(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
      }
    }
    return reports.toString();
  }

  @Test
  public void reportsCarryTheItemTheAdOrTheLayoutAndSidebarGroupsGetTheirPages() throws Exception {
    // Nulling the ad creative, putting a space into n3's URL and adding the sidebars each provoke
    // a report.
    String data = new String(Files.readAllBytes(Paths.get("examples/feed.json")), StandardCharsets.UTF_8)
        .replace("\"City guide partner offer\"", "null").replace("http://news.test/3", "http://bad url/3").replace("   \"items\": [\n", SIDEBARS);
    File file = File.createTempFile("feed", ".json", RuntimeEnvironment.getApplication().getCacheDir());
    Files.write(file.toPath(), data.getBytes(StandardCharsets.UTF_8));
    // The changed feed is written to a temp file and served in place of examples/feed.json.
    SectionFragment fragment = Launch.fragment(Launch.start(file.getPath(), new Intent().putExtra("sectionId", "news")).get());
    String reports = reports();
    assertTrue(reports.contains("user: new"));
    assertTrue(reports.contains("\"sourceURL\":\"http://bad url/3\""));
    assertNull(Launch.itemView(fragment, "n3"));
    assertNotNull(Launch.itemView(fragment, "n4"));
    assertTrue(reports.contains("{\"ad_type\":\"page\",\"min_pages_before_shown\":1}"));
    // After its creative was nulled, the g1 ad manager holds no received ad.
    assertNull(fragment.adManagers.get("g1").received);

    assertEquals("w1", fragment.groups.get(1).items.get(0).id);
    assertEquals(1, fragment.sidebarGroups.size());
    assertTrue(ShadowToast.showedToast("Duplicate sidebarGroup type weather at pageIndex: 9"));

    // A lone empty item on a 0 by 0 page yields no group, and the layout report shows single
    // scoring NaN.
    assertNull(fragment.nextGroup(new ArrayList<>(Arrays.asList(new FeedItem())), fragment.groups, new ArrayList(), 0, 0, true));
    assertTrue(reports().contains("Layout of [{\"items\":[],\"referredByItems\":[]}] on 0x0\nsingle: NaN"));
  }
}
