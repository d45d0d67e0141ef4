package ad.config.model

/** The ad tabs of a web task: the content, model, task and page ads. */
class WebTaskInfo {
    @SerialKey("dpId")
    var dpId: AdTabs.AdTab? = null

    @SerialKey("model")
    var model: AdTabs.AdTab? = null

    @SerialKey("taskId")
    var taskId: AdTabs.AdTab? = null

    @SerialKey("url")
    var url: AdTabs.AdTab? = null
}
