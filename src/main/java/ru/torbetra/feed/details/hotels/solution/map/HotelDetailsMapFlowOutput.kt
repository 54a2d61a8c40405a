/*
 * Results the map flow reports to its host; Close is the only one defined.
 */
package ru.torbetra.feed.details.hotels.solution.map

interface HotelDetailsMapFlowOutput {
    object Close : HotelDetailsMapFlowOutput
}
