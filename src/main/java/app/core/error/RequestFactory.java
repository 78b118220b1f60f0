/*
 * One method turns a type, two timeouts, a read-length cap and a header map into a gf.b_2.
 */
package app.core.error;

import java.util.Map;

public interface RequestFactory {

  gf.b_2 create(
    String type,
    int connectTimeout,
    int readTimeout,
    int maxReadLength,
    Map requestHeaders
  );
}
