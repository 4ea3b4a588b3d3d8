/*
 * Names the event that FLAdManager sends to its observers when an ad arrives.
 */
package flipboard.service;

public enum FLAdManager$Message {
  AD_RECEIVED
}
