/*
 * What to tell the user above the bus feed.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo

interface BusFeedUserInformingRepo : TransportFeedUserInformingRepo
