package flipboard.gui.section;

import flipboard.service.FLAdManager;

/**
 * Places the ad from the manager registered under this franchise key.
 */
class SectionFragment$22$1 implements Runnable {
  final SectionFragment$22 parent;

  SectionFragment$22$1(SectionFragment$22 parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    this.parent.fragment.placeAd((FLAdManager) this.parent.fragment.adManagers.get(this.parent.meta.key));
  }
}
