/*
 * Declares WidgetHolder, adding nothing to what BaseWidgetHolder provides.
 */
package app.ui.widget;

import core.ui.base.widget.BaseWidgetHolder;

public class WidgetHolder extends BaseWidgetHolder {
}
