package app.core.state;

/** The four steps that a state goes through, in order. */
public enum Status {
    FIRST, SECOND, THIRD, FOURTH
}
