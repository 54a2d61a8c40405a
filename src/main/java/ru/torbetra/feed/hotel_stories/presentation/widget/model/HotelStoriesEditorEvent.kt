/*
 * Events of the stories SDK's story editor, as the story form handles them. from() reads the
 * editor's event name and data; unknown names, or events lacking their numbers, give null.
 */
package ru.torbetra.feed.hotel_stories.presentation.widget.model

sealed interface HotelStoriesEditorEvent {

    data object Shown : HotelStoriesEditorEvent

    data object Closed : HotelStoriesEditorEvent

    data class SlideAdded(val index: Int, val totalSlides: Int) : HotelStoriesEditorEvent

    data class SlideRemoved(val index: Int, val totalSlides: Int) : HotelStoriesEditorEvent

    data class SentToModerationSuccess(val totalSlides: Int) : HotelStoriesEditorEvent

    data class SentToModerationFail(val reason: String, val totalSlides: Int) : HotelStoriesEditorEvent

    companion object {
        private const val KEY_INDEX = "index"
        private const val KEY_TOTAL_SLIDES = "totalSlides"
        private const val KEY_REASON = "reason"

        /**
         * Both numbers are parsed before the name is checked, so editorShown and editorClosed
         * succeed even with null data, while slide events need both numbers. For example,
         * "slideAdded" with index 2.0 and totalSlides "3" gives SlideAdded(2, 3), and with
         * totalSlides missing it gives null. Names must match exactly, case included.
         */
        fun from(eventName: String, eventData: Map<String, Any>?): HotelStoriesEditorEvent? {
            val index = eventData.intValue(KEY_INDEX)
            val totalSlides = eventData.intValue(KEY_TOTAL_SLIDES)
            return when (eventName) {
                "editorShown" -> Shown
                "editorClosed" -> Closed
                "slideAdded" -> if (index != null && totalSlides != null) SlideAdded(index, totalSlides) else null
                "slideRemoved" -> if (index != null && totalSlides != null) SlideRemoved(index, totalSlides) else null
                "sentToModerationSuccess" -> totalSlides?.let(::SentToModerationSuccess)
                "sentToModerationFail" -> totalSlides?.let {
                    // A missing or null reason becomes an empty string, but a missing totalSlides
                    // still drops the whole event.
                    SentToModerationFail(eventData?.get(KEY_REASON)?.toString().orEmpty(), it)
                }
                else -> null
            }
        }

        /**
         * Numbers are truncated by toInt, so 2.9 gives 2; strings must parse whole, so "3" gives 3
         * and "3.0" gives null; any other type, a missing key or a null map give null.
         */
        private fun Map<String, Any>?.intValue(key: String): Int? =
            when (val value = this?.get(key)) {
                is Number -> value.toInt()
                is String -> value.toIntOrNull()
                else -> null
            }
    }
}
