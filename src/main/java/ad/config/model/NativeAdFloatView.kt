package ad.config.model

/** Gson's @SerializedName under the name that the common config's fields use. */
typealias NativeAdFloatView = com.google.gson.annotations.SerializedName
