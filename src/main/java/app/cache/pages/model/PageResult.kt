package app.cache.pages.model

/** The result of a page's ad request, kept by RequestConfig (resultSlots). */
class PageResult
