package app.sdk.config

/** An entry of the route config (app.nav.route.Config), kept under its preset name. */
interface ConfigEntry
