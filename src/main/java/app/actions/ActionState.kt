package app.actions

/** The photo action in progress: the lists reset it before they open an image. */
object ActionState {
    object Current {
        var type: Int = 0
            private set
        var index: Int = -1
            private set

        fun update(type: Int, index: Int) {
            this.type = type
            this.index = index
        }
    }
}
