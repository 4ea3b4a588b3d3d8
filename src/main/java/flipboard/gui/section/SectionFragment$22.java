/*
 * Observer of ad manager messages for one franchise group; on AD_RECEIVED it schedules
 * SectionFragment$22$1 on the UI thread to place the ad.
 */
package flipboard.gui.section;

import flipboard.service.FLAdManager$Message;
import flipboard.util.Observer;

class SectionFragment$22 implements Observer {
  final SectionFragment fragment;
  final GroupFranchiseMeta meta;

  SectionFragment$22(final SectionFragment sectionFragment, final GroupFranchiseMeta groupFranchiseMeta) {
    this.fragment = sectionFragment;
    this.meta = groupFranchiseMeta;
  }

  @Override
  public void notify(Object sender, Object arg, Object extra) {
    // The cast requires the argument to be an FLAdManager$Message; any other type throws
    // ClassCastException.
    FLAdManager$Message message = (FLAdManager$Message) arg;
    // Messages other than AD_RECEIVED are ignored.
    switch (message) {
      case AD_RECEIVED:
        this.fragment.flipboardManager.runOnUiThread(new SectionFragment$22$1(this));
        break;
      default:
        break;
    }
  }
}
