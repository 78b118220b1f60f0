/*
 * Immutable form state carrying the outcome of an e-mail check, which SubmitAction emits after a
 * submit with a non-blank e-mail. Equality compares just the flag, and the hash mirrors
 * Boolean.hashCode: 1231 for true, 1237 for false.
 */
package app.register;

/**
 * Result of validating the e-mail entered in the new user form.
 */
public final class EmailValidation extends NewUserState {
    public final boolean valid;

    public EmailValidation(boolean valid) {
        this.valid = valid;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof EmailValidation)) return false;
        EmailValidation that = (EmailValidation) other;
        return valid == that.valid;
    }

    @Override
    public int hashCode() {
        return valid ? 1231 : 1237;
    }

    @Override
    public String toString() {
        return "EmailValidation(status=" + valid + ")";
    }
}
