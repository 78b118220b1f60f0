package livedata

import androidx.lifecycle.MutableLiveData

/**
 * LiveData for one-off events a view model sends to its screen.
 */
class LiveEvent : MutableLiveData<Any?>()
