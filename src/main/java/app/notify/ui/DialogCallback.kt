package app.notify.ui

import app.model5.Receiver

/** A permission dialog's answer, handed to the page's receiver. */
class DialogCallback private constructor(private val receiver: Receiver<Boolean>) : Receiver<Boolean> {

    override fun accept(parameter: Boolean) = receiver.accept(parameter)

    companion object {
        fun create(receiver: Receiver<Boolean>): DialogCallback = DialogCallback(receiver)
    }
}
