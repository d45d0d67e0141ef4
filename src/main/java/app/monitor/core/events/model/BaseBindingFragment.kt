package app.monitor.core.events.model

/** The event that PhoneStateReceiver posts when a call starts (ringing or off the hook). */
class BaseBindingFragment
