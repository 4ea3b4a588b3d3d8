/*
 * Result observer for a request whose reply carries a URL in "result" and optional metadata in
 * "meta". Both outcomes are posted to the main thread, where the progress dialog is closed and
 * either the URL is used or an error alert is shown.
 */
package flipboard.gui.section;

import flipboard.gui.dialog.FLProgressDialogFragment;
import flipboard.model.FLObject;
import flipboard.service.Flap$TypedResultObserver;
import flipboard.service.FlipboardManager;

class SectionFragment$33 implements Flap$TypedResultObserver {
    final SectionFragment fragment;
    final FLProgressDialogFragment progressDialog;
    final boolean inviteRequest;

    SectionFragment$33(SectionFragment fragment, FLProgressDialogFragment progressDialog, boolean inviteRequest) {
        this.fragment = fragment;
        this.progressDialog = progressDialog;
        this.inviteRequest = inviteRequest;
    }

    @Override
    public void notifySuccess(Object object) {
        // The reply object must be an FLObject; the raw result string is resolved before it is
        // posted.
        String result = FlipboardManager.resolveUrl(((FLObject) object).getString("result"));
        fragment.flipboardManager.postOnMainThread(new SectionFragment$33$1(this, ((FLObject) object).getObject("meta"), result));
    }

    @Override
    public void notifyFailure(String failure) {
        fragment.flipboardManager.postOnMainThread(new SectionFragment$33$2(this));
    }
}
