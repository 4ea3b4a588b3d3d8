/*
 * Audio observer that turns each audio message into a playing state and pushes that state, with
 * the audio manager's current item, to every page of the flip view. Player errors raise a toast
 * that depends on network connectivity. Changes in audio activity switch which stream the volume
 * keys control and schedule an audio-control refresh on the main thread.
 */
package flipboard.gui.section;

import android.content.Context;
import android.media.AudioManager;

import flipboard.activities.FlipboardActivity;
import flipboard.gui.FLToast;
import flipboard.gui.flipping.FlippingContainer;
import flipboard.io.NetworkManager;
import flipboard.service.audio.FLAudioManager$AudioMessage;
import flipboard.service.audio.FLAudioManager$AudioState;
import flipboard.service.audio.FLMediaPlayer$PlayerState;
import flipboard.util.Observer;

public class SectionFragment$38 implements Observer {
    final SectionFragment fragment;

    public SectionFragment$38(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void notify(Object object, Object message, Object extra) {
        FLAudioManager$AudioMessage audioMessage = (FLAudioManager$AudioMessage) message;
        Context context = fragment.activity;
        // Default for any message that sets nothing else, including AUDIO_BECAME_INACTIVE, so
        // those cases still push NOT_PLAYING to the pages.
        FLAudioManager$AudioState state = FLAudioManager$AudioState.NOT_PLAYING;
        switch (audioMessage) {
            case PLAYERSTATE_CHANGED:
                // Example: a player that reports STARTED yields PLAYING; PREPARED yields
                // BUFFERING; any other player state yields NOT_PLAYING.
                switch ((FLMediaPlayer$PlayerState) extra) {
                    case PREPARED:
                        state = FLAudioManager$AudioState.BUFFERING;
                        break;
                    case STARTED:
                        state = FLAudioManager$AudioState.PLAYING;
                        break;
                    default:
                        state = FLAudioManager$AudioState.NOT_PLAYING;
                        break;
                }
                break;
            case SONG_CHANGED:
                state = FLAudioManager$AudioState.BUFFERING;
                break;
            case PLAYER_ERROR:
                // The error toast needs an active FlipboardActivity; the state is reset either
                // way.
                if (context instanceof FlipboardActivity) {
                    FlipboardActivity activity = (FlipboardActivity) context;
                    if (activity.active) {
                        if (!NetworkManager.instance.isConnected()) {
                            FLToast.showError(activity, context.getString(2131689552));
                        } else {
                            FLToast.showError(activity, context.getString(2131689553));
                        }
                    }
                }
                state = FLAudioManager$AudioState.NOT_PLAYING;
                break;
            case MEDIAPLAYERSERVICE_UNREACHABLE:
                state = FLAudioManager$AudioState.NOT_PLAYING;
                break;
            case AUDIO_BECAME_ACTIVE:
                ((FlipboardActivity) context).setVolumeControlStream(AudioManager.STREAM_MUSIC);
                // PLAYING is reported only when the manager is both ready and playing; otherwise
                // the default NOT_PLAYING stands.
                if (fragment.audioManager.isReady() && fragment.audioManager.isPlaying()) {
                    state = FLAudioManager$AudioState.PLAYING;
                }
                fragment.flipboardManager.postOnMainThread(new SectionFragment$38$1(this));
                break;
            case AUDIO_BECAME_INACTIVE:
                ((FlipboardActivity) context).setVolumeControlStream(AudioManager.USE_DEFAULT_STREAM_TYPE);
                fragment.flipboardManager.postOnMainThread(new SectionFragment$38$2(this));

                break;
        }

        // Each flippable container's child is cast to SectionPage; nothing is pushed while
        // flipView is null.
        if (fragment.flipView != null) {
            for (FlippingContainer container : fragment.flipView.getFlippableViews()) {
                ((SectionPage) container.getChild()).setAudioState(state, fragment.audioManager.getCurrentItem());
            }
        }
    }
}
