/*
 * Holds one section's feed and state and persists it as JSON with Gson.
 * FlipboardManager.getSection calls load, which reads the saved JSON or starts empty. update
 * copies the server's metadata and flags but leaves items, readItemIds and the transient fields as
 * they are. markAsRead records ids, sets changed and saves. save writes only while changed is set
 * and then clears it. Gson skips transient fields, so they start as false or null after load.
 */
package flipboard.service;

import com.google.gson.Gson;

import flipboard.model.FeedItem;
import flipboard.model.SectionMeta;
import flipboard.model.TocSection;
import flipboard.util.Observable;

import java.util.ArrayList;
import java.util.List;

/** A section's feed as the server gives it, saved in the preferences as section_<remoteid>. */
public class Section extends Observable {
  public TocSection sectionInfo = new TocSection();
  public SectionMeta sectionMeta = new SectionMeta();
  public List<FeedItem> items = new ArrayList<>();
  public FeedItem coverItem, intro;
  public transient FeedItem newCoverItem;
  /**
   * endOfFeed starts true, so a new, empty section counts as being at the end of its feed.
   */
  public boolean refreshRequired, endOfFeed = true, keepPosition;
  public List<String> readItemIds = new ArrayList<>();
  transient boolean changed, refreshing;

  static Section load(String remoteid) {
    String json = FlipboardManager.instance.sharedPreferences.getString("section_" + remoteid, null);
    Section section = json == null ? new Section() : new Gson().fromJson(json, Section.class);
    // Setting remoteid after parsing keeps the key from the preference name, whatever the stored
    // JSON held.
    section.sectionInfo.remoteid = remoteid;
    return section;
  }

  public void update(Section fetched) {
    sectionInfo = fetched.sectionInfo;
    sectionMeta = fetched.sectionMeta;
    coverItem = fetched.coverItem;
    intro = fetched.intro;
    endOfFeed = fetched.endOfFeed;
    refreshRequired = fetched.refreshRequired;
    keepPosition = fetched.keepPosition;
  }

  public boolean hasCoverItem() {
    return coverItem != null;
  }

  public boolean hasCoverImage() {
    return coverItem != null && coverItem.coverImage != null;
  }

  public boolean hasHeaderPage() {
    return coverItem != null || intro != null;
  }

  public boolean isEndOfFeed() {
    return endOfFeed;
  }

  public boolean keepsPosition() {
    return keepPosition;
  }

  public void setCoverItem(FeedItem item) {
    coverItem = item;
  }

  public void setChanged(boolean changed) {
    this.changed = changed;
  }

  public void setRefreshing(boolean refreshing) {
    this.refreshing = refreshing;
  }

  public synchronized void markAsRead(List<FeedItem> read) {
    for (FeedItem item : read) {
      // Duplicate ids are skipped, so each id is kept once; an item with a null id adds a single
      // null entry.
      if (!readItemIds.contains(item.id)) {
        readItemIds.add(item.id);
      }
    }
    // Setting changed first is what lets save write; without it, save does nothing.
    setChanged(true);
    save();
  }

  public synchronized void save() {
    if (changed) {
      // The whole section is written, items included but transient fields left out. apply queues
      // the write without blocking.
      FlipboardManager.instance.sharedPreferences.edit().putString("section_" + sectionInfo.remoteid, new Gson().toJson(this)).apply();
      changed = false;
    }
  }
}
