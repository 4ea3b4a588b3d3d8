/*
 * ImageView whose setImage ignores the size it is given and shows a flat colour for any non-null
 * URL, and nothing for a null one.
 */
package flipboard.gui;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.widget.ImageView;

/** Shows a plain placeholder for an item's image; no image is fetched. */
public class FLImageView extends ImageView {
  public FLImageView(Context context) {
    super(context);
  }

  public void setImage(String url, int width, int height) {
    setImageDrawable(url == null ? null : new ColorDrawable(0xFF90A4AE));
  }
}
