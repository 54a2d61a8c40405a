/*
 * Gives String the file-private alias OrderNumber, visible only here.
 */
package ru.torbetra.feed.order_review.data.repo

private typealias OrderNumber = String
