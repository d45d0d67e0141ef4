package app.serialization.json.annotations

import com.google.gson.annotations.SerializedName

/** The JSON name of a field: Gson's SerializedName. */
typealias FieldName = SerializedName
