package app.serialization.core.annotations

/** The JSON field name of a model property: Gson's SerializedName. */
typealias FieldName = com.google.gson.annotations.SerializedName
