/*
 * Error without a message, offered as one shared static instance for reuse.
 */
package app.error;

public final class EmptyResponseException extends AppException {
  public static final EmptyResponseException instance = new EmptyResponseException();
}
