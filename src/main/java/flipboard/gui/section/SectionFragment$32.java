package flipboard.gui.section;

import android.support.v4.app.DialogFragment;

import flipboard.gui.dialog.FLDialogAdapter;

/**
 * Dialog adapter whose only action is to call dismiss() on the dialog when it is dismissed.
 */
class SectionFragment$32 extends FLDialogAdapter {
    final SectionFragment fragment;

    SectionFragment$32(SectionFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onDismiss(DialogFragment dialog) {
        dialog.dismiss();
    }
}
