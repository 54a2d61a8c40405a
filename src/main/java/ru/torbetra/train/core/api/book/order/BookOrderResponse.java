/*
 * The payload of the booking call: the server's check of the passengers and contacts, and the
 * booking itself.
 */
package ru.torbetra.train.core.api.book.order;

import ru.torbetra.train.core.api.validate.ValidatePassengersResponse;

public class BookOrderResponse {

    private ValidatePassengersResponse validationResult;

    private BookOrderResult bookingResult;

    public ValidatePassengersResponse getValidationResult() {
        return validationResult;
    }

    public BookOrderResult getBookingResult() {
        return bookingResult;
    }
}
