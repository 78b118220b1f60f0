/*
 * Submits feedback by copying the outlet id, subject and content from the payload into a
 * FeedbackRequest for the account service.
 */
package account

import com.zenretix.data.model.request.account.FeedbackRequest
import com.zenretix.domain.type.models.account.FeedbackPayload

class SubmitFeedbackCall(private val repository: PaymentRepository, private val params: FeedbackPayload) {
	suspend operator fun invoke() = repository.accountService.submitFeedback(
		FeedbackRequest(
			outlet_id = params.outlet_id,
			subject = params.subject,
			content = params.content,
		),
	)
}
