package app.session.token.date.format

/** The console token's text before and after the date; their hidden strings come out empty. */
object DateTokenParts {
    @JvmStatic fun prefix(): String = ""

    @JvmStatic fun suffix(): String = ""
}
