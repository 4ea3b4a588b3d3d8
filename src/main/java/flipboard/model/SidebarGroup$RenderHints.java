/*
 * Holds render hints for a sidebar group, of which pageIndex is the only one.
 */
package flipboard.model;

public class SidebarGroup$RenderHints {
  public int pageIndex;
}
