/*
 * Builds the list of installed apps the user can select, applies the saved deselection state to
 * it, and keeps the selected and deselected package maps in step as the user toggles items.
 * launchInitSourceData loads the apps, marks items disabled from the stored JSON map (or from the
 * default ignored list when nothing is stored), sorts them and hands the list to stateFlow.
 * updateSelection moves one label between the two maps and writes the whole deselected map back
 * through KeyValueStore. loadInstalledApps also fills iconCache as a side effect.
 */
package app.json.swipe

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.util.Log
import app.feed.model3.AppItem2
import app.json.JsonCodec
import app.json.KeyValueStore
import app.lifecycle.queue.AppContextHolder
import app.strings.StringDecoder
import app.strings.StringDecoder2
import o0ooo.ooooO0oO.o0Oo0Oo
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.SupervisorJob
import oooOo.o0oOOOoo.oOo000o0

object AppStateProvider {

    /**
     * A SupervisorJob parent means one failing coroutine launched on cacheStore does not cancel
     * the scope or its other children.
     */
    private val repository: CompletableJob by lazy { SupervisorJob() }

    private val cacheStore: CoroutineScope by lazy { CoroutineScope(repository) }


    private val stateFlowLazy: Lazy<o0Oo0Oo<List<AppItem2>>> = lazy { o0Oo0Oo<List<AppItem2>>() }

    val stateFlow: o0Oo0Oo<List<AppItem2>>
        get() = stateFlowLazy.value

    val iconCache: HashMap<String, Drawable> = HashMap()

    /**
     * Replaced wholesale by the decoded stored map during load, so later updateSelection calls
     * modify and persist that same instance.
     */
    private var deselectedPackages: HashMap<String, String> = HashMap()

    private val appList: ArrayList<AppItem2> = arrayListOf()

    val selectedPackages: HashMap<String, String> = HashMap()

    private val ignoredPackages: ArrayList<String> = arrayListOf(StringDecoder.decode(byteArrayOf(), 223))

    fun launchInitSourceData() {

        // The app list is fully reloaded inside withContext before any stored state is applied, so
        // every enabled flag is set against the complete current list.
        cacheStore.launch(oOo000o0.o000000O()) {
            withContext(oOo000o0.o0oOOOoo()) {
                appList.clear()
                appList.addAll(loadInstalledApps(AppContextHolder.AppContextProvider.getContext()))
            }
            val key = StringDecoder.decode(byteArrayOf(), 183)
            val value = KeyValueStore.get(key)

            // A null value means nothing was ever saved, which is the only case where the default
            // ignored list is used.
            if (value != null) {
                val type = (object : TypeToken<HashMap<String, String>>() {}).type
                JsonCodec.fromJson<HashMap<String, String>?>(value, type)?.let { hashMap ->
                    deselectedPackages = hashMap
                    for (item in appList) {
                        val packageName = item.label
                        val storedValue = hashMap[packageName]
                        // A stored label with a missing or empty value leaves the item's flag
                        // unchanged; enabled items are then recorded as selected.
                        if (storedValue != null && storedValue.isNotEmpty()) {
                            item.isEnabled = false
                        } else if (item.isEnabled) {
                            selectedPackages[packageName] = packageName
                        }
                    }
                }
            } else {
                // Nothing stored yet: the default ignored packages start deselected
                for (item in appList) {
                    val packageName = item.label
                    if (packageName in ignoredPackages) {
                        item.isEnabled = false
                        deselectedPackages[packageName] = packageName
                    } else if (item.isEnabled) {
                        selectedPackages[packageName] = packageName
                    }
                }
            }

            // Disabled items sort first because false orders before true, then by package name,
            // e.g. enabled "b" and disabled "a" and "c" give a, c, b.
            appList.sortWith(
                compareBy<AppItem2>(
                    { it.isEnabled },
                    { it.packageName }
                )
            )
            // The sorted list is passed to stateFlow only after every item's enabled flag has been
            // settled.
            stateFlow.OOO0000(appList)
        }
    }


    /**
     * Expects item.isEnabled to already hold the new state; the label is then kept in exactly one
     * of the two maps.
     */
    fun updateSelection(item: AppItem2) {
        val packageName = item.label
        if (item.isEnabled) {
            // User SELECTED the item
            selectedPackages[packageName] = packageName
            deselectedPackages.remove(packageName)
        } else {
            // User DESELECTED the item
            selectedPackages.remove(packageName)
            deselectedPackages[packageName] = packageName
        }
        val key = StringDecoder2.decode(byteArrayOf(), 235)
        val storedValue = deselectedPackages
        // The whole deselected map is serialized on every call, so the stored value always mirrors
        // the in-memory map.
        val json = JsonCodec.toJson(storedValue)
        KeyValueStore.put(key, json)
    }

    fun loadInstalledApps(
        context: Context,
        includeSelf: Boolean = false,
        includeSystemApps: Boolean = false
    ): List<AppItem2> {
        val apps = mutableListOf<AppItem2>()
        val pm = context.packageManager

        val packages = pm.getInstalledPackages(0)
        for (pkg in packages) {
            val applicationInfo = pkg?.applicationInfo ?: continue
            // Skips this app's own package unless includeSelf is true.
            if (!includeSelf) if (pkg.packageName == context.packageName) continue
            val isSystemApp = (applicationInfo.flags and ApplicationInfo.FLAG_SYSTEM) != 0
            // FLAG_SYSTEM marks apps installed on the system image; these are skipped unless
            // includeSystemApps is true.
            if (!includeSystemApps && isSystemApp) continue

            val label = applicationInfo.loadLabel(pm).toString()
            val packageName = applicationInfo.packageName
            val icon = applicationInfo.loadIcon(pm)
            apps.add(AppItem2(packageName, label, icon))
            Log.i(
                StringDecoder2.decode(byteArrayOf(), 187),
                StringDecoder.decode(byteArrayOf(), 47) + label +
                    StringDecoder.decode(byteArrayOf(), 227) + packageName +
                    StringDecoder.decode(byteArrayOf(), 112) + icon
            )
            // Icons are cached by package name and entries are only overwritten, never removed, so
            // uninstalled apps keep their cached icons.
            iconCache[packageName] = icon
        }
        return apps
    }
}
