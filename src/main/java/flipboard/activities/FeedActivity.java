/*
 * Hosts one SectionFragment under a status line, and the fragment reports back through
 * onPageChanged, onEmpty and updateCover. onCreate first stores any invite from the launching link
 * in FlipboardManager, where the fragment looks for it on every resume. It then builds the layout
 * and adds the fragment only on a fresh start, because a restored state already brings the
 * fragment back.
 */
package flipboard.activities;

import android.net.Uri;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import flipboard.gui.section.SectionFragment;
import flipboard.model.FeedItem;
import flipboard.model.Invite;
import flipboard.service.FlipboardManager;

/**
 * Shows the section of the extra sectionId (default "home") in a SectionFragment, with a status
 * line for its page and emptiness, and the cover in its title. An invite link
 * (sections://invite?token=…&title=…) that opens it is stored for the fragment.
 */
public class FeedActivity extends FlipboardActivity {
  public TextView status;

  @Override
  protected void onCreate(Bundle state) {
    super.onCreate(state);
    Uri uri = getIntent().getData();
    if (uri != null) {
      Invite invite = new Invite();
      invite.token = uri.getQueryParameter("token");
      invite.title = uri.getQueryParameter("title");
      FlipboardManager.instance.invite = invite;
    }
    LinearLayout root = new LinearLayout(this);
    root.setOrientation(LinearLayout.VERTICAL);
    status = new TextView(this);
    status.setPadding(24, 8, 24, 8);
    root.addView(status);
    FrameLayout container = new FrameLayout(this);
    // The fragment transaction below adds into this same id, so the two must match.
    container.setId(1);
    // A height of 0 with weight 1 lets the container take all the space the status line leaves.
    root.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
    setContentView(root);
    if (state == null) {
      String sectionId = getIntent().getStringExtra("sectionId");
      Bundle arguments = new Bundle();
      arguments.putString("sectionId", sectionId == null ? "home" : sectionId);
      SectionFragment fragment = new SectionFragment();
      fragment.setArguments(arguments);
      getSupportFragmentManager().beginTransaction().add(1, fragment).commit();
    }
  }

  public void onPageChanged(int index) {
    // runOnUiThread lets callers on any thread update the view; the index is zero-based, so index
    // 0 shows as Page 1.
    runOnUiThread(() -> status.setText("Page " + (index + 1)));
  }

  public void onEmpty() {
    status.setText("This section has no items.");
  }

  public void updateCover(FeedItem item) {
    setTitle("Cover: " + item.title);
  }
}
