// Stand-in: the bridge to a device-safety SDK that no registry serves. Nothing is there to start,
// so its start flag stays false.
package app.safe.bridge

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

object SafeSdkBridge {
    private val started = MutableLiveData(false)

    val startFlagLiveData: LiveData<Boolean> get() = started

    val startFlag: Boolean get() = started.value ?: false

    fun init(context: Context) {}
}
