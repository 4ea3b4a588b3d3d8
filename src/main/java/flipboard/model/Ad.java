/*
 * Holds an ad as the server sends it; toString serializes it back to JSON with Gson.
 */
package flipboard.model;

import com.google.gson.Gson;

public class Ad {
  public String ad_type, creative;
  public int min_pages_before_shown;
  public FeedItem item;

  @Override
  public String toString() {
    return new Gson().toJson(this);
  }
}
