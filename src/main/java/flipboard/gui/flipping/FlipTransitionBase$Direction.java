/*
 * Flip directions: NEXT raises the page index by one, and PREVIOUS lowers it by one.
 */
package flipboard.gui.flipping;

public enum FlipTransitionBase$Direction {
  NEXT, PREVIOUS
}
