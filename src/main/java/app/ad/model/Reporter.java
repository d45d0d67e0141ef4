/*
 * Element type of FeedItem's attachment list; each of its three methods takes one string or
 * boolean.
 */
package app.ad.model;

public class Reporter {
    public void stubReportA(String val) {
    }

    public void stubReportB(String val) {
    }

    public void stubReportC(boolean val) {
    }
}
