/*
 * Covers an item's flip button and the list dialog that a long press on an item opens, choosing
 * entries by index. The entries shown are: show the JSON, rebuild the page, change the item
 * layout, insert a native ad, and flip. NativeAd.fill decides whether an ad request succeeds.
 */
package flipboard.gui.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import flipboard.activities.FeedActivity;
import flipboard.activities.JsonExplorerActivity;
import flipboard.gui.section.item.PostItemPhone;
import flipboard.gui.section.item.PostItemView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ItemMenuTest {
  @After
  public void stopServer() {
    Launch.server.stop();
    // fill is static, so it is reset here or it would carry into the next test.
    NativeAd.fill = false;
  }

  /**
   * Long-presses the item, then clicks each index in turn on the newest alert dialog. Giving two
   * indices reaches an entry inside a submenu.
   */
  static void choose(SectionFragment fragment, String item, int... choices) throws Exception {
    Launch.itemView(fragment, item).performLongClick();
    for (int which : choices) {
      shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(which);
      Launch.settle();
    }
  }

  static String toast() {
    return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
  }

  @Test
  public void flipButtonFlipsTheItemIntoTheMagazine() throws Exception {
    SectionFragment fragment = Launch.fragment(Launch.start("news"));
    Launch.itemView(fragment, "n3").flipButton.performClick();
    Launch.settle();
    // The server records the flipped item's id under flip.
    assertEquals("n3", Launch.server.data.getAsJsonArray("flip").get(0).getAsJsonObject().get("item").getAsString());
    assertEquals("Flipped: Library extends hours", ShadowToast.getTextOfLatestToast());
  }

  @Test
  public void debugMenuEntries() throws Exception {
    FeedActivity activity = Launch.start("news");
    SectionFragment fragment = Launch.fragment(activity);
    // Page 3 is made current so that the rebuild of n2's page can be checked against it.
    fragment.setCurrentPage(3);
    choose(fragment, "n2", 0);
    Intent json = shadowOf(activity).getNextStartedActivity();
    View shown = ((android.view.ViewGroup) Robolectric.buildActivity(JsonExplorerActivity.class, json).setup().get().findViewById(android.R.id.content)).getChildAt(0);
    // The JSON explorer's first view shows the item's fields, with a space after each colon.
    assertTrue(((TextView) ((android.view.ViewGroup) shown).getChildAt(0)).getText().toString().contains("\"title\": \"Rain expected all week\""));

    SectionPage before = Launch.page(fragment, 3);
    choose(fragment, "n2", 1);
    // Entry 1 replaces the page object but keeps the same items, and the current index stays 3.
    assertNotSame(before, Launch.page(fragment, 3));
    assertEquals(3, fragment.flipView.getCurrentViewIndex());
    assertEquals(before.group.items, Launch.page(fragment, 3).group.items);

    PostItemPhone layout = (PostItemPhone) ((PostItemView) Launch.itemView(fragment, "n4")).getItemLayout();
    // Entry 4 opens a layout submenu: choice 3 hides the text container, and choice 5 restores the
    // default layout.
    choose(fragment, "n4", 4, 3);
    assertEquals(View.GONE, layout.textContainer.getVisibility());
    choose(fragment, "n4", 4, 5);
    assertFalse(layout.hasCustomLayout);
    assertEquals(View.VISIBLE, layout.textContainer.getVisibility());

    choose(fragment, "n2", 5);
    // With fill false the entry reports that no ad came back and inserts a fake one.
    assertEquals("No ad from Facebook, inserting fake ad", toast());
    NativeAd.fill = true;
    choose(fragment, "n2", 5);
    assertEquals("Successfully inserted ad", toast());
    // Both insertions, the fake one and the real one, leave a Sponsored item pending.
    assertEquals("Sponsored", fragment.pendingItems.get(0).title);
    assertEquals("Sponsored", fragment.pendingItems.get(1).title);

    choose(fragment, "n2", 6);
    // Entry 6 flips n2 through the server.
    assertEquals("n2", Launch.server.data.getAsJsonArray("flip").get(0).getAsJsonObject().get("item").getAsString());

    // With a smallest width of 600dp the layout entry only toasts that it works for post items on
    // a phone.
    RuntimeEnvironment.setQualifiers("+sw600dp");
    choose(fragment, "n4", 4);
    assertEquals("Sorry, only works for post items and phone", toast());
  }
}
