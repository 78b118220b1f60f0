/*
 * Common unchecked base for the app's error types, with or without a message.
 */
package app.error;

public abstract class AppException extends RuntimeException {
    public AppException() {
    }

    public AppException(String message) {
        super(message);
    }
}
