package app.model;

/** The two modes that the battery screens switch over. */
public enum ModeType {
    PRIMARY,
    SECONDARY
}
