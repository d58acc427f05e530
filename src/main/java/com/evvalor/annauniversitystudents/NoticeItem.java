/*
 * Holds one notice: an index, a title and a date-time string. Each is set and read through plain
 * accessors with no checks.
 */
package com.evvalor.annauniversitystudents;

public class NoticeItem {
    int index;
    String title;
    String dateTime;

    public void setIndex(int index) {
        this.index = index;
    }

    public void setTitle(String title)
    {
        this.title=title;
    }

    public String getTitle()
    {
        return title;
    }

    public String getDateTime() {
        return dateTime;
    }

    public int getIndex() {
        return index;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }
}
