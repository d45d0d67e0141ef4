package ad.config.model

/** The JSON key of a remote-config field: Gson's SerializedName. */
typealias NativeAdFloatView = com.google.gson.annotations.SerializedName
