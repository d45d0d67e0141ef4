/*
 * Declares fixed integer ids for title, subtitle and content, with idNone set to zero.
 */
package app.databinding.internal.layout;

public class LayoutIds {
    public static final int idNone = 0;
    public static final int idSubtitle=9;
    public static final int idContent=15;
    public static  final int idTitle=14;
}
