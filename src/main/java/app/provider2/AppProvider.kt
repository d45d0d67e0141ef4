/*
 * Declares an empty view model that takes all its behavior from BaseViewModel.
 */
package app.provider2

import app.ui.base2.BaseViewModel

class AppProvider : BaseViewModel()
