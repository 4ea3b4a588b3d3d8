/*
 * Lists the placements of image and text that PostItemPhone.onLayout handles.
 */
package flipboard.gui.section.item;

public enum PostItemPhone$Layout {
  IMAGE_TOP, IMAGE_RIGHT, IMAGE_RIGHT_FULL_HEIGHT, FULL_BLEED, NO_IMAGE
}
