/*
 * A quick option of the train seats group: a seat group (upper, lower, not side) or a seat
 * service (with pets).
 */
package ru.torbetra.feed.filters.transport.all.domain.models.parts

sealed interface TrainSeatFilterOption<FILTER> : TrainFilterOption<FILTER>
