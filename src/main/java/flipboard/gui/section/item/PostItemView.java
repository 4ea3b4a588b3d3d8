/*
 * Extends ItemView with a PostItemPhone that shows the item's image and text; getItemLayout hands
 * out that view.
 */
package flipboard.gui.section.item;

import android.content.Context;

import flipboard.gui.item.ItemView;
import flipboard.model.FeedItem;

import java.net.URISyntaxException;

/** A post: an item whose image and text are placed by its layout. */
public class PostItemView extends ItemView {
  final PostItemPhone layout;

  public PostItemView(Context context, FeedItem item) throws URISyntaxException {
    super(context, item);
    layout = new PostItemPhone(context, item);
    // Index 1 places the layout right after ItemView's first child. A zero height with weight 1
    // gives it the space the other children leave.
    addView(layout, 1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
  }

  public PostItemView$ItemLayout getItemLayout() {
    return layout;
  }
}
