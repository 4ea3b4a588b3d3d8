/*
 * Click listener that passes the feed item stored as the container's tag to SocialHelper.flipItem.
 * It also passes the container, the fragment's section and host activity, and layout as the
 * navigation source.
 */
package flipboard.gui.section;

import android.view.View;
import android.view.ViewGroup;

import flipboard.activities.FlipboardActivity;
import flipboard.model.FeedItem;
import flipboard.usage.UsageEvent$FlipItemNavFrom;
import flipboard.util.SocialHelper;

class SectionFragment$29 implements View.OnClickListener {
  final SectionFragment fragment;
  final ViewGroup container;

  @Override
  public void onClick(View v) {
    // The container's tag must hold a FeedItem when clicked, or the cast throws.
    FeedItem feedItem = (FeedItem) this.container.getTag();
    SocialHelper.flipItem((FlipboardActivity) this.fragment.hostActivity, this.container, this.fragment.section, feedItem, UsageEvent$FlipItemNavFrom.layout);
  }

  SectionFragment$29(SectionFragment sectionFragment, ViewGroup viewGroup) {
    fragment = sectionFragment;
    container = viewGroup;
  }
}
