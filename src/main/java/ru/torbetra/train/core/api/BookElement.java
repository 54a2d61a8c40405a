/*
 * An element of a booking or order answer that the server names for display (a status, a payment type).
 */
package ru.torbetra.train.core.api;

public class BookElement {

    private String name;

    public BookElement() {
    }

    public String getName() {
        return name;
    }
}
