/*
 * A page for one ad: it uses the default template with an empty item list and carries the asset
 * that the ad page shows.
 */
package flipboard.gui.section;

import flipboard.service.FLAdManager$AdAsset;
import flipboard.service.Section;

import java.util.ArrayList;

public class Group$AdGroup extends Group {
  public final FLAdManager$AdAsset adAsset;

  public Group$AdGroup(Section section, FLAdManager$AdAsset adAsset) {
    super(section, SectionFragment.getDefaultTemplate(), new ArrayList<>());
    this.adAsset = adAsset;
  }
}
