/*
 * Each day's date and flags are fixed when it is made, unlike the library's Calendar, whose
 * setters can change them; only the scheme can change afterwards.
 */
package com.haibin.calendarview;

/**
 * Stand-in for CalendarView's day (com.haibin:calendarview, not served): one cell of a month
 * grid, Gregorian only. The lunar line, festivals and solar terms are empty; no scheme is set.
 */
public class Calendar {
    private final int year;
    private final int month;
    private final int day;
    private final boolean currentMonth;
    private final boolean currentDay;
    private final boolean weekend;
    private String scheme;
    private int schemeColor;

    public Calendar(int year, int month, int day, boolean currentMonth, boolean currentDay, boolean weekend) {
        this.year = year;
        this.month = month;
        this.day = day;
        this.currentMonth = currentMonth;
        this.currentDay = currentDay;
        this.weekend = weekend;
    }

    public int getYear() { return year; }
    public int getMonth() { return month; }
    public int getDay() { return day; }
    public boolean isCurrentMonth() { return currentMonth; }
    public boolean isCurrentDay() { return currentDay; }
    public boolean isWeekend() { return weekend; }
    public String getScheme() { return scheme; }
    public int getSchemeColor() { return schemeColor; }
    public boolean hasScheme() { return scheme != null && !scheme.isEmpty(); }
    public String getLunar() { return ""; }
    public String getGregorianFestival() { return ""; }
    public String getTraditionFestival() { return ""; }
    public String getSolarTerm() { return ""; }

    public void setScheme(String scheme, int color) {
        this.scheme = scheme;
        this.schemeColor = color;
    }
}
