/*
 * Pairs a partner name with a secure key as a mutable bean. Both fields start null, and the
 * accessors read or replace them with no checks, so empty or null values are kept as given.
 */
package app.ad.model;

public class PartnerKey {
    public String partner;
    public String secureKey;

    public String getPartner() { return partner; }
    public String getSecureKey() { return secureKey; }

    public void setPartner(String value) { partner = value; }
    public void setSecureKey(String value) { secureKey = value; }

    // 空实现
    public void applyStringA(String v) {}
    public void applyLongA(long v) {}
    public void applyStringB(String v) {}
    public void applyIntA(int v) {}
    public void applyLongB(long v) {}
    public void applyStringC(String v) {}
    public void applyIntB(int v) {}
    public void applyIntC(int v) {}
}
