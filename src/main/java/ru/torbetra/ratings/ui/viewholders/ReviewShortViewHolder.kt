/*
 * A review row cut to five comment lines whose read-full button passes the currently bound
 * position to expandListener.
 */
package ru.torbetra.ratings.ui.viewholders

import android.view.View

import ru.torbetra.ratings.R

internal class ReviewShortViewHolder(itemView: View, private val expandListener: (Int) -> Unit) :
    ReviewFullViewHolder(itemView) {
    private val readFull: View = itemView.findViewById(R.id.read_full)

    init {
        comment.maxLines = 5
        readFull.setOnClickListener { expandListener(currentPosition) }
    }
}
