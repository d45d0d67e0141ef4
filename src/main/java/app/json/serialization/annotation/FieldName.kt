package app.json.serialization.annotation

/** The JSON key of a field: Gson's SerializedName. */
typealias FieldName = com.google.gson.annotations.SerializedName
