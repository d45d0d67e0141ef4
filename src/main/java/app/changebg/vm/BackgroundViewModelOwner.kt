package app.changebg.vm

import app.mvvm.base.BaseViewModel

/** The view model of the background show page (its screen state only). */
class BackgroundViewModelOwner : BaseViewModel()
