package app.client.core.logic.flow.phase.mode;

/** The phases whose ordinals app.ad.delay maps to switch case numbers. */
public enum Mode {
    INITIAL,
    PRIMARY,
    SECONDARY,
    TERTIARY,
    QUATERNARY
}
