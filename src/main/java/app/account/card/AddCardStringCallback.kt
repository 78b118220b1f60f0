/*
 * Relays a string to the add-card view model: with i of 0 it launches addCard with the string in
 * the view model's scope; any other i sets resultLiveData to false and emits the string as a
 * CardAddFailure.
 */
package app.account.card

import androidx.lifecycle.viewModelScope
import com.zenretix.customer.feature.account.card.add.AddCardViewModel
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch

class AddCardStringCallback(val model: AddCardViewModel, val i: Int) : Lambda<Unit>(1), (String) -> Unit {
    override fun invoke(text: String) {
        when (i) {
            0 -> {
                model.viewModelScope.launch {
                    model.addCard(text)
                }
            }
            else -> {
                model.resultLiveData.value = false
                model.emit(CardAddFailure(text))
            }
        }
    }
}
