package app.animation

import com.zenretix.customer.feature.login.LoginFragment
import com.zenretix.domain.type.models.auth.register.RegisterSocialPayload

/**
 * What the Apple sign-in page gave for a user ([kind] 5: the login screen's Apple sign-in): once
 * Apple's token names the account, it signs in with it as a social login.
 */
class SocialLoginParams(
    val firstName: String,
    val lastName: String,
    val email: String,
    val fragment: LoginFragment,
    val kind: Int,
) : (String) -> Unit {
    override fun invoke(appleId: String) {
        fragment.loginViewModel.handleSocialLogin(
            RegisterSocialPayload(firstName, lastName, "", "", email, "", "", "Apple", appleId)
        )
    }
}
