/*
 * Holds three bounded queues of service events, common logs and API events, and on the first flush
 * call posts a task to ThreadManager that drains them into an SDKMonitor. The add methods append
 * under each queue's own lock, evicting the oldest entry when the queue is full. The report
 * methods map each record onto the matching SDKMonitor call. Draining runs in a fixed order:
 * service events, then common logs, then API events.
 */
package app.monitor.dispatch;

import android.text.TextUtils;

import com.bytedance.framwork.core.apm.SDKMonitor;

import java.util.LinkedList;

import app.monitor.batch.thread.ThreadManager;

public class MonitorDispatcher {

    public final LinkedList<ServiceEvent> serviceEvents = new LinkedList<>();
    public final LinkedList<CommonLog> commonLogs = new LinkedList<>();
    public final LinkedList<ApiEvent> apiEvents = new LinkedList<>();
    /**
     * Eviction happens only when size exceeds this value, so a queue can hold up to 201 entries:
     * at 200 nothing is polled and the add makes 201, while at 201 one is polled first.
     */
    public int maxQueueSize = 200;
    public boolean started;

    public void addCommonLog(CommonLog log) {
        if (log == null) {
            return;
        }
        synchronized (commonLogs) {
            if (commonLogs.size() > maxQueueSize) {
                commonLogs.poll();
            }
            commonLogs.add(log);
        }
    }

    public void flush(final SDKMonitor sdkMonitor) {
        // The started flag lets only the first call post a drain; entries added afterwards stay
        // queued in this instance.
        if (started) {
            return;
        }
        started = true;
        ThreadManager.getInstance().post(new Runnable() {
            @Override
            public void run() {
                // Any Throwable ends the drain silently, dropping copied entries not yet reported
                // and skipping the queues that come later in the order.
                try {
                    LinkedList<ServiceEvent> serviceList;
                    synchronized (serviceEvents) {
                        serviceList = new LinkedList<>(serviceEvents);
                        serviceEvents.clear();
                    }
                    for (ServiceEvent serviceEvent : serviceList) {
                        reportServiceEvent(sdkMonitor, serviceEvent);
                    }
                    LinkedList<CommonLog> commonLogsList;
                    synchronized (commonLogs) {
                        commonLogsList = new LinkedList<>(commonLogs);
                        commonLogs.clear();
                    }
                    for (CommonLog commonLog : commonLogsList) {
                        reportCommonLog(sdkMonitor, commonLog);
                    }
                    LinkedList<ApiEvent> apiList;
                    synchronized (apiEvents) {
                        apiList = new LinkedList<>(apiEvents);
                        apiEvents.clear();
                    }
                    for (ApiEvent apiEvent : apiList) {
                        reportApiEvent(sdkMonitor, apiEvent);
                    }
                } catch (Throwable unused) {
                }
            }
        });
    }

    public void addServiceEvent(ServiceEvent event) {
        if (event == null) {
            return;
        }
        synchronized (serviceEvents) {
            if (serviceEvents.size() > maxQueueSize) {
                serviceEvents.poll();
            }
            serviceEvents.add(event);
        }
    }

    public final void reportServiceEvent(SDKMonitor sDKMonitor, ServiceEvent serviceEvent) {
        // Events without a service name are dropped rather than reported.
        if (serviceEvent != null && !TextUtils.isEmpty(serviceEvent.serviceName)) {
            sDKMonitor.monitorService(serviceEvent.serviceName, serviceEvent.status, serviceEvent.duration, serviceEvent.category, serviceEvent.metric, serviceEvent.logExtra, serviceEvent.filters);
        }
    }

    public final void reportApiEvent(SDKMonitor sDKMonitor, ApiEvent apiEvent) {
        if (apiEvent != null && !TextUtils.isEmpty(apiEvent.type)) {
            // Only the types api_error and api_all are forwarded, to monitorApiError and
            // monitorSLA respectively; any other type is ignored.
            if (apiEvent.type.equals("api_error")) {
                sDKMonitor.monitorApiError(apiEvent.duration, apiEvent.sendTime, apiEvent.url, apiEvent.ip, apiEvent.traceCode, apiEvent.status, apiEvent.extra);
            } else if (apiEvent.type.equals("api_all")) {
                sDKMonitor.monitorSLA(apiEvent.duration, apiEvent.sendTime, apiEvent.url, apiEvent.ip, apiEvent.traceCode, apiEvent.status, apiEvent.extra);
            }
        }
    }

    public final void reportCommonLog(SDKMonitor sDKMonitor, CommonLog commonLog) {
        if (commonLog == null) {
            return;
        }
        // Common logs get no field check, so every non-null one is forwarded as is.
        sDKMonitor.monitorCommonLogInternal(commonLog.logType, commonLog.subType, commonLog.logData);
    }

    public void addApiEvent(ApiEvent apiEvent) {
        if (apiEvent == null) {
            return;
        }
        synchronized (apiEvents) {
            if (apiEvents.size() > maxQueueSize) {
                apiEvents.poll();
            }
            apiEvents.add(apiEvent);
        }
    }
}
