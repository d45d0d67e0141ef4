package app.monitor.dispatch;

import org.json.JSONObject;

/** A network call's outcome ("api_error" or "api_all"), held until the APM monitor takes it. */
public class ApiEvent {
    public String type;
    public long duration;
    public long sendTime;
    public String url;
    public String ip;
    public String traceCode;
    public int status;
    public JSONObject extra;
}
