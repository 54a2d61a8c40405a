/*
 * Document-type header row. Its root view must itself be a TextView, because setText casts
 * itemView and throws otherwise.
 */
package ru.torbetra.passengers.list.ui.viewholders

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Заголовок группы пассажиров с типом документа
 */
class HeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    fun setText(@StringRes textRes: Int) {
        (itemView as TextView).setText(textRes)
    }
}
