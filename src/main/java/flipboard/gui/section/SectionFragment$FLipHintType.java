/*
 * Which flip hint the section screen shows: none, a flip toast, or a flip-or-tap toast.
 */
package flipboard.gui.section;

public enum SectionFragment$FLipHintType {
  none, flipToast, flipOrTapToast
}
