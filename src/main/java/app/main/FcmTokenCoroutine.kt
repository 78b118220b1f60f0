/*
 * Chooses the first screen event from stored state. If first_time_launch is set and there is no
 * profile, it emits TicketInfo. If a profile exists, it starts a user sync, requests the FCM token
 * and emits PromoInfo. Otherwise it emits LoginEvent. Every path then waits 500 ms and emits
 * LoadingEvent.
 */
package app.main

import androidx.lifecycle.viewModelScope
import app.coroutine.PreferenceStorageImpl
import com.google.firebase.messaging.FirebaseMessaging
import com.zenretix.customer.entry.main.MainViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

suspend fun MainViewModel.fcmTokenCoroutine() {
    // The cast requires preferenceStorage to be a PreferenceStorageImpl, or it throws
    // ClassCastException.
    when ((preferenceStorage as PreferenceStorageImpl).mmkv.decodeBool("first_time_launch")) {
      true -> {
        when (preferenceStorage.getProfile()) {
          null -> emit(TicketInfo)
          else -> {
            viewModelScope.launch { UserSyncJob(this@fcmTokenCoroutine).run() }
            // Type 4 reaches the else branch of MainViewModelCallback, which logs and then submits
            // the token in a new coroutine.
            val onToken = MainViewModelCallback(this, 4)
            FirebaseMessaging.getInstance().token.addOnSuccessListener { onToken(it) }
            emit(PromoInfo)
          }
        }
      }
      false -> emit(LoginEvent)
    }
        delay(500)
        emit(LoadingEvent.INSTANCE)
  }
