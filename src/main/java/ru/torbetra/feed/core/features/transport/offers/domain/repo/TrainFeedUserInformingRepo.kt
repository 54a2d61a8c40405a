/*
 * What to tell the user above the train feed.
 */
package ru.torbetra.feed.core.features.transport.offers.domain.repo

interface TrainFeedUserInformingRepo : TransportFeedUserInformingRepo
