package ru.torbetra.web.presentation

/** Host of the web screen that closes it when the toolbar's back button is tapped. */
interface OnBackListener {
    fun onBackClick()
}
