/*
 * Holds one FlippingContainer per page and shows only the one at currentIndex. A horizontal drag
 * past the touch slop is taken over from the children and slides the current page with the finger.
 * On release, the drag flips the page if it moved more than a fifth of the view's width. flip
 * changes the index at once, but posts the visual change and the later notifications to the main
 * loop, counting the pending ones in runningFlips.
 */
package flipboard.gui.flipping;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import flipboard.util.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages that a horizontal swipe flips through, one showing at a time. A flip counts as running
 * from its start until it completes; listener is told "willComplete", "completed" and, when no
 * flip runs, "idle", each with the direction, and "set" with the index the code sets.
 */
public class FlipTransitionBase extends FrameLayout {
  public Observer listener;
  final List<FlippingContainer> containers = new ArrayList<>();
  int currentIndex, runningFlips;
  float downX;

  public FlipTransitionBase(Context context) {
    super(context);
  }

  public int getCurrentViewIndex() {
    return currentIndex;
  }

  public View getCurrentView() {
    return containers.get(currentIndex).getChild();
  }

  void showCurrent() {
    for (int i = 0; i < containers.size(); i++) {
      containers.get(i).setVisibility(i == currentIndex ? VISIBLE : GONE);
    }
  }

  public void flip(FlipTransitionBase$Direction direction) {
    // The target is checked against the bounds, so a flip past either end, or while the view is
    // disabled, does nothing and notifies no one.
    int target = currentIndex + (direction == FlipTransitionBase$Direction.NEXT ? 1 : -1);
    if (!isEnabled() || target < 0 || target >= containers.size()) {
      return;
    }
    runningFlips++;
    currentIndex = target;
    listener.notify(this, "willComplete", direction);
    post(() -> {
      runningFlips--;
      showCurrent();
      listener.notify(this, "completed", direction);
      // Each quick flip posts its own completion, so idle comes only after the last of them; for
      // example, two flips give two completed events and a single idle.
      if (runningFlips == 0) {
        listener.notify(this, "idle", direction);
      }
    });
  }

  @Override
  public boolean onInterceptTouchEvent(MotionEvent event) {
    if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
      downX = event.getX();
    }
    // Once the finger has moved further than the slop, returning true hands the rest of the
    // gesture to onTouchEvent.
    return event.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(event.getX() - downX) > ViewConfiguration.get(getContext()).getScaledTouchSlop();
  }

  @Override
  public boolean onTouchEvent(MotionEvent event) {
    float dx = event.getX() - downX;
    if (event.getActionMasked() == MotionEvent.ACTION_MOVE && !containers.isEmpty()) {
      containers.get(currentIndex).setTranslationX(dx);
    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
      for (FlippingContainer container : containers) {
        container.reset();
      }
      // For a view 1000px wide, a release more than 200px from the down point flips. A leftward
      // drag, which gives a negative dx, goes to the next page.
      if (Math.abs(dx) > getWidth() / 5f) {
        flip(dx < 0 ? FlipTransitionBase$Direction.NEXT : FlipTransitionBase$Direction.PREVIOUS);
      }
    }
    return true;
  }
}
