/*
 * Builds one DataSourceImpl on first access of instance and returns that same object afterwards
 * for this holder.
 */
package app.calendar.result

import app.calendar.result.impl.DataSourceImpl

class ResultHolder {
  val instance: DataSource by lazy { DataSourceImpl() }
}
