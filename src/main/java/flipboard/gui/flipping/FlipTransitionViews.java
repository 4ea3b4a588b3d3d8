/*
 * Adds page editing to the flip view: pages can be inserted, removed or replaced while
 * currentIndex stays on the page that was showing. It also gives the section screen accessors for
 * the pages and for the running flips.
 */
package flipboard.gui.flipping;

import android.content.Context;
import android.view.View;

import java.util.List;

/** The flip view's pages: inserting one before the current page keeps that page showing. */
public class FlipTransitionViews extends FlipTransitionBase {
  public FlipTransitionViews(Context context) {
    super(context);
  }

  /** Inserts page at index; -1 appends. */
  public void insertPage(int index, View page) {
    // Any other index outside 0 to size also appends.
    if (index < 0 || index > containers.size()) {
      index = containers.size();
    }
    FlippingContainer container = new FlippingContainer(getContext(), page);
    containers.add(index, container);
    addView(container);
    // With pages 0 to 2 and page 1 showing, inserting at 0 or 1 moves the shown page to index 2.
    // The very first page inserted leaves currentIndex at 0.
    if (containers.size() > 1 && index <= currentIndex) {
      currentIndex++;
    }
    showCurrent();
  }

  public void removePage(int index) {
    removeView(containers.remove(index));
    // Removing a page before the current one, or removing the last page while it shows, steps the
    // index back by one, never below 0.
    if (index < currentIndex || currentIndex >= containers.size()) {
      currentIndex = Math.max(0, currentIndex - 1);
    }
    showCurrent();
  }

  public void replaceFirstPage(View page) {
    containers.get(0).removeAllViews();
    containers.get(0).addView(page);
  }

  /**
   * Unlike flip, this jumps directly to the index and reports "set" at once instead of posting it.
   */
  public void setCurrentViewIndex(int index) {
    currentIndex = index;
    showCurrent();
    listener.notify(this, "set", index);
  }

  public View getPageAt(int index) {
    return containers.get(index).getChild();
  }

  public int getRunningFlips() {
    return runningFlips;
  }

  public boolean isFlipping() {
    return runningFlips > 0;
  }

  public int getNumberOfPages() {
    return containers.size();
  }

  /** The pages' containers. */
  public List<FlippingContainer> getFlippableViews() {
    return containers;
  }

  public void invalidatePages(int delay) {
    postInvalidateDelayed(delay);
  }

  /**
   * Drops any pending flips, clears every drag offset and shows the first page again.
   */
  public void resetFlips() {
    runningFlips = 0;
    currentIndex = 0;
    for (FlippingContainer container : containers) {
      container.reset();
    }
    showCurrent();
  }
}
