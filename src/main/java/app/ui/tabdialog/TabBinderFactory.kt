/*
 * Returns a new TabLayoutBinder for every requested ViewModel class, cast unchecked to the
 * requested type.
 */
package app.ui.tabdialog

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

class TabBinderFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return TabLayoutBinder() as T

    }

}
