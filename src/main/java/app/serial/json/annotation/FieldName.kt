package app.serial.json.annotation

/** Gson's SerializedName under the name that the item models use (as ad.json.annotation.naming.FieldName). */
typealias FieldName = com.google.gson.annotations.SerializedName
