/*
 * Data holder for a named, tagged list of task items.
 */
package app.data.dao

data class Catalog(
    @JvmField val name: String,
    @JvmField val tag: String,
    val items: List<TaskItem>?,
)
