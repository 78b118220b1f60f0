/*
 * Login-specific error type that hands its message string unchanged to ErrorBase.
 */
package app.login;

public final class LoginError extends ErrorBase {

    public LoginError(String errorString) {
        super(errorString);
    }
}
