/*
 * Declares a loader yielding a Fragment wrapped in oo0O0000_2, configured with a LifecycleOwner.
 */
package app.news.service

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import o00OO.o0oOOOoo.o0oOOOoo.ooOOooo.oo0O0000_2

interface NewsLoader {
    fun getResult(): oo0O0000_2<Fragment>
    fun setConfig(owner: LifecycleOwner)
}
