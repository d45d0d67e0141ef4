package app.news.fetch

/**
 * Marker type for page sources.
 */
interface PageSource
