package app.background;

// The four modes that FontScaleHelper's switch table maps.
public enum Mode {
    FIRST, SECOND, THIRD, FOURTH
}
