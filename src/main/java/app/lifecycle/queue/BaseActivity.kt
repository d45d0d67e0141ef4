package app.lifecycle.queue

import android.os.Bundle
import com.qq.e.base.IBase
import java.util.concurrent.atomic.AtomicReference
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import androidx.appcompat.app.AppCompatActivity

/**
 * BaseActivity standardizes lifecycle-aware initialization and safe finish handling.
 * Derived classes can override shouldInit() to decide whether initView() runs and
 * closeOnInitFailure() to change what happens when it does not.
 */
abstract class BaseActivity : AppCompatActivity(), IBase {

    fun getScope(): CoroutineScope {
        return lifecycleScope
    }

    val pendingResult: AtomicReference<Any?> = AtomicReference()
    open fun closeScreen() {
        finish()
    }
    /** Result of shouldInit() in onCreate. */
    private var ready: Boolean = true
    private var destroyed = false

    abstract fun initView()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBeforeInit(savedInstanceState)
        // Runs after onBeforeInit, so the decision can use state set up there; when false,
        // initView never runs.
        ready = shouldInit()
        if (!ready) {
            closeOnInitFailure()
            return
        }
        initView()
    }

    override fun onDestroy() {
        super.onDestroy()
        release()
    }

    override fun onPause() {
        super.onPause()
        // Cleanup starts early when finishing; the flag in release turns the later onDestroy call
        // into a no-op.
        if (isFinishing) {
            release()
        }
    }

    fun isReady(): Boolean = ready

    open fun shouldInit(): Boolean = true

    open fun onBeforeInit(savedInstanceState: Bundle?) {}

    open fun onReleased() {}

    /**
     * onReleased runs at most once per instance, however many times this is called.
     */
    fun release() {
        if (destroyed) return
        destroyed = true
        onReleased()
    }

    open fun closeOnInitFailure() {
        finish()
    }

}
