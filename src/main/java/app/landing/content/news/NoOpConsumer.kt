package app.landing.content.news

import app.ui.banner.session.ActionType
import app.model5.Receiver

object NoOpConsumer : Receiver<ActionType> {
    // Override the 'accept' method of the 'Receiver' interface
    override fun accept(value: ActionType) {
        // Do nothing
    }
}
