/*
 * Declares a view model that adds nothing to BaseViewModel.
 */
package app.magnifier.viewmodel

import app.ui.base2.BaseViewModel

class DefaultNetworkStats : BaseViewModel()
