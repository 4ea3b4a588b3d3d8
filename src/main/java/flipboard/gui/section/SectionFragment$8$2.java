/*
 * Runnable that shows the invite alert, tagged invite, through the given activity's fragment
 * manager, so the showing can be posted and run later.
 */
package flipboard.gui.section;

import flipboard.activities.FlipboardActivity;
import flipboard.gui.dialog.FLAlertDialogFragment;

class SectionFragment$8$2 implements Runnable {
  final SectionFragment$8 parent;
  final FLAlertDialogFragment dialog;
  final FlipboardActivity activity;

  SectionFragment$8$2(SectionFragment$8 parent, FLAlertDialogFragment dialog, FlipboardActivity activity) {
    this.parent = parent;
    this.dialog = dialog;
    this.activity = activity;
  }

  @Override
  public void run() {
    dialog.show(activity.getSupportFragmentManager(), "invite");
  }
}
