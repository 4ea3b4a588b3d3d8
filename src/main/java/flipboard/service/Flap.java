/*
 * Builds the query from the name and value pairs, resolves it against the server base, then reads
 * the answer with Gson. The work runs on FlipboardManager's single-thread executor, so requests
 * run one at a time in the order they were posted. A non-OK status or an I/O error goes to
 * notifyFailure.
 */
package flipboard.service;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Client of the app's server: a GET of path with the given name and value pairs, on the
 * background thread, whose JSON answer is read as type. A null observer ignores the answer.
 */
public class Flap {
  public static void request(String path, Class type, Flap$TypedResultObserver observer, String... params) {
    FlipboardManager.instance.postTask("Flap:" + path, () -> {
      try {
        StringBuilder url = new StringBuilder(path).append('?');
        // Pairs are read two at a time, and an odd trailing name is dropped. Values are
        // URL-encoded but names are not: ("key", "a b") gives path?key=a+b&.
        for (int i = 0; i + 1 < params.length; i += 2) {
          url.append(params[i]).append('=').append(URLEncoder.encode(String.valueOf(params[i + 1]), "UTF-8")).append('&');
        }
        // resolveUrl joins this relative path onto the base URL from the preferences.
        HttpURLConnection connection = (HttpURLConnection) new URL(FlipboardManager.resolveUrl(url.toString())).openConnection();
        if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
          // Any status other than 200, including other 2xx codes, is reported as a failure.
          throw new IOException("HTTP " + connection.getResponseCode());
        }
        Object result = new Gson().fromJson(new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8), type);
        if (observer != null) {
          // Callbacks run on the executor thread, so an observer that touches views must move to
          // the main thread itself.
          observer.notifySuccess(result);
        }
      } catch (IOException e) {
        if (observer != null) {
          observer.notifyFailure(e.toString());
        }
      }
    });
  }
}
