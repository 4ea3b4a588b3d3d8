/*
 * Builds section pages for a list of groups, leaving out the group at skipIndex, then passes them
 * to SectionFragment$17$1 on the UI thread for insertion. Ad groups become ad pages with an
 * inflated ad view sized to the screen; other groups go through buildPage. Nothing is built or
 * posted when the fragment has no host activity.
 */
package flipboard.gui.section;

import android.support.v4.app.FragmentActivity;
import android.view.View;

import flipboard.gui.item.AdItemView;
import flipboard.service.FLAdManager$AdAsset;
import flipboard.service.FlipboardManager;
import flipboard.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

class SectionFragment$17 implements Runnable {
  final SectionFragment fragment;
  final List groups;
  final int skipIndex;
  final int currentIndex;

  SectionFragment$17(SectionFragment sectionFragment, List groups, int skipIndex, int currentIndex) {
    this.fragment = sectionFragment;
    this.groups = groups;
    this.skipIndex = skipIndex;
    this.currentIndex = currentIndex;
  }

  @Override
  public void run() {
    List pages = new ArrayList(this.groups.size());
    FragmentActivity fragmentActivity = fragment.hostActivity;
    if (fragmentActivity != null) {
      for (int i = 0; i < groups.size(); i++) {
        if (i != skipIndex) {
          Group group = (Group) groups.get(i);
          if (group instanceof Group$AdGroup) {
            FLAdManager$AdAsset adAsset = ((Group$AdGroup) group).adAsset;
            // An ad group without a creative produces no page. The pages list can then be shorter
            // than the unskipped groups, and later pages move up a position.
            if (adAsset.creative != null) {
              SectionPage adPage = new SectionAdPage(fragmentActivity, group, fragment.section, adAsset.ad);
              AdItemView adItemView = (AdItemView) View.inflate(fragmentActivity, 2130903211, null);
              adItemView.setAd(adAsset, AndroidUtil.getScreenWidth(), AndroidUtil.getScreenHeight(fragmentActivity));
              adPage.setAdView(adItemView);
              adPage.isAdPage = true;
              pages.add(adPage);
            }
          } else {
            pages.add(fragment.buildPage(fragmentActivity, group));
          }
        }
      }
      FlipboardManager.instance.runOnUiThread(new SectionFragment$17$1(this, pages));
    }
  }
}
