/*
 * Abstract TrackedResource adding a per-thread slot, leaving close to subclasses.
 */
package yf;

public abstract class ScopedResource implements TrackedResource {
  public ThreadLocal local;
}
