// Stand-in for AMap's location option (com.amap.api:location, not served): called members only,
// each setting kept as given.
package com.amap.api.location;

public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    public enum GeoLanguage { DEFAULT, ZH, EN }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;

    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;
    private boolean gpsFirst;
    private long httpTimeOut = 30000L;
    private long interval = 2000L;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean onceLocationLatest;
    private boolean sensorEnable;
    private boolean mockEnable = true;
    private boolean wifiScan = true;
    private boolean locationCacheEnable = true;
    private GeoLanguage geoLanguage = GeoLanguage.DEFAULT;

    /**
     * The protocol is only stored here, whereas the AMap SDK uses it to choose HTTP or HTTPS for
     * its location requests.
     */
    public static void setLocationProtocol(AMapLocationProtocol value) {
        protocol = value;
    }

    public static AMapLocationProtocol getLocationProtocol() {
        return protocol;
    }

    /**
     * Each setter stores its value and returns this so calls chain; nothing here acts on the
     * values, whereas the AMap SDK applies them to positioning.
     */
    public AMapLocationClientOption setLocationMode(AMapLocationMode value) { locationMode = value; return this; }
    public AMapLocationClientOption setGpsFirst(boolean value) { gpsFirst = value; return this; }
    public AMapLocationClientOption setHttpTimeOut(long value) { httpTimeOut = value; return this; }
    public AMapLocationClientOption setInterval(long value) { interval = value; return this; }
    public AMapLocationClientOption setNeedAddress(boolean value) { needAddress = value; return this; }
    public AMapLocationClientOption setOnceLocation(boolean value) { onceLocation = value; return this; }
    public AMapLocationClientOption setOnceLocationLatest(boolean value) { onceLocationLatest = value; return this; }
    public AMapLocationClientOption setSensorEnable(boolean value) { sensorEnable = value; return this; }
    public AMapLocationClientOption setMockEnable(boolean value) { mockEnable = value; return this; }
    public AMapLocationClientOption setWifiScan(boolean value) { wifiScan = value; return this; }
    public AMapLocationClientOption setLocationCacheEnable(boolean value) { locationCacheEnable = value; return this; }
    public AMapLocationClientOption setGeoLanguage(GeoLanguage value) { geoLanguage = value; return this; }

    public AMapLocationMode getLocationMode() { return locationMode; }
    public long getInterval() { return interval; }
    public boolean isOnceLocation() { return onceLocation; }
}
