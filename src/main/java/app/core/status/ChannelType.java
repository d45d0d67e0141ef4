/*
 * Declares four fixed channel-type constants with no fields or behavior.
 */
package app.core.status;

public enum ChannelType {
    CTYPE_MM, CTYPE_AD, CTYPE_XYX, CTYPE_GAME
}
