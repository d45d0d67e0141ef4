package app.common.ui.list.adapter.model.item;

// Item kinds of the change-background lists (ViewTypeSwitchMap's table).
public enum ViewType {
    LANGUAGE, CLASSIFY, PICTURE, AD
}
