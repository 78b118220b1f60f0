/*
 * Base view model that delivers one-off events through LiveData. emit launches a coroutine in
 * viewModelScope that wraps the event in a ConsumableValue and sets it on events.
 */
package app.ui;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import androidx.lifecycle.ViewModelKt;

public abstract class BaseEventViewModel extends ViewModel {
   public final MutableLiveData events = new MutableLiveData();

   public final void emit(final Object event) {
      // The launched coroutine is tied to viewModelScope, so it is cancelled when the view model
      // is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SendEventCoroutine(this, event, null));
   }
}
