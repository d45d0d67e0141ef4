package app.gallery.pages

/** One image or video of the media store, as the gallery's image store reads it. */
typealias MediaEvent = app.pages.models.Event
