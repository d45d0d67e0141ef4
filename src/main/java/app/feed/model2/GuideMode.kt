package app.feed.model2

/** Which header and content a guide step's landing page shows (GuideStep.createPage/createFragment). */
enum class GuideMode {
    FIRST,
    SECOND,
    THIRD,
    FOURTH
}
