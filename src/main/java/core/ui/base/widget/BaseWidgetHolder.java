package core.ui.base.widget;

/** The base of app.ui.widget.WidgetHolder; no file calls a member of it. */
public class BaseWidgetHolder {
}
