/*
 * Lays out a post's image view and text view by hand within its own bounds. The constructor fills
 * the text from item.text. setLayout picks a placement and asks for a new layout pass, and
 * onLayout then sizes and places both children for the current bounds. Until setLayout is called,
 * each pass uses IMAGE_TOP and loads item.image at the image area's size; with a custom layout, no
 * image is loaded here.
 */
package flipboard.gui.section.item;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import flipboard.gui.FLImageView;
import flipboard.model.FeedItem;

/**
 * A post's image and text on a phone, placed by a custom layout or else the default, IMAGE_TOP
 * with the item's image.
 */
public class PostItemPhone extends ViewGroup implements PostItemView$ItemLayout {
  public boolean hasCustomLayout;
  public PostItemPhone$Layout customLayout;
  public final FLImageView imageView;
  public final TextView textContainer;
  public final ViewGroup contentView = this;
  final FeedItem item;

  public PostItemPhone(Context context, FeedItem item) {
    super(context);
    this.item = item;
    imageView = new FLImageView(context);
    textContainer = new TextView(context);
    textContainer.setText(item.text);
    addView(imageView);
    addView(textContainer);
  }

  public void setLayout(PostItemPhone$Layout layout) {
    hasCustomLayout = true;
    customLayout = layout;
    // FULL_BLEED places only the image, so the text is hidden.
    textContainer.setVisibility(layout == PostItemPhone$Layout.FULL_BLEED ? GONE : VISIBLE);
    requestLayout();
  }

  @Override
  protected void onMeasure(int widthSpec, int heightSpec) {
    // Takes the size the parent offers, with 0 as the fallback, so the children never affect this
    // view's size.
    setMeasuredDimension(getDefaultSize(0, widthSpec), getDefaultSize(0, heightSpec));
  }

  @Override
  protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    int w = right - left, h = bottom - top;
    if (!hasCustomLayout) {
      // The image is loaded at width w and half the height, matching the IMAGE_TOP area below.
      imageView.setImage(item.image, w, h / 2);
    }
    switch (hasCustomLayout ? customLayout : PostItemPhone$Layout.IMAGE_TOP) {
      case IMAGE_TOP:
        place(imageView, 0, 0, w, h / 2);
        place(textContainer, 0, h / 2, w, h);
        break;
      case IMAGE_RIGHT:
        // The text takes the left two thirds and the image the top third of the right column. For
        // example, w=300 and h=600 put the text in 0..200 across and the image in 200..300 across
        // by 0..200 down.
        place(textContainer, 0, 0, w * 2 / 3, h);
        place(imageView, w * 2 / 3, 0, w, h / 3);
        break;
      case IMAGE_RIGHT_FULL_HEIGHT:
        place(textContainer, 0, 0, w * 2 / 3, h);
        place(imageView, w * 2 / 3, 0, w, h);
        break;
      case FULL_BLEED:
        place(imageView, 0, 0, w, h);
        break;
      // NO_IMAGE lands here: the image gets zero size and the text takes the whole view.
      default:
        place(imageView, 0, 0, 0, 0);
        place(textContainer, 0, 0, w, h);
    }
  }

  static void place(View view, int left, int top, int right, int bottom) {
    // Measuring with EXACTLY specs before layout fixes each child to exactly the given box.
    view.measure(MeasureSpec.makeMeasureSpec(right - left, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(bottom - top, MeasureSpec.EXACTLY));
    view.layout(left, top, right, bottom);
  }
}
