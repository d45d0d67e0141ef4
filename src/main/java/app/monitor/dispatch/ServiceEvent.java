package app.monitor.dispatch;

import org.json.JSONObject;

/** A service's status with its measures, held until the APM monitor takes it. */
public class ServiceEvent {
    public String serviceName;
    public int status;
    public JSONObject duration;
    public JSONObject category;
    public JSONObject metric;
    public JSONObject logExtra;
    public JSONObject filters;
}
