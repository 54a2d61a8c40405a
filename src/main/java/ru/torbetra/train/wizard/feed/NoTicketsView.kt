/*
 * Compound view for the no-tickets state: after inflation it holds a title text and a new-search
 * button; setTitle fills the title and setAction makes button clicks call the given Action0.
 */
package ru.torbetra.train.wizard.feed

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import ru.torbetra.train.wizard.R

import rx.functions.Action0

internal class NoTicketsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val tvNoTicketsTitle: TextView
    private val btnNewSearch: View

    init {
        val v = LayoutInflater.from(context)
            .inflate(R.layout.wizard_train_feed_no_tickets_view, this)

        // The explicit cast throws ClassCastException if the layout's view with this id is not a
        // TextView.
        tvNoTicketsTitle = v.findViewById<View>(R.id.tv_no_tickets_title) as TextView
        btnNewSearch = v.findViewById(R.id.btn_new_search)
    }

    fun setTitle(title: String) {
        tvNoTicketsTitle.text = title
    }

    fun setAction(action: Action0) {
        btnNewSearch.setOnClickListener { action.call() }
    }

}
