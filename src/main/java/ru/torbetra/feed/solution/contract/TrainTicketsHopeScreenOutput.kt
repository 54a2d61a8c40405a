/*
 * Defines the closed set of results this screen emits: a URL to open, or a dismissal that carries
 * no data.
 */
package ru.torbetra.feed.solution.contract

@ExperimentalFeedApi
public sealed interface TrainTicketsHopeScreenOutput {

    public class OpenUrl(public val url: String) : TrainTicketsHopeScreenOutput

    public object Dismiss : TrainTicketsHopeScreenOutput
}
