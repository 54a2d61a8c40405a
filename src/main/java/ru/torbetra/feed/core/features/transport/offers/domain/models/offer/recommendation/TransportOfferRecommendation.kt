/*
 * Marks a kind of recommendation that an offer of some transport can carry.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.models.offer.recommendation

interface TransportOfferRecommendation
