/*
 * Holds a section's remote id and title; Section.load always sets remoteid.
 */
package flipboard.model;

public class TocSection {
  public String remoteid, title;
}
