package app.gallery.media

interface Provider<T> {
}
