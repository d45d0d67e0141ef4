package app.monitor.dispatch;

import org.json.JSONObject;

/** A common log entry (type, subtype, data), held until the APM monitor takes it. */
public class CommonLog {
    public String logType;
    public String subType;
    public JSONObject logData;
}
