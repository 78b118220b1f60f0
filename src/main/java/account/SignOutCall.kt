package account

import android.util.Log

class SignOutCall(private val repository: PaymentRepository) {
	suspend operator fun invoke(): Any {
		// Google sign-out runs before logout, and logout's result is returned. The Google client
		// answers with a Task that is not awaited; one that throws (Play services missing or not
		// declared in the manifest) does not keep the session from ending on the server.
		try {
			repository.googleSignInClient.signOut()
		} catch (e: RuntimeException) {
			Log.w("SignOutCall", "Google sign-out failed", e)
		}
		return repository.accountService.logout()
	}
}
