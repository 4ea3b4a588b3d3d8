/*
 * Holds one feed entry, with group entries carrying their children in items. Equality and hashing
 * use only id.
 */
package flipboard.model;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class FeedItem implements Cloneable {
  public String id, type, title, text, sourceURL, image, coverImage, audioURL;
  public List<FeedItem> items = new ArrayList<>();
  public List<FeedItem> referredByItems = new ArrayList<>();
  public SidebarGroup sidebarGroup;

  public boolean isGroup() {
    return "group".equals(type);
  }

  public FeedItem copy() {
    try {
      // clone makes a shallow copy, so the copy shares its items and referredByItems lists with
      // the original.
      return (FeedItem) clone();
    } catch (CloneNotSupportedException e) {
      throw new AssertionError(e);
    }
  }

  @Override
  public boolean equals(Object other) {
    // Two distinct items with null ids are never equal, though an item always equals itself.
    // hashCode returns 0 for a null id, which is consistent with this.
    return other == this || other instanceof FeedItem && id != null && id.equals(((FeedItem) other).id);
  }

  @Override
  public int hashCode() {
    return id == null ? 0 : id.hashCode();
  }

  @Override
  public String toString() {
    return new Gson().toJson(this);
  }
}
