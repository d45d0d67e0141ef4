package app.dialog.award

/** The kind that a page, panel or symbol takes. */
enum class PageSize {
    AWARD, COUNTDOWN, IMAGE_ANALYSIS, IMAGE_CAPTURE, ALPHA_SCALE
}
