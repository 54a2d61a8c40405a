/*
 * Carries one service rating as an on/off flag, a numeric value and a text. Under the empty
 * constructor, enabled is false and ratingValue is 0.0, so an absent value cannot be told from a
 * real zero.
 */
package ru.torbetra.train.core.api.schedule.item.rating;

public class RatingItemData {

    private boolean enabled;
    private double ratingValue;
    private String description;

    public RatingItemData() {
    }

    public RatingItemData(boolean enabled, double ratingValue, String description) {
        this.enabled = enabled;
        this.ratingValue = ratingValue;
        this.description = description;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public double getRatingValue() {
        return ratingValue;
    }

    public String getDescription() {
        return description;
    }
}
