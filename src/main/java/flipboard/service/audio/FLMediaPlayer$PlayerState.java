/*
 * Stages FLMediaPlayer records for its Android MediaPlayer, from idle through started or error.
 */
package flipboard.service.audio;

public enum FLMediaPlayer$PlayerState {
  IDLE, PREPARING, PREPARED, STARTED, ERROR
}
