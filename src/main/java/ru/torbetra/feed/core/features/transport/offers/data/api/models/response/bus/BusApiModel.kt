/*
 * Gson model of a bus; the feed reads no field of it, only whether the segment has one.
 */
package ru.torbetra.feed.core.features.transport.offers.data.api.models.response.bus

class BusApiModel
