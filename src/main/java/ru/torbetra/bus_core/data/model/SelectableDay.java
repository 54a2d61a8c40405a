/*
 * Describes one calendar day for selection, computing its display parts from a Date once in the
 * constructor and ordering days by year and then by the day value. The setters change fields
 * independently, so replacing the date does not refresh the derived strings or the values that
 * compareTo reads.
 */
package ru.torbetra.bus_core.data.model;

import java.util.Date;

import ru.torbetra.bus_core.utils.DateUtilsKt;

public class SelectableDay implements Comparable {

    private int year;
    /**
     * Every day starts selectable; only setClickable turns it off.
     */
    private boolean clickable = true;
    private String dayString;
    private int day;
    private String weekDay;
    private String month;
    private Date date;

    public SelectableDay(Date date){
        this.dayString = DateUtilsKt.getDayOfMonthString(date);
        // Holds the value from getDayOfYear, while dayString holds the day-of-month text;
        // compareTo subtracts these values within one year.
        this.day = DateUtilsKt.getDayOfYear(date);
        this.year = DateUtilsKt.getYear(date);
        this.weekDay = DateUtilsKt.getDayOfWeek(date);
        this.month = DateUtilsKt.getMonthName(date).toLowerCase();
        this.date = date;
    }

    @Override
    public int compareTo(Object o) {
        if (o instanceof SelectableDay){
            SelectableDay day = (SelectableDay) o;
            int result;
            // Same year compares day values, otherwise years: 2023 against 2024 gives -1 whatever
            // the days, and days 40 and 35 of one year give 5. Any other object yields -1.
            if (this.year == day.getYear()) result = this.day - day.getDay();
            else result = this.year - day.year;
            return result;
        } else return -1;
    }

    public int getYear() {
        return year;
    }

    public boolean isClickable() {
        return clickable;
    }

    public String getDayString() {
        return dayString;
    }

    public int getDay() {
        return day;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public String getMonth() {
        return month;
    }

    public Date getDate() {
        return date;
    }

    public void setYear(int year) {
        this.year = year;
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public void setDayString(String dayString) {
        this.dayString = dayString;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public void setWeekDay(String weekDay) {
        this.weekDay = weekDay;
    }

    public void setMonth(String month) {
        this.month = month;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
