/*
 * A minimal observer list: notifyObservers passes the sender, a message and an extra to every
 * observer, in the order they were added.
 */
package flipboard.util;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class Observable {
  /**
   * Copy-on-write lets an observer register while a notification runs without breaking the loop.
   * transient keeps the list out of serialization.
   */
  private final transient List<Observer> observers = new CopyOnWriteArrayList<>();

  public void addObserver(Observer observer) {
    observers.add(observer);
  }

  public void notifyObservers(Object message, Object extra) {
    for (Observer observer : observers) {
      observer.notify(this, message, extra);
    }
  }
}
