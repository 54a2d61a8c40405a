package ru.torbetra.tutu_id_ui.datasource

/** Names the page of the app from which the sign-in flow was started, for analytics. */
fun interface StartedPageProvider {
    fun provide(): String
}
