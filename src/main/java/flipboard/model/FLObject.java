package flipboard.model;

import java.util.HashMap;
import java.util.Map;

/** A JSON object answered by the server. */
public class FLObject extends HashMap<String, Object> {
  public String getString(String key) {
    Object value = get(key);
    // Any non-null value becomes its toString, so numbers come back as text.
    return value == null ? null : value.toString();
  }

  public FLObject getObject(String key) {
    if (!(get(key) instanceof Map)) {
      return null;
    }
    // Returns a new FLObject filled from the nested map, or null when the value is missing or not
    // a map.
    FLObject object = new FLObject();
    object.putAll((Map) get(key));
    return object;
  }
}
