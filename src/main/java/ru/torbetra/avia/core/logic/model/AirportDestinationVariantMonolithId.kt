/*
 * Marker subtype of AirportDestination that adds no members of its own.
 */
package ru.torbetra.avia.core.logic.model

class AirportDestinationVariantMonolithId : AirportDestination()
