package ru.torbetra.avia.core.ui.searchedticket

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.LayoutRes

/** The card of a searched ticket: the given layout inflated into a full-width frame */
class SearchedTicketView(context: Context, @LayoutRes layoutId: Int) : FrameLayout(context) {
    init {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        LayoutInflater.from(context).inflate(layoutId, this, true)
    }
}
