/*
 * UI-thread runnable that places the ad from the ad manager stored under the franchise meta's key,
 * looked up when it runs.
 */
package flipboard.gui.section;

class SectionFragment$22$1 implements Runnable {
  final SectionFragment$22 parent;

  SectionFragment$22$1(SectionFragment$22 parent) {
    this.parent = parent;
  }

  @Override
  public void run() {
    this.parent.fragment.placeAd(this.parent.fragment.adManagers.get(this.parent.meta.key));
  }
}
