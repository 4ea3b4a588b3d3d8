/*
 * Describes one page: the template, the items it places, and markers for a cover, a sidebar group
 * or a franchise. score rates one item in one template area, and the fragment averages these
 * ratings to choose a template.
 */
package flipboard.gui.section;

import flipboard.model.FeedItem;
import flipboard.model.SectionPageTemplate;
import flipboard.model.SectionPageTemplate$Area;
import flipboard.model.SidebarGroup;
import flipboard.service.Section;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The items of one page, laid out with a template. */
public class Group {
  public final SectionPageTemplate template;
  public final List<FeedItem> items;
  public boolean cover;
  public FeedItem pinnedItem;
  public GroupFranchiseMeta franchiseMeta;
  public SidebarGroup sidebarGroup;

  public Group(Section section, SectionPageTemplate template, FeedItem item, boolean cover) {
    // The single item is put in a modifiable ArrayList, so the list can still change later.
    this(section, template, new ArrayList<>(Collections.singletonList(item)));
    this.cover = cover;
  }

  public Group(Section section, SectionPageTemplate template, List<FeedItem> items) {
    this.template = template;
    this.items = items;
  }

  /**
   * How well item fits area of a width by height page, from 0 to 1: an item with an image fits
   * as well as the area is large, one without as well as it is small. NaN when the page has no
   * size.
   */
  public static float score(int width, int height, SectionPageTemplate$Area area, Section section, FeedItem item, boolean landscape, Object extra) {
    // The page size cancels out, so share is area.width times area.height. For example, an area of
    // 0.5 by 0.5 gives 0.25 for an item with an image and 0.75 for one without.
    float share = area.width * width * area.height * height / ((float) width * height);
    return item.image != null ? share : 1 - share;
  }
}
