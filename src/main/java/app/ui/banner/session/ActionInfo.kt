/*
 * Holds an action's label, type and value as read-only strings, with equality, hashing and text
 * form all derived from those three. Two instances are equal exactly when all three strings match.
 */
package app.ui.banner.session

class ActionInfo(
    val label: String,
    val type: String,
    val value: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionInfo) return false

        if (label != other.label) return false
        if (type != other.type) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        // Combines the three hashes with the multiplier 31 in declaration order, so instances that
        // are equal always hash alike.
        var result = label.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        return oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo.o0oOOOoo(byteArrayOf(), 251) + label +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 79) + type +
                oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo.o0oOOOoo(byteArrayOf(), 190) + value + ")"
    }
}
