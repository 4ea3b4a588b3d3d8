/*
 * Receives a Flap answer, either the parsed result or the failure's text, on the background
 * thread.
 */
package flipboard.service;

public interface Flap$TypedResultObserver {
  void notifySuccess(Object result);

  void notifyFailure(String failure);
}
