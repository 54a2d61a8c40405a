/*
 * What to tell the user above the avia feed.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo

interface AviaFeedUserInformingRepo : TransportFeedUserInformingRepo
