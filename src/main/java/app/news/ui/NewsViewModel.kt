/*
 * Declares NewsViewModel, which adds no members to the ApiViewModel it extends.
 */
package app.news.ui

import app.ui.base3.ApiViewModel

class NewsViewModel : ApiViewModel()
