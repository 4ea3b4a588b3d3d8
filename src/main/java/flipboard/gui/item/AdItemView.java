/*
 * Text view that shows an ad asset's creative as text and takes the given size as its layout
 * params. It has the attribute-set constructor because it is inflated from a layout.
 */
package flipboard.gui.item;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import flipboard.service.FLAdManager$AdAsset;

/** Shows an ad's creative, sized as it is told. */
public class AdItemView extends TextView {
  public AdItemView(Context context, AttributeSet attributes) {
    super(context, attributes);
  }

  public void setAd(FLAdManager$AdAsset asset, int width, int height) {
    setText(asset.creative);
    setLayoutParams(new ViewGroup.LayoutParams(width, height));
  }
}
