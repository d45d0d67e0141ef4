/*
 * Declares a ViewModel subclass that adds nothing to BaseViewModel.
 */
package app.changebg.vm

import app.mvvm.base.BaseViewModel

class FolderAdapterImpl : BaseViewModel()
