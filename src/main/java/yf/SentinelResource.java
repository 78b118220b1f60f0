/*
 * Closeable exposing SENTINEL, one implicitly static Object shared by all users.
 */
package yf;

import java.io.Closeable;

public interface SentinelResource extends Closeable {
  Object SENTINEL = new Object();
}
