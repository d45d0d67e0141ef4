package ad.json.annotation.naming

/** The JSON key of a field: Gson's SerializedName. */
typealias FieldName = com.google.gson.annotations.SerializedName
