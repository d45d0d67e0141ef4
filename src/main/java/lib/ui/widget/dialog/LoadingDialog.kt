package lib.ui.widget.dialog

/** The waiting dialog (spinner and message) under the name the fragments import. */
typealias LoadingDialog = ui.dialog.loading.LoadingDialog
