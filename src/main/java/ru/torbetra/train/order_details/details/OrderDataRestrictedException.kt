/*
 * Unchecked exception with no message or cause, so callers can only tell it apart by its type.
 */
package ru.torbetra.train.order_details.details

class OrderDataRestrictedException : RuntimeException()
