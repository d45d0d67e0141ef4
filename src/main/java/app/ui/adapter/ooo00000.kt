package app.ui.adapter

/** [LottieBindingHolder] under the name that the full-screen ad activity gives its card. */
typealias ooo00000 = LottieBindingHolder
