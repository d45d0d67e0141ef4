package app.ui.adapter

/** [SimpleBindingHolder] under the name that the ad slots give their default card. */
typealias o0o0Oo = SimpleBindingHolder
