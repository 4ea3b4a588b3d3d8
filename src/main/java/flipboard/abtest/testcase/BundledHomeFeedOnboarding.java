/*
 * Keeps a persistent count of flips in shared preferences, which the section screen compares with
 * FLIPS to decide when onboarding ends.
 */
package flipboard.abtest.testcase;

import android.content.SharedPreferences;

import flipboard.service.FlipboardManager;

/** Counts the flips of a user who is not set up yet, in onboarding_flips. */
public class BundledHomeFeedOnboarding {
  public static final int FLIPS = 3;

  public static void recordFlip() {
    SharedPreferences preferences = FlipboardManager.instance.sharedPreferences;
    // apply() writes the incremented count asynchronously, and a missing key counts from 0.
    preferences.edit().putInt("onboarding_flips", preferences.getInt("onboarding_flips", 0) + 1).apply();
  }
}
