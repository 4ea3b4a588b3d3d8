/*
 * Wraps one Android MediaPlayer for a single play call and mirrors its progress in state. Every
 * change is announced to the manager's observers as PLAYERSTATE_CHANGED. Completion, a playback
 * error and a failed data source all end in manager.stop, which releases the player and clears the
 * manager's item.
 */
package flipboard.service.audio;

import android.media.MediaPlayer;

import java.io.IOException;

/** Android's MediaPlayer with its state, told to the audio manager's observers. */
public class FLMediaPlayer {
  final FLAudioManager manager;
  final MediaPlayer player = new MediaPlayer();
  FLMediaPlayer$PlayerState state = FLMediaPlayer$PlayerState.IDLE;

  FLMediaPlayer(FLAudioManager manager) {
    this.manager = manager;
  }

  void play(String url) {
    // The listeners are installed before prepareAsync, so no callback can come before they exist.
    player.setOnPreparedListener(mediaPlayer -> {
      setState(FLMediaPlayer$PlayerState.PREPARED);
      mediaPlayer.start();
      setState(FLMediaPlayer$PlayerState.STARTED);
    });
    player.setOnCompletionListener(mediaPlayer -> manager.stop());
    player.setOnErrorListener((mediaPlayer, what, extra) -> {
      setState(FLMediaPlayer$PlayerState.ERROR);
      manager.notifyObservers(FLAudioManager$AudioMessage.PLAYER_ERROR, what);
      manager.stop();
      // Returning true marks the error handled, so Android does not go on to call the completion
      // listener as well.
      return true;
    });
    try {
      player.setDataSource(url);
      player.prepareAsync();
      // This is set only after prepareAsync returns, so an IOException leaves the state at IDLE.
      setState(FLMediaPlayer$PlayerState.PREPARING);
    } catch (IOException e) {
      manager.notifyObservers(FLAudioManager$AudioMessage.MEDIAPLAYERSERVICE_UNREACHABLE, e);
      manager.stop();
    }
  }

  void setState(FLMediaPlayer$PlayerState state) {
    this.state = state;
    manager.notifyObservers(FLAudioManager$AudioMessage.PLAYERSTATE_CHANGED, state);
  }
}
