package base.compat.screen

/** The activity that hosts the web-draw page's ads, under the name that its code uses. */
typealias AdDataCallback = androidx.fragment.app.FragmentActivity
