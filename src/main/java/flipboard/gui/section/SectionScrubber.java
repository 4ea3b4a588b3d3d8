/*
 * Shows a strip of three equal-width labels, and the middle one holds the one-based position over
 * the page count. setPageCount re-renders the text with the stored position, so the two setters
 * may be called in either order.
 */
package flipboard.gui.section;

import android.content.Context;
import android.widget.LinearLayout;
import android.widget.TextView;

/** The position among the pages, between a left label (first page) and a right one (last). */
public class SectionScrubber extends LinearLayout {
  public final TextView leftLabel, rightLabel;
  final TextView positionLabel;
  int position, pageCount;

  public SectionScrubber(Context context) {
    super(context);
    setBackgroundColor(0xFFECEFF1);
    leftLabel = label("« First");
    positionLabel = label("");
    rightLabel = label("Last »");
  }

  /**
   * Width 0 with weight 1 gives each label a third of the strip. Labels appear in the order they
   * are created.
   */
  TextView label(String text) {
    TextView label = new TextView(getContext());
    label.setText(text);
    label.setPadding(24, 16, 24, 16);
    label.setTextColor(0xFF263238);
    addView(label, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    return label;
  }

  public void setPosition(int position) {
    this.position = position;
    // position is zero-based: position 4 with 10 pages shows "5 / 10".
    positionLabel.setText((position + 1) + " / " + pageCount);
  }

  public void setPageCount(int pageCount) {
    this.pageCount = pageCount;
    setPosition(position);
  }
}
