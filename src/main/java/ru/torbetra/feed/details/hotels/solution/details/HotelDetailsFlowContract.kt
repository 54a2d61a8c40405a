/*
 * Empty marker classes that fill the flow's input and output type parameters.
 */
package ru.torbetra.feed.details.hotels.solution.details

class HotelDetailsFlowInput

class HotelDetailsFlowOutput
