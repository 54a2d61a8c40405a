/*
 * Thrown when none of a user route's transport segments could be mapped.
 */
package ru.torbetra.checkout.core.data.api.errors

internal class EmptyTransportSegmentsError : IllegalStateException("User route has no supported transport segments")
