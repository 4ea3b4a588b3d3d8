/*
 * A one-argument hook, used by forEachView to receive each view it visits.
 */
package flipboard.util;

public interface Callback {
  void call(Object object);
}
