/*
 * Drives the play button of audio item a1 against Robolectric's ShadowMediaPlayer. A registered
 * MediaInfo lets playback start, and a scheduled error makes it fail. The first case checks the
 * button text, the activity's volume stream while playing, and the error toast with and without an
 * active network. The second case checks that a refresh which empties the section leaves the audio
 * manager with no current item.
 */
package flipboard.gui.section;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import flipboard.activities.FeedActivity;
import flipboard.gui.item.ItemView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class AudioTest {
  @After
  public void stopServer() {
    Launch.server.stop();
  }

  /**
   * Clicks play, then advances the main looper two seconds so the error scheduled at one second
   * fires. It checks that the button is back to Play and returns the latest toast's text.
   */
  static String playAndFail(ItemView view) throws Exception {
    view.playButton.performClick();
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    Launch.settle();
    assertEquals("Play", view.playButton.getText().toString());
    return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
  }

  @Test
  public void audioItemPlaysStopsAndToastsErrorsByNetwork() throws Exception {
    FeedActivity activity = Launch.start("news");
    SectionFragment fragment = Launch.fragment(activity);
    // itemView finds only items already laid out on a page, so more pages are loaded before a1 is
    // looked up.
    fragment.loadPages(3, false, true);
    Launch.settle();
    ItemView view = Launch.itemView(fragment, "a1");
    // A 60000 ms clip with no preparation delay. Its data source URL must match a1's audioURL, or
    // setDataSource finds no media.
    ShadowMediaPlayer.MediaInfo media = new ShadowMediaPlayer.MediaInfo(60000, 0);
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://audio.test/briefing.mp3"), media);
    view.playButton.performClick();
    Launch.settle();
    assertEquals("Stop", view.playButton.getText().toString());
    // While audio plays, the activity routes volume keys to the music stream; after stop they go
    // back to the default stream.
    assertEquals(AudioManager.STREAM_MUSIC, activity.getVolumeControlStream());
    view.playButton.performClick();
    Launch.settle();
    assertEquals("Play", view.playButton.getText().toString());
    assertEquals(AudioManager.USE_DEFAULT_STREAM_TYPE, activity.getVolumeControlStream());

    // Error what 1, extra 0 fires 1000 ms into playback. FLMediaPlayer's error listener then sends
    // PLAYER_ERROR and stops the manager.
    media.scheduleErrorAtOffset(1000, 1, 0);
    assertEquals(activity.getString(2131689553), playAndFail(view));
    // Once the active network is cleared, the same failure must show a different string resource.
    shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
    assertEquals(activity.getString(2131689552), playAndFail(view));
  }

  @Test
  public void audioStopsAfterARefreshEmptiesTheSection() throws Exception {
    FeedActivity activity = Launch.start("news");
    Launch.server.data.remove("ads");
    SectionFragment fragment = Launch.fragment(activity);
    fragment.loadPages(3, false, true);
    Launch.settle();
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("http://audio.test/briefing.mp3"), new ShadowMediaPlayer.MediaInfo(60000, 0));
    Launch.itemView(fragment, "a1").playButton.performClick();
    Launch.settle();
    JsonObject news = Launch.server.data.getAsJsonObject("sections").getAsJsonObject("news");
    news.remove("coverItem");
    news.add("items", new JsonArray());
    // The status then shows the empty-section text, which shows that menu item 1 reloaded the
    // emptied data.
    fragment.onOptionsItemSelected(new RoboMenuItem(1));
    Launch.settle();
    assertEquals("This section has no items.", activity.status.getText().toString());
    fragment.onOptionsItemSelected(new RoboMenuItem(5));
    // The audio manager's current item must be null by now, the state FLAudioManager.stop leaves
    // behind.
    assertNull(fragment.audioManager.getCurrentItem());
  }
}
