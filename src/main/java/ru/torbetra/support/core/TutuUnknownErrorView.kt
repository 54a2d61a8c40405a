/*
 * Inflates the unknown-error layout into parent and wires its retry button to the callback.
 */
package ru.torbetra.support.core

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import ru.torbetra.support.R

class TutuUnknownErrorView(parent: ViewGroup, private val btnTryAgainClick: () -> Unit) :
    FrameLayout(parent.context) {

    init {
        // The layout is attached to parent, not to this view, so findViewById searches parent's
        // tree.
        LayoutInflater.from(parent.context)
            .inflate(R.layout.view_tutu_unknown_error, parent, true).apply {
                findViewById<View>(R.id.btnTryUnknown).setOnClickListener { btnTryAgainClick() }
            }
    }
}
