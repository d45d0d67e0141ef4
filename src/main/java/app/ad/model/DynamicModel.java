/*
 * Carries ad configuration as public string fields: init values naming the partner, key, app and
 * site, and one code id per ad format. There are no setters or checks, so callers write fields
 * directly and unset ones stay null. toString renders most of them as one labelled line.
 */
package app.ad.model;

/**
 * 广告配置：初始化参数与各广告位的 codeId。
 */
public class DynamicModel {

    public String initPartner;        // 初始化配置：广告商名称
    public String initSecureKey;      // 初始化配置：密钥
    public String initAppId;          // 初始化配置：应用 ID
    public String initSiteId;         // 初始化配置：站点 ID
    /**
     * initPartnerPlaceholder has no accessor and is left out of toString, so its value shows only
     * when the field is read directly.
     */
    public String initPartnerPlaceholder;

    /**
     * Each code id is independent; toString lists them in declaration order from feedCodeId to
     * smallStaggeredGridDrawNativeCodeId.
     */
    public String feedCodeId;
    public String feedRelatedCodeId;
    public String feedTextFirstCodeId;
    public String feedTextSecondCodeId;
    public String feedVideoFirstCodeId;
    public String feedVideoSecondCodeId;
    public String feedDrawCodeId;
    public String feedDrawNativeCodeId;

    public String smallDrawCodeId;
    public String smallDrawNativeCodeId;
    public String smallDrawInterstitialCodeId;
    public String smallDrawNoteCodeId;

    public String smallGridCodeId;
    public String smallGridDrawCodeId;
    public String smallGridDrawNativeCodeId;
    public String smallCardCodeId;
    public String smallCardDrawCodeId;
    public String smallCardDrawNativeCodeId;
    public String smallStaggeredGridCodeId;
    public String smallStaggeredGridDrawCodeId;
    public String smallStaggeredGridDrawNativeCodeId;

    /**
     * feedListCodeId through extraCodeId are also left out of toString; showing one there means
     * appending another labelled pair to the concatenation.
     */
    public String feedListCodeId;
    public String feedCodeId_ks;
    public String feedNoteCodeId;
    public String feedNoteNativeCodeId;
    public String feedDrawNativeCodeId_ks;
    public String extraCodeId;

    /**
     * Concatenates labels with an m prefix, which differ from the field names, each followed by
     * its quoted value. A null field prints as mFeedCodeId='null', so an unset id shows up only as
     * that text.
     */
    @Override
    public String toString() {
        return "DynamicModel{" +
                "mInitPartner='" + initPartner + '\'' +
                ", mInitSecureKey='" + initSecureKey + '\'' +
                ", mInitAppId='" + initAppId + '\'' +
                ", mInitSiteId='" + initSiteId + '\'' +
                ", mFeedCodeId='" + feedCodeId + '\'' +
                ", mFeedRelatedCodeId='" + feedRelatedCodeId + '\'' +
                ", mFeedTextFirstCodeId='" + feedTextFirstCodeId + '\'' +
                ", mFeedTextSecondCodeId='" + feedTextSecondCodeId + '\'' +
                ", mFeedVideoFirstCodeId='" + feedVideoFirstCodeId + '\'' +
                ", mFeedVideoSecondCodeId='" + feedVideoSecondCodeId + '\'' +
                ", mFeedDrawCodeId='" + feedDrawCodeId + '\'' +
                ", mFeedDrawNativeCodeId='" + feedDrawNativeCodeId + '\'' +
                ", mSmallDrawCodeId='" + smallDrawCodeId + '\'' +
                ", mSmallDrawNativeCodeId='" + smallDrawNativeCodeId + '\'' +
                ", mSmallDrawInterstitialCodeId='" + smallDrawInterstitialCodeId + '\'' +
                ", mSmallDrawNoteCodeId='" + smallDrawNoteCodeId + '\'' +
                ", mSmallGridCodeId='" + smallGridCodeId + '\'' +
                ", mSmallGridDrawCodeId='" + smallGridDrawCodeId + '\'' +
                ", mSmallGridDrawNativeCodeId='" + smallGridDrawNativeCodeId + '\'' +
                ", mSmallCardCodeId='" + smallCardCodeId + '\'' +
                ", mSmallCardDrawCodeId='" + smallCardDrawCodeId + '\'' +
                ", mSmallCardDrawNativeCodeId='" + smallCardDrawNativeCodeId + '\'' +
                ", mSmallStaggeredGridCodeId='" + smallStaggeredGridCodeId + '\'' +
                ", mSmallStaggeredGridDrawCodeId='" + smallStaggeredGridDrawCodeId + '\'' +
                ", mSmallStaggeredGridDrawNativeCodeId='" + smallStaggeredGridDrawNativeCodeId + '\'' +
                '}';
    }
}
