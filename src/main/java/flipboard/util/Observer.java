/*
 * Receives a sender, a message and an optional extra from an Observable.
 */
package flipboard.util;

public interface Observer {
  void notify(Object sender, Object message, Object extra);
}
