/*
 * Adapts a String-taking CardListViewModel method reference into a coroutine launched in the view
 * model's scope, which is cancelled when the model is cleared. Code 0 registers a token through
 * RegisterTokenCoroutine, and code 1 shows an error through ShowErrorLambda.
 */
package app.card.internal

import androidx.lifecycle.viewModelScope
import com.zenretix.customer.feature.account.card.CardListViewModel
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CardListViewModelCallback(
    model: CardListViewModel,
    private val action: Int
) : FunctionReferenceImpl(
    1,
    model,
    CardListViewModel::class.java,
    when(action) {
        /**
         * The reported name and signature are chosen from the same action code as invoke.
         */
        1 -> "showErrorMessage"
        else -> "registerNofToken"
    },
    when(action) {
        1 -> "showErrorMessage(Ljava/lang/String;)V"
        else -> "registerNofToken(Ljava/lang/String;)V"
    },
    0
), (String) -> Any? {
    override fun invoke(text: String) {
        when(action) {
            0 -> {
                // receiver is the model bound in the constructor.
                val model = receiver as CardListViewModel
                model.viewModelScope.launch {
                    RegisterTokenCoroutine(model, text).run()
                }
            }
            else -> {
                val model = receiver as CardListViewModel
                model.viewModelScope
                    .launch(
                        context = Dispatchers.Main,
                        block = ShowErrorLambda(model, text, null) as suspend CoroutineScope.() -> Unit
                    )
            }
        }
    }
}
