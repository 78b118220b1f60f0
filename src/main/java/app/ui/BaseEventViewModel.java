package app.ui;

import androidx.lifecycle.MutableLiveData;

import androidx.lifecycle.ViewModel;

import builders.BuildersKt;

import viewmodels.ViewModelKt;

public abstract class BaseEventViewModel extends ViewModel {
   public final MutableLiveData events = new MutableLiveData();

   public final void emit(final Object event) {
      // Launched in the view model's scope, so a pending send is cancelled with that scope when
      // the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(this), null, 0, new SendEventCoroutine(this, event, null), 3);
   }
}
