/*
 * Categories a usage event can be filed under; only one exists.
 */
package flipboard.usage;

public enum UsageEvent$EventCategory {
  general
}
