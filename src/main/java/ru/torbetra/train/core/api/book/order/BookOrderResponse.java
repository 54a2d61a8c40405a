/*
 * The payload of the booking call.
 */
package ru.torbetra.train.core.api.book.order;

public class BookOrderResponse {

    private BookOrderResult bookingResult;

    public BookOrderResult getBookingResult() {
        return bookingResult;
    }
}
