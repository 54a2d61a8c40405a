/*
 * Story categories whose lowercase value is sent as the card_category parameter of the stories
 * click event.
 */
package ru.torbetra.story.analytics.param

@Suppress("unused")
enum class StoryCategoryAnalyticsEventParam(val value: String) {

    NEW("new"),
    READ("read");

}
