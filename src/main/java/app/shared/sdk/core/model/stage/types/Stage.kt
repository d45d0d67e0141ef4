package app.shared.sdk.core.model.stage.types

/** The three stages that `OrdinalSwitchMap` maps to its case labels. */
enum class Stage {
    FIRST, SECOND, THIRD
}
