/*
 * Compound view that inflates the no-connection layout into itself and lets its owner decide what
 * the search-again button does by passing an Rx Action0 to setAction.
 */
package ru.torbetra.train.wizard.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import ru.torbetra.design.core.ProgressButton
import ru.torbetra.train.wizard.R

import rx.functions.Action0

internal class NoConnectionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val noConnectionButton: ProgressButton

    init {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.wizard_train_feed_no_connection_view, this)

        noConnectionButton = v.findViewById(R.id.btn_search_again)
    }

    fun setAction(action: Action0) {
        // Each call replaces the earlier click listener, so only the last action given runs.
        noConnectionButton.setOnClickListener { action.call() }
    }
}
