/*
 * Marks a view that PostItemView.getItemLayout returns as a post's layout. It declares no methods.
 */
package flipboard.gui.section.item;

public interface PostItemView$ItemLayout {
}
