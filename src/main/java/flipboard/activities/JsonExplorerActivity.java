/*
 * Finds the item with the given id among the section's items and shows it as pretty-printed Gson
 * JSON in a scrolling text view.
 */
package flipboard.activities;

import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.GsonBuilder;

import flipboard.model.FeedItem;
import flipboard.service.FlipboardManager;

/** Shows the JSON of the item feedItemId of the section sectionId. */
public class JsonExplorerActivity extends FlipboardActivity {
  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    TextView text = new TextView(this);
    for (FeedItem item : FlipboardManager.instance.getSection(getIntent().getStringExtra("sectionId")).items) {
      // Every match is printed in turn, so with duplicate ids the last one wins, and no match
      // leaves the text empty.
      if (item.id.equals(getIntent().getStringExtra("feedItemId"))) {
        text.setText(new GsonBuilder().setPrettyPrinting().create().toJson(item));
      }
    }
    ScrollView scroll = new ScrollView(this);
    scroll.addView(text);
    setContentView(scroll);
  }
}
