/*
 * A section page that holds an ad, with its section set as it is built.
 */
package flipboard.gui.section;

import android.content.Context;

import flipboard.model.Ad;
import flipboard.service.Section;

public class SectionAdPage extends SectionPage {
  final Ad ad;

  public SectionAdPage(Context context, Group group, Section section, Ad ad) {
    super(context, group);
    setSection(section);
    this.ad = ad;
  }
}
