/*
 * Gives the avia fare subclass a shorter name within the module.
 */
package ru.torbetra.feed.core.features.transport.offers.data.models.dto

internal typealias AviaFareDto = FareDto.Avia
