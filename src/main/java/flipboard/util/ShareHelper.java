package flipboard.util;

public class ShareHelper {
  public static final Log log = new Log("share");
}
