/*
 * Closeable with no members of its own, used as a type marker.
 */
package yf;

import java.io.Closeable;

public interface TrackedResource extends Closeable {}
