/*
 * Open marker interface for the train preorder screen's input, declaring no members.
 */
package ru.torbetra.feed.solution.contract

@ExperimentalFeedApi
public interface TrainTicketsPreorderScreenInput
