/*
 * Holds a section's feed type and partner id, as kept in Section.sectionMeta.
 */
package flipboard.model;

public class SectionMeta {
  public String feedType, partnerId;
}
