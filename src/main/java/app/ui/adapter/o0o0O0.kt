package app.ui.adapter

/** [PaddedBindingHolder] under the name that the ad slots give the card of a template ad. */
typealias o0o0O0 = PaddedBindingHolder
