/*
 * A wished range of seat numbers, both ends included.
 */
package ru.torbetra.train.core.api.book.order.user.choise;

public class UserChoiceSeatRange {

    private int from;
    private int to;

    public UserChoiceSeatRange(int from, int to) {
        this.from = from;
        this.to = to;
    }

    public int getFrom() {
        return from;
    }

    public int getTo() {
        return to;
    }
}
