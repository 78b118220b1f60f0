package app.validation

import android.util.Patterns

/** Checks the email address a form was given. */
object EmailValidator {
    @JvmStatic
    fun isValid(email: String): Boolean = Patterns.EMAIL_ADDRESS.matcher(email).matches()
}
