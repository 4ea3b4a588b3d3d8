/*
 * Runnable that shows the given invite result dialog, tagged invite_result, through the fragment
 * manager of the parent's activity.
 */
package flipboard.gui.section;

import flipboard.gui.dialog.FLAlertDialogFragment;

class SectionFragment$13$1 implements Runnable {
  final SectionFragment$13 parent;
  final FLAlertDialogFragment dialog;

  SectionFragment$13$1(SectionFragment$13 parent, FLAlertDialogFragment dialog) {
    this.parent = parent;
    this.dialog = dialog;
  }

  @Override
  public void run() {
    dialog.show(parent.activity.getSupportFragmentManager(), "invite_result");
  }
}
