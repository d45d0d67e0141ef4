package app.api.model

import java.io.Serializable

/** One entry of the server's app-versions answer (getAppVersions); the app reads none of its fields. */
class SyncRequest : Serializable
