/*
 * Reads the user's state from the preferences on every call, with no cached copy. refresh asks the
 * server for "user", with this object as its own observer. It stores the magazines field as text,
 * or logs the failure.
 */
package flipboard.service;

import android.content.SharedPreferences;

import flipboard.model.FLObject;
import flipboard.util.Log;

/**
 * The user's state in the preferences: user_state is new (not set up), guest or signed_in;
 * user_magazines holds the magazines the server says the user contributes to.
 */
public class User implements Flap$TypedResultObserver {
  final SharedPreferences preferences;

  User(SharedPreferences preferences) {
    this.preferences = preferences;
  }

  public String getState() {
    return preferences.getString("user_state", "new");
  }

  public boolean isSetUp() {
    // A missing user_state reads as new, so a user who has never been set up is not set up.
    return !"new".equals(getState());
  }

  public boolean isGuest() {
    return "guest".equals(getState());
  }

  /** Ends first run: a new user becomes a guest, a guest signs in (sign-in is not rebuilt). */
  public void setUp() {
    preferences.edit().putString("user_state", isSetUp() ? "signed_in" : "guest").apply();
  }

  public void refresh() {
    Flap.request("user", FLObject.class, this);
  }

  @Override
  public void notifySuccess(Object result) {
    // String.valueOf turns a missing magazines field into the text "null".
    preferences.edit().putString("user_magazines", String.valueOf(((FLObject) result).get("magazines"))).apply();
  }

  @Override
  public void notifyFailure(String failure) {
    Log.main.warn("User refresh failed: %s", failure);
  }
}
