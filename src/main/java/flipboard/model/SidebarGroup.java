/*
 * Holds a sidebar group's type, render hints and feed items, as carried by FeedItem.sidebarGroup.
 */
package flipboard.model;

import java.util.List;

public class SidebarGroup {
  public String type;
  public SidebarGroup$RenderHints renderHints;
  public List<FeedItem> items;
}
