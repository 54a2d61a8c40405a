/*
 * Names the string and integer id types used for lookups when mapping segments.
 */
package ru.torbetra.feed.core.features.transport.offers.data.mappers

typealias SegmentId = String

typealias GeoPointId = Int

typealias VehicleId = String

typealias VoyageId = String
