/*
 * Builds one page from a Group: a header TextView on top and a body LinearLayout that takes the
 * remaining height and holds one ItemView per entry of group.items. setupViews fills the body, and
 * updateViews sets the header from the fragment's title. Item views send their clicks, long clicks
 * and play taps to the SectionFragment in fragment. The listeners read fragment when they fire, so
 * it must be set before the user can touch an item. setAudioState walks the body's children, which
 * setupViews fills only with ItemViews.
 */
package flipboard.gui.section;

import android.content.Context;
import android.content.res.Configuration;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.hockeyapp.android.ExceptionHandler;

import flipboard.gui.dialog.FLAlertDialog$Builder;
import flipboard.gui.item.AdItemView;
import flipboard.gui.item.ItemView;
import flipboard.gui.section.item.PostItemView;
import flipboard.model.FeedItem;
import flipboard.service.Section;
import flipboard.service.audio.FLAudioManager$AudioState;

import java.net.URISyntaxException;

/** The view of one page: a header and the group's items, in rows, or columns in landscape. */
public class SectionPage extends LinearLayout {
  static final String[] DEBUG_ITEMS = {"JSON", "Relayout", "Scores", "Force layout", "Layout picker", "Debug ad", "Flip"};
  final Group group;
  final TextView header;
  final LinearLayout body;
  SectionFragment fragment;
  Section section;
  SectionScrubber scrubber;
  boolean openedFromThirdParty, firstPage;
  public boolean isAdPage;

  public SectionPage(Context context, Group group) {
    super(context);
    this.group = group;
    setOrientation(VERTICAL);
    setBackgroundColor(0xFFFFFFFF);
    header = new TextView(context);
    header.setTextSize(22);
    header.setTextColor(0xFF212121);
    header.setPadding(24, 16, 24, 0);
    addView(header);
    body = new LinearLayout(context);
    // A height of 0 with weight 1 makes the body fill whatever height the header leaves.
    addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));
  }

  public void setScrubber(SectionScrubber scrubber) {
    this.scrubber = scrubber;
  }

  public void setIsOpenedFromThirdParty(boolean openedFromThirdParty) {
    this.openedFromThirdParty = openedFromThirdParty;
  }

  public void setSection(Section section) {
    this.section = section;
  }

  public void markAsFirstPage() {
    firstPage = true;
  }

  public void enableCoverMode() {
    setBackgroundColor(0xFFFFF8E1);
  }

  public void setAdView(AdItemView view) {
    removeView(body);
    addView(view);
  }

  /** Adds a view for each item; an item whose view cannot be built is reported and left out. */
  public void setupViews() {
    boolean landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    body.setOrientation(landscape ? HORIZONTAL : VERTICAL);
    for (FeedItem item : group.items) {
      try {
        // Each child gets size 0 along the body's orientation and weight 1, so the items share the
        // space equally. For example, three items in portrait each get full width and a third of
        // the height.
        body.addView(itemView(item), new LayoutParams(landscape ? 0 : LayoutParams.MATCH_PARENT, landscape ? LayoutParams.MATCH_PARENT : 0, 1));
      } catch (URISyntaxException e) {
        // The failing item is left out and the loop goes on with the rest. The exception is saved
        // with the current thread and a SectionFragment$30 built from fragment and that item.
        ExceptionHandler.saveException(e, Thread.currentThread(), new SectionFragment$30(fragment, item));
      }
    }
  }

  ItemView itemView(FeedItem item) throws URISyntaxException {
    // Only type "post" gets a PostItemView, which adds a PostItemPhone layout. Every other type,
    // null included, gets a plain ItemView.
    ItemView view = "post".equals(item.type) ? new PostItemView(getContext(), item) : new ItemView(getContext(), item);
    view.flipButton.setOnClickListener(new SectionFragment$29(fragment, view));
    // A long click opens a dialog listing DEBUG_ITEMS, and SectionFragment$39 handles the choice.
    // Returning true marks the long click as consumed.
    view.setOnLongClickListener(v -> {
      new FLAlertDialog$Builder(getContext()).setItems(DEBUG_ITEMS, new SectionFragment$39(fragment, fragment.flipView, view)).show();
      return true;
    });
    // The refresh placeholder replaces its title and hides its flip button. A tap posts
    // SectionFragment$20 to the main thread's queue instead of running it inline.
    if ("synthetic-action-refresh".equals(item.type)) {
      view.title.setText("Tap to refresh");
      view.flipButton.setVisibility(GONE);
      view.setOnClickListener(v -> fragment.flipboardManager.postOnMainThread(new SectionFragment$20(fragment)));
    }
    // playButton is null on views without one, so only views that have it get the audio toggle.
    if (view.playButton != null) {
      view.playButton.setOnClickListener(v -> fragment.audioManager.toggle(item));
    }
    return view;
  }

  public void updateViews() {
    // The title shows on the first page or once a section is set, and never on an ad page. A null
    // text has length 0, which the next line turns into GONE.
    header.setText((firstPage || section != null) && !isAdPage ? fragment.sectionTitle : null);
    header.setVisibility(header.length() > 0 ? VISIBLE : GONE);
  }

  public void setAudioState(FLAudioManager$AudioState state, FeedItem item) {
    for (int i = 0; i < body.getChildCount(); i++) {
      ItemView view = (ItemView) body.getChildAt(i);
      // Only a view whose item equals item (the same non-null id, as FeedItem.equals decides) gets
      // state. Every other view is reset to NOT_PLAYING.
      view.setAudioState(view.getItem().equals(item) ? state : FLAudioManager$AudioState.NOT_PLAYING);
    }
  }
}
