/*
 * Wraps one label text; equal texts give equal labels.
 */
package app.cache.pages.model

data class Label(val text: String)
