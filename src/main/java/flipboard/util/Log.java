/*
 * A named logger that writes printf-style warnings to Android's log, with its name as the tag.
 */
package flipboard.util;

public class Log {
  public static final Log main = new Log("main");
  final String name;

  public Log(String name) {
    this.name = name;
  }

  public void warn(String message, Object... args) {
    // message is a format string, so a literal percent sign must be written as %%.
    android.util.Log.w(name, Format.format(message, args));
  }
}
