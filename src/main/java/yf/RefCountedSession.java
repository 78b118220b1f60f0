/*
 * Pairs a SentinelResource with a holder count that starts at 1.
 */
package yf;

public final class RefCountedSession {
  public final SentinelResource session;
  public int refCount;

  public RefCountedSession(SentinelResource sentinelResource) {
    this.session = sentinelResource;
    this.refCount = 1;
  }
}
