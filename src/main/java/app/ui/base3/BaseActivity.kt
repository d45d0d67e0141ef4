/*
 * onCreate runs four setup steps in a fixed order: view, data with the saved state, listeners,
 * then observers, so the later steps find the view already set up.
 */
package app.ui.base3

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.qq.e.base.IBase

open abstract class BaseActivity:AppCompatActivity(), IBase {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupView()
        setupData(savedInstanceState)
        setupListeners()
        setupObservers()
    }

    abstract fun setupView()

    abstract fun setupObservers()

    abstract fun setupData(savedInstanceState: Bundle?)

    abstract fun setupListeners()
}
