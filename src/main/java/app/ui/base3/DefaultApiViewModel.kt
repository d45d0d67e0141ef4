/*
 * A concrete final subclass of ApiViewModel that adds no members.
 */
package app.ui.base3

class DefaultApiViewModel : ApiViewModel()
