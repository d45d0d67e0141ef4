package ad.manager.core;

/**
 * Why an ad failed to load or open: the code and message of this app's ad layer (first, second)
 * and those that the ad network gave (third, fourth), with the ad that they belong to.
 */
public class AdError2 {
    private final String firstDetail;
    private final String secondDetail;
    private final String thirdDetail;
    private final String fourthDetail;
    private String sid = "";
    private String agent = "";
    private String type = "";
    private int id = -1;

    public AdError2(String code, String message, String platformCode, String platformMessage) {
        this.firstDetail = code;
        this.secondDetail = message;
        this.thirdDetail = platformCode;
        this.fourthDetail = platformMessage;
    }

    public void setAdInfo(String sid, String agent, String type, int id) {
        this.sid = sid;
        this.agent = agent;
        this.type = type;
        this.id = id;
    }

    public String getFirstDetail() {
        return firstDetail;
    }

    public String getSecondDetail() {
        return secondDetail;
    }

    public String getThirdDetail() {
        return thirdDetail;
    }

    public String getFourthDetail() {
        return fourthDetail;
    }

    /** The network's message where it gave one, else this layer's. */
    public String getMessage() {
        return fourthDetail != null && !fourthDetail.isEmpty() ? fourthDetail : secondDetail;
    }

    /** Codes and messages in one line. */
    public String summary() {
        return firstDetail + ":" + secondDetail + "/" + thirdDetail + ":" + fourthDetail;
    }

    /** The summary with the ad it belongs to, for the logs. */
    public String getErrorMessage() {
        return summary() + " (agent=" + agent + ", type=" + type + ", sid=" + sid + ", id=" + id + ")";
    }

    @Override
    public String toString() {
        return getErrorMessage();
    }
}
