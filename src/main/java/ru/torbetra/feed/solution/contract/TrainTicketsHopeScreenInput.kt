/*
 * Declares an input type for this screen that has no members, tagged ExperimentalFeedApi.
 */
package ru.torbetra.feed.solution.contract

@ExperimentalFeedApi
public interface TrainTicketsHopeScreenInput
