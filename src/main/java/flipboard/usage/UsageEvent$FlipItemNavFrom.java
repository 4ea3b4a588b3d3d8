/*
 * Where a flip started; it is sent as the flip request's from value.
 */
package flipboard.usage;

public enum UsageEvent$FlipItemNavFrom {
  layout
}
