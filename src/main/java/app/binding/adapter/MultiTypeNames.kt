package app.binding.adapter

/** MultiType 4's adapter and its type registry, under the names DiffListAdapter gives them. */
typealias HomeTabAdapter<T> = com.drakeet.multitype.MultiTypeAdapter
typealias ItemTypes = com.drakeet.multitype.Types
typealias RecyclerListOrder = com.drakeet.multitype.MutableTypes
