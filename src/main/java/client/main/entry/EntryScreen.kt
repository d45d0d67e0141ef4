package client.main.entry

/** The app's entry screen, handed to the plug-in host (ProcessConfig's loader options): the launcher activity. */
typealias EntryScreen = app.splash2.SplashActivity
