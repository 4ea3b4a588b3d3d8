/*
 * Holds at most one FLMediaPlayer and the FeedItem it plays, and always replaces or clears the two
 * together. play releases any earlier Android player before it builds a new one. stop releases the
 * player and clears both fields. FLMediaPlayer calls back into stop when playback completes or
 * fails. Readiness and playing are read straight off the player's state field, so they change as
 * soon as FLMediaPlayer sets it.
 */
package flipboard.service.audio;

import flipboard.model.FeedItem;
import flipboard.util.Observable;

/** Plays one audio item at a time and tells its observers each FLAudioManager$AudioMessage. */
public class FLAudioManager extends Observable {
  FLMediaPlayer player;
  FeedItem currentItem;

  public boolean isReady() {
    // FLMediaPlayer sets PREPARED and STARTED back to back in its prepared listener, so either
    // state counts as ready.
    return player != null && (player.state == FLMediaPlayer$PlayerState.PREPARED || player.state == FLMediaPlayer$PlayerState.STARTED);
  }

  public boolean isPlaying() {
    return player != null && player.state == FLMediaPlayer$PlayerState.STARTED;
  }

  public FeedItem getCurrentItem() {
    return currentItem;
  }

  /** Stops the item that plays, or plays another. */
  public void toggle(FeedItem item) {
    // A null currentItem makes equals false, so the item plays; a null item throws here.
    if (item.equals(currentItem)) {
      stop();
    } else {
      play(item);
    }
  }

  public void play(FeedItem item) {
    boolean active = player != null;
    if (active) {
      player.player.release();
    }
    currentItem = item;
    player = new FLMediaPlayer(this);
    // Observers hear of the new item before player.play sets PREPARING. If there was an earlier
    // player the message is SONG_CHANGED, otherwise AUDIO_BECAME_ACTIVE.
    notifyObservers(active ? FLAudioManager$AudioMessage.SONG_CHANGED : FLAudioManager$AudioMessage.AUDIO_BECAME_ACTIVE, item);
    player.play(item.audioURL);
  }

  public void stop() {
    // With no player this does nothing, so calling stop twice sends only one
    // AUDIO_BECAME_INACTIVE.
    if (player != null) {
      player.player.release();
      player = null;
      currentItem = null;
      notifyObservers(FLAudioManager$AudioMessage.AUDIO_BECAME_INACTIVE, null);
    }
  }
}
