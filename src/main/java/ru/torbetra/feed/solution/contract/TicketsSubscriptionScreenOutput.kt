/*
 * Events the tickets subscription screen emits; its one case asks to open a URL.
 */
package ru.torbetra.feed.solution.contract

@ExperimentalFeedApi
public sealed class TicketsSubscriptionScreenOutput {

    public class OpenUrl(public val url: String) : TicketsSubscriptionScreenOutput()
}
