/*
 * Stores an area's width and height, which never change after construction;
 * SectionPageTemplate.getAreas builds them.
 */
package flipboard.model;

/** An area of a page, as fractions of its width and height. */
public class SectionPageTemplate$Area {
  public final float width, height;

  public SectionPageTemplate$Area(float width, float height) {
    this.width = width;
    this.height = height;
  }
}
