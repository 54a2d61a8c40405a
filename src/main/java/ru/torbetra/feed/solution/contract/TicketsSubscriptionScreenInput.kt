/*
 * Sealed root for subscription screen inputs; subclasses must share this package and module.
 */
package ru.torbetra.feed.solution.contract

@ExperimentalFeedApi
public sealed class TicketsSubscriptionScreenInput
