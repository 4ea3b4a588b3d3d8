/*
 * Three playback phases of audio: not playing, buffering and playing.
 */
package flipboard.service.audio;

public enum FLAudioManager$AudioState {
  NOT_PLAYING, BUFFERING, PLAYING
}
