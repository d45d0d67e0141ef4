/*
 * Shows a console screen whose recycler view lists up to two value rows read from an XML asset
 * store, then one row for each name in the app's asset directory. loadItems reads the asset
 * listing and the store's entries on the IO dispatcher, then builds the items. Each item fills in
 * its summary later through its suspend loadSummary. createBinding must run before getRecyclerView
 * or onActivityCreated, because both read the lateinit binding19.
 */
package app.console.props

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.base.sdk.core.config.AssetPaths
import app.util.intent.XmlEntryStore
import app.databinding.internal.layout.base.RecyclerBaseBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o0ooo.o00OO.o00OO0oo_2
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.o0oOOOoo
import oo0O00OO.oo0o0oOO.o000000O.o0oOOOoo.o0oOOOoo.ooOOooo

class WbVerConsoleFragment : AbsConsoleFragment() {

    companion object{
        fun newInstance(): WbVerConsoleFragment {
            val args = Bundle()
            val fragment = WbVerConsoleFragment()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var binding19: RecyclerBaseBinding

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): o00OO0oo_2 {
        return RecyclerBaseBinding.inflate(inflater, parent, false).also {
            binding19 = it
        }
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        val activity = requireActivity()
        // A null asset listing becomes an empty array, so no split rows are added.
        val splits = withContext(Dispatchers.IO){
            activity.assets.list(AssetPaths.assetDirectory())
        }?:arrayOf()
        // The capacity covers one row per asset name plus the two lookup rows.
        val items = ArrayList<ConsoleItem>(splits.size + 2)
        val store  = XmlEntryStore.createAssetStore(ooOOooo.o0oOOOoo(byteArrayOf(), 10), ooOOooo.o0oOOOoo(byteArrayOf(), 216))
        val storeValues = withContext(Dispatchers.IO){
            store.allEntries()
        }
        // The lookup rows are added only when the store holds at least one entry; a null or empty
        // result skips both.
        if (!storeValues.isNullOrEmpty()){
            addItem(items, ValueLookupItem(o0oOOOoo.o0oOOOoo(byteArrayOf(), 1), store, ooOOooo.o0oOOOoo(byteArrayOf(), 155)))
            addItem(items, ValueLookupItem(o0oOOOoo.o0oOOOoo(byteArrayOf(), 29), store, o0oOOOoo.o0oOOOoo(byteArrayOf(), 113)))
        }
        splits.forEachIndexed { _, split ->
            addItem(items, SplitSuffixItem(split))
        }
        return items
    }

    /**
     * The summary is the store's value for key, read again on each loadSummary call.
     */
    class ValueLookupItem(title: CharSequence, val source: XmlEntryStore, val key: String): SimpleConsoleItem(title) {
        override suspend fun loadSummary(): CharSequence {
            return source.getValue(key)
        }
    }

    class SplitSuffixItem(name: CharSequence): SimpleConsoleItem(name) {
        // "prefix-suffix": the prefix becomes the title, the suffix the summary
        override suspend fun loadSummary(): CharSequence {
            // Only the first dash splits the name: "a-b-c" gives title "a" and summary "b-c". A
            // name without a dash keeps its title and current summary.
            val dashIndex = title.indexOf('-')
            if (dashIndex != -1) {
                val sum = title.subSequence(dashIndex + 1, title.length)
                title = title.subSequence(0, dashIndex)
                return sum
            }
            return summary
        }
    }

    override fun getRecyclerView(): RecyclerView = binding19.recyclerView

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after super so the binding made in createBinding already exists.
        binding19.setTitle(o0oOOOoo.o0oOOOoo(byteArrayOf(), 27))
    }

}
