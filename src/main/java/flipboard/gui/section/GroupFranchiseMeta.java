/*
 * One instance is shared by every page expanded from a group item. key is that item's id, and it
 * also names the franchise's ad manager.
 */
package flipboard.gui.section;

import flipboard.model.FeedItem;

/** The group item that a franchise's pages were expanded from, and its ad key. */
public class GroupFranchiseMeta {
  public final String key;
  public final FeedItem franchiseItem;

  public GroupFranchiseMeta(String key, FeedItem franchiseItem) {
    this.key = key;
    this.franchiseItem = franchiseItem;
  }
}
