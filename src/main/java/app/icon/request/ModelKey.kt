/*
 * Holds a model/tag pair used as a lookup key; equality and hashing use both fields, so both must
 * be set first.
 */
package app.icon.request

class ModelKey {
    lateinit var model: String
    lateinit var tag: String

    override fun equals(other: Any?): Boolean {
        return other is ModelKey && model == other.model && tag == other.tag
    }

    override fun hashCode(): Int {
        return 31 * model.hashCode() + tag.hashCode()
    }

    override fun toString(): String {
        return "zp${model}::$tag"
    }
}
