/*
 * Declares an enum with exactly one constant, NEW_COVER_ITEM.
 */
package flipboard.service;

public enum Section$Message {
  NEW_COVER_ITEM
}
