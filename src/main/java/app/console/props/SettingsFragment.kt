/*
 * A console fragment that lists three read-only rows drawn from app state, plus a checkbox bound
 * to BrasaRelStore.isEnabled. It overrides AbsConsoleFragment hooks: createBinding inflates the
 * layout and wires the checkbox, getRecyclerView exposes the list, and loadItems supplies the
 * rows. Each row extends ValueRow, whose loadSummary gets the current RemoteConfig, pulls a typed
 * part out through fetchValue and formats it with renderValue, falling back to fixed strings when
 * either is missing. ConfigRow fixes that part to the common config.
 */
package app.console.props

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.ViewDataBinding
import app.databinding.internal.layout.AppProxy
import app.config.ConfigRepository
import app.config.RemoteConfig
import app.config.model.CommonConfig
import app.databinding.internal.layout.base.CheckableItemBinding
import app.strings.SecondaryStringDecoder
import app.strings.StringDecoder
import app.time.model.OpenTimeManager
import app.brasarel.BrasaRelStore

class SettingsFragment : AbsConsoleFragment() {

    /**
     * Assigned only in createBinding, so calling getRecyclerView before that throws because the
     * lateinit property is uninitialised.
     */
    private lateinit var binding18: CheckableItemBinding

    override fun getRecyclerView(): RecyclerView {
        return binding18.itemList
    }

    override suspend fun loadItems(): ArrayList<ConsoleItem> {
        // Capacity 2 is only the initial size, and the list grows to hold all three rows.
        return ArrayList<ConsoleItem>(2).apply {
            addItem(this, PrivacyRow())
            addItem(this, A3Row())
            addItem(this, FirstActiveRow())
        }
    }

    override fun createBinding(inflater: LayoutInflater, group: ViewGroup?): ViewDataBinding {
        binding18 = CheckableItemBinding.inflate(inflater, group, false)
        // Must come after inflation because setupCheckBox reads binding18.
        setupCheckBox()
        return binding18
    }

    private fun setupCheckBox() {
        // The initial state is set before the listener is attached, so seeding the box does not
        // write back to the store.
        binding18.checkBox.isChecked = BrasaRelStore.isEnabled
        binding18.checkBox.setOnCheckedChangeListener { _, checked ->
            BrasaRelStore.isEnabled = checked
        }
    }

    class FirstActiveRow : ConfigRow(SecondaryStringDecoder.decode(byteArrayOf(), 223)) {

        override suspend fun renderValue(config: RemoteConfig, data: CommonConfig): CharSequence {
            // The second toString turns a null time into the text "null" rather than a null
            // CharSequence.
            return OpenTimeManager.shared.getFirstActiveAt()?.toString().toString()
        }
    }

    class A3Row : ConfigRow(SecondaryStringDecoder.decode(byteArrayOf(), 241)) {

        override suspend fun renderValue(config: RemoteConfig, data: CommonConfig): CharSequence {
            return data.a3Value.toString() + ""
        }
    }

    class PrivacyRow : ConfigRow(SecondaryStringDecoder.decode(byteArrayOf(), 231)) {

        override suspend fun renderValue(config: RemoteConfig, data: CommonConfig): CharSequence {
            return AppProxy.isPrivacyAccepted().toString()
        }
    }

    abstract class ConfigRow(title: CharSequence) : ValueRow<CommonConfig>(title) {

        /**
         * Returning null here makes loadSummary show its fallback text instead of calling
         * renderValue.
         */
        override fun fetchValue(config: RemoteConfig): CommonConfig? {
            return config.commonConfig
        }
    }

    abstract class ValueRow<F : Any>(title: CharSequence) : SimpleConsoleItem(title) {

        override suspend fun loadSummary(): CharSequence {
            // With no current config the row shows one fixed string, and with a config but no data
            // it shows another, so renderValue only runs when both are non-null.
            val config = ConfigRepository.currentOrNull()
                ?: return StringDecoder.decode(byteArrayOf(), 78)
            val data = fetchValue(config)
                ?: return StringDecoder.decode(byteArrayOf(), 13)
            return renderValue(config, data)
        }

        /**
         * Typed by F so that renderValue receives a non-null value of the same type.
         */
        abstract fun fetchValue(config: RemoteConfig): F?

        abstract suspend fun renderValue(config: RemoteConfig, data: F): CharSequence
    }

    companion object {

        /**
         * The bundle is empty, and it is set only so the fragment has a non-null arguments Bundle.
         */
        fun create(): SettingsFragment {
            val args = Bundle()
            val fragment = SettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
