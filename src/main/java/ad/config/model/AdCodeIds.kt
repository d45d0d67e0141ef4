/*
 * Holds six ad code and app identifier strings, each private with an empty default and tagged with
 * a FieldName annotation that repeats its property name.
 */
package ad.config.model

import ad.json.annotation.naming.FieldName

class AdCodeIds {
    @FieldName("interstitialCodeId")
    private var interstitialCodeId: String = ""

    @FieldName("preAdCodeId")
    private var preAdCodeId: String = ""

    @FieldName("excitingAdCodeId")
    private var excitingAdCodeId: String = ""

    @FieldName("bannerCodeId")
    private var bannerCodeId: String = ""

    @FieldName("minAdCodeId")
    private var minAdCodeId: String = ""

    @FieldName("sdkAppid")
    private var sdkAppid = ""

}
