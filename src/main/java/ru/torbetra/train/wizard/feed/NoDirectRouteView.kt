/*
 * Compound view for the no-direct-route state: it inflates its layout into itself, keeps the
 * open-site button, and runs the Action0 passed to setAction when that button is clicked.
 */
package ru.torbetra.train.wizard.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import ru.torbetra.design.core.ProgressButton
import ru.torbetra.train.wizard.R

import rx.functions.Action0

internal class NoDirectRouteView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val btnOpenTutuSite: ProgressButton

    init {
        // Passing this as root attaches the layout's children to this LinearLayout and returns it,
        // so v is the view itself.
        val v = LayoutInflater.from(context)
            .inflate(R.layout.wizard_train_feed_no_direct_route_view, this)

        btnOpenTutuSite = v.findViewById(R.id.btn_open_tutu_site)
    }

    fun setAction(action: Action0) {
        btnOpenTutuSite.setOnClickListener { action.call() }
    }

}
