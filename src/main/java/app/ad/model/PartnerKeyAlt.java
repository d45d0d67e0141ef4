/*
 * Holds the same partner and secure key pair as PartnerKey in a separate, unrelated type; both
 * fields start null.
 */
package app.ad.model;

public class PartnerKeyAlt {
    public String partner;
    public String secureKey;

    public void setSecureKey(String v) { secureKey = v; }
    public void setPartner(String v) { partner = v; }
    public String getPartner() { return partner; }
    public String getSecureKey() { return secureKey; }

    // 空实现
    public void applyStringA(String v) {}
    public void applyLongA(long v) {}
}
