package app.cache.pages.model

/** The MM config's result that RequestConfig keeps (resultSlots): the first commit's Label. */
typealias PageResult = Label
