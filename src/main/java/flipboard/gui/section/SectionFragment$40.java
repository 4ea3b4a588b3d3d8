/*
 * Ad manager observer that reacts only to AD_RECEIVED, posting the received ad to the main thread
 * for display; other messages are ignored.
 */
package flipboard.gui.section;

import flipboard.model.Ad;
import flipboard.service.FLAdManager$Message;
import flipboard.util.Observer;

class SectionFragment$40 implements Observer {
    final SectionFragment fragment;

    SectionFragment$40(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void notify(Object object, Object message, Object ad) {
        switch ((FLAdManager$Message) message) {
            case AD_RECEIVED:
                // The extra argument must be an Ad.
                fragment.flipboardManager.postOnMainThread(new SectionFragment$40$1(this, (Ad) ad));
                break;
        }
    }
}
