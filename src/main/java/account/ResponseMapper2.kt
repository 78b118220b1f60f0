/*
 * Turns a nullable response envelope into Either: code 0 gives Right with the data cast to the
 * kind's expected type and mapped, while any other code or a null response gives Left. Kind 0 maps
 * a lucky draw, 1 a payment method list, and 2 a nullable profile; any other kind maps a profile
 * that must be non-null.
 */
package account

import app.belvivia.store.ResponseMapper
import app.error.ApiException
import app.error.AppException
import com.zenretix.data.model.response.KcutsResponse
import com.zenretix.data.model.response.account.PaymentMethodResponse
import com.zenretix.data.model.response.auth.ProfileData
import com.zenretix.data.model.response.lcukyDraw.LuckyDrawData
import either.Either
import either.Left
import either.Right

// kind selects which payload mapping is applied to a successful response
class ResponseMapper2(
	private val repository: PaymentRepository,
	private val kind: Int,
) : (KcutsResponse<*>?) -> Either<AppException, Any?> {
	override fun invoke(it: KcutsResponse<*>?): Either<AppException, Any?> {
		return when (kind) {
			0 -> if (it?.code == 0) {
				Right(repository.ticketMapper.mapLuckyDraw(it.data as LuckyDrawData?))
			} else {
				// A null response gives the default message and code -1, and code 401 with no
				// message gives the default message and 401.
				Left(ApiException(it?.message ?: "Something went wrong. Please try again.", it?.code ?: -1))
			}
			1 -> if (it?.code == 0) {
				Right(ResponseMapper.mapPaymentMethods((it.data as PaymentMethodResponse?)?.paymentMethods))
			} else {
				Left(ApiException(it?.message ?: "Something went wrong. Please try again.", it?.code ?: -1))
			}
			2 -> if (it?.code == 0) {
				Right(repository.profileMapper.mapProfile(it.data as ProfileData?))
			} else {
				Left(ApiException(it?.message ?: "Something went wrong. Please try again.", it?.code ?: -1))
			}
			else -> if (it?.code == 0) {
				// A null mapped profile throws here instead of becoming Left.
				Right(repository.profileMapper.mapProfile(it.data as ProfileData?)!!)
			} else {
				Left(ApiException(it?.message ?: "Something went wrong. Please try again.", it?.code ?: -1))
			}
		}
	}
}
