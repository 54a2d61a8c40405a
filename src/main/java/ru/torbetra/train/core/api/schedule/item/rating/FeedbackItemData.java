/*
 * Holds one feedback entry as four plain strings, with the date kept as text rather than parsed.
 * The empty constructor leaves every field null. With no setters, values come only from the full
 * constructor or from reflective field filling.
 */
package ru.torbetra.train.core.api.schedule.item.rating;

public class FeedbackItemData {

    private String name;
    private String date;
    private String categoryName;
    private String body;

    public FeedbackItemData() {
    }

    public FeedbackItemData(String name, String date, String categoryName, String body) {
        this.name = name;
        this.date = date;
        this.categoryName = categoryName;
        this.body = body;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getBody() {
        return body;
    }
}
