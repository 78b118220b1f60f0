/*
 * Another error without a message, exposed through a shared static instance.
 */
package app.error;

public final class UnknownResponseException extends AppException {
  public static final UnknownResponseException instance = new UnknownResponseException();
}
