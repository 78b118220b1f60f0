package com.zenretix.customer.feature.login.socialLoginWithMobile

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.zenretix.customer.R

/** Back to the sign-in screen, to sign in another way. */
fun actionSocialLoginToLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_social_login_to_login)
