/*
 * Collects a usage event as a flat name-to-value map, starting with its action and category. It
 * posts the map as one JSON string under the event parameter to the usage endpoint.
 */
package flipboard.usage;

import com.google.gson.Gson;

import flipboard.model.FLObject;
import flipboard.service.Flap;

import java.util.HashMap;
import java.util.Map;

/** A usage event, submitted to the server. */
public class UsageEvent {
  final Map<String, Object> data = new HashMap<>();

  public UsageEvent(UsageEvent$EventAction action, UsageEvent$EventCategory category) {
    data.put("action", action.name());
    data.put("category", category.name());
  }

  /**
   * Setting a key again overwrites its earlier value; returning this lets calls chain.
   */
  public UsageEvent set(UsageEvent$CommonEventData key, Object value) {
    data.put(key.name(), value);
    return this;
  }

  public void submit() {
    // No result observer is passed, so nothing here sees success or failure.
    Flap.request("usage", FLObject.class, null, "event", new Gson().toJson(data));
  }
}
