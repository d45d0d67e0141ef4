package app.json.annotation

/** The JSON field name of a weather model property: Gson's SerializedName, as ad.json.annotation.naming.FieldName. */
typealias FieldName = com.google.gson.annotations.SerializedName
