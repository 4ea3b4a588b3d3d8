package flipboard.gui.section;

import flipboard.activities.FlipboardActivity;
import flipboard.gui.dialog.FLAlertDialogFragment;

/**
 * Main-thread failure step for the link request.
 */
class SectionFragment$33$2 implements Runnable {
    final SectionFragment$33 observer;

    SectionFragment$33$2(SectionFragment$33 observer) {
        this.observer = observer;
    }

    @Override
    public void run() {
        observer.progressDialog.dismiss();
        FlipboardActivity activity = observer.fragment.activity;
        // The error alert appears only while the activity exists and is active; dismiss() is still
        // called either way.
        if (activity != null && activity.active) {
            FLAlertDialogFragment alertDialog = new FLAlertDialogFragment();
            alertDialog.setMessage(2131690278);
            alertDialog.setPositiveButton(2131690045);
            alertDialog.show(activity.getSupportFragmentManager(), "error");
        }
    }
}
