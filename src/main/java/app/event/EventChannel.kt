package app.event

import androidx.lifecycle.MutableLiveData

/** A value that pages observe through their lifecycle (set with value or postValue). */
open class EventChannel<T> : MutableLiveData<T>()
