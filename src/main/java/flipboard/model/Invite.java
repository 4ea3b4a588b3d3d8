/*
 * Holds an invite's title and token, the type stored in FlipboardManager.invite.
 */
package flipboard.model;

public class Invite {
  public String title, token;
}
