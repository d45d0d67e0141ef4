package oo0O00OO.oOOOo0oO.ooOOooo.o0OOO0O0.ooOOooo.oo0o0oOO

/** The area code of the city that the IP location found last. */
object o0oOOOoo {
    @Volatile
    var adCode: String = ""
        private set

    @JvmStatic
    fun o000000O(code: String) {
        adCode = code
    }
}
