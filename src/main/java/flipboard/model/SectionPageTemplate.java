/*
 * Names a page template and splits a page into count equal areas. getAreas builds a new list on
 * each call, so a caller may change it.
 */
package flipboard.model;

import java.util.ArrayList;
import java.util.List;

/** A page of count equal areas: rows in portrait, columns in landscape. */
public class SectionPageTemplate {
  public final String name;
  final int count;

  public SectionPageTemplate(String name, int count) {
    this.name = name;
    this.count = count;
  }

  public List<SectionPageTemplate$Area> getAreas(boolean landscape) {
    List<SectionPageTemplate$Area> areas = new ArrayList<>();
    for (int i = 0; i < count; i++) {
      // Each area gets 1/count of one side and all of the other. For example, count 3 in landscape
      // gives three areas of width 0.333 and height 1. A count of 0 gives an empty list.
      areas.add(landscape ? new SectionPageTemplate$Area(1f / count, 1) : new SectionPageTemplate$Area(1, 1f / count));
    }
    return areas;
  }
}
