/*
 * Builds a vertical row for one FeedItem and tags itself with that item, so code holding the view
 * can get the item back. The play button exists only for items with an audio URL; setAudioState
 * updates its label and does nothing otherwise.
 */
package flipboard.gui.item;

import android.content.Context;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import flipboard.model.FeedItem;
import flipboard.service.audio.FLAudioManager$AudioState;

import java.net.URI;
import java.net.URISyntaxException;

/** One item on a page: its title, its source's host, a flip button, and for audio a play button. */
public class ItemView extends LinearLayout {
  final FeedItem item;
  public final TextView title;
  public final Button flipButton;
  public Button playButton;

  public ItemView(Context context, FeedItem item) throws URISyntaxException {
    super(context);
    this.item = item;
    setTag(item);
    setOrientation(VERTICAL);
    setPadding(24, 16, 24, 16);
    title = new TextView(context);
    title.setText(item.title);
    title.setTextSize(18);
    title.setTextColor(0xFF212121);
    addView(title);
    if (item.sourceURL != null) {
      TextView source = new TextView(context);
      // A malformed source URL throws URISyntaxException out of the constructor, so no view is
      // made; a URL without a host shows empty text.
      source.setText(new URI(item.sourceURL).getHost());
      addView(source);
    }
    if (item.audioURL != null) {
      playButton = new Button(context);
      setAudioState(FLAudioManager$AudioState.NOT_PLAYING);
      addView(playButton);
    }
    flipButton = new Button(context);
    flipButton.setText("Flip");
    addView(flipButton);
  }

  public FeedItem getItem() {
    return item;
  }

  public void setAudioState(FLAudioManager$AudioState state) {
    if (playButton != null) {
      // PLAYING offers Stop, BUFFERING shows a loading label, and any other state offers Play.
      playButton.setText(state == FLAudioManager$AudioState.PLAYING ? "Stop" : state == FLAudioManager$AudioState.BUFFERING ? "Loading…" : "Play");
    }
  }
}
