package flipboard.gui.section;

import flipboard.model.Ad;
import flipboard.service.FLAdManager;
import flipboard.service.FLAdManager$Message;
import flipboard.util.Log;
import flipboard.util.Observer;

/**
 * Listens to an ad manager for one franchise group and places ads it receives.
 */
class SectionFragment$22 implements Observer {
  final SectionFragment fragment;
  final GroupFranchiseMeta meta;

  SectionFragment$22(final flipboard.gui.section.SectionFragment sectionFragment, final flipboard.gui.section.GroupFranchiseMeta groupFranchiseMeta) {
    this.fragment = sectionFragment;
    this.meta = groupFranchiseMeta;
  }

  @Override
  public void notify(Object sender, Object arg, Object extra) {
    FLAdManager$Message message = (FLAdManager$Message) arg;
    final Ad ad = (Ad) extra;
    // Messages other than AD_RECEIVED are ignored. For AD_RECEIVED, extra must be a non-null Ad
    // because its field is read.
    switch (message) {
      case AD_RECEIVED:
        Log log = FLAdManager.log;
        Object[] args = new Object[1];
        args[0] = Integer.valueOf(ad.min_pages_before_shown);
        // Placement runs on the UI thread.
        this.fragment.flipboardManager.runOnUiThread(new SectionFragment$22$1(this));
        break;
      default:
        break;
    }
  }
}
