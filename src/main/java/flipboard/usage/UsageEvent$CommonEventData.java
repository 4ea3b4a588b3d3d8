/*
 * Optional keys of a usage event, each written into the JSON under its own name.
 */
package flipboard.usage;

public enum UsageEvent$CommonEventData {
  type, section_id, url, partner_id, page
}
