/*
 * Runnable posted to the main thread to redraw the fragment's audio controls after audio becomes
 * active.
 */
package flipboard.gui.section;

class SectionFragment$38$1 implements Runnable {
    final SectionFragment$38 observer;

    SectionFragment$38$1(SectionFragment$38 observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.fragment.refreshAudioControls();
    }
}
