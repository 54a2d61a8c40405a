/*
 * A wished split of the chosen seats between levels: how many bottom and how many top seats.
 */
package ru.torbetra.train.core.api.book.order.user.choise;

public class UserChoiceLevel {

    private int bottom;
    private int top;

    public UserChoiceLevel(int bottom, int top) {
        this.bottom = bottom;
        this.top = top;
    }

    public int getBottom() {
        return bottom;
    }

    public int getTop() {
        return top;
    }
}
