/*
 * Abstract base for checked exceptions whose stack trace filling does nothing, plus two static
 * values that subclasses share.
 */
package app.core.error;

public abstract class LightweightException extends Exception {

  /**
   * True when the surefire.test.class.path system property is set, which is read once when the
   * class loads.
   */
  public final static boolean isTestRun = System.getProperty("surefire.test.class.path") != null;

  public final static StackTraceElement[] emptyStackTrace = new StackTraceElement[0];

  // Stack traces are never recorded.
  @Override
  public final synchronized Throwable fillInStackTrace() {
    return null;
  }
}
