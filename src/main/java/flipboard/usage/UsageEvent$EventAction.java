/*
 * Actions a usage event can record, sent under their own names.
 */
package flipboard.usage;

public enum UsageEvent$EventAction {
  hint, invite_contributor, flip
}
