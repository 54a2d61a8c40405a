/*
 * Wraps a footer that shows a message, a price and a ProgressButton, each found by id in the given
 * root view. The button's text and click listener are set once at construction, while bind
 * replaces only the message and price and may be called repeatedly.
 */
package ru.torbetra.train.wizard.ui.main.order.common

import android.view.View
import android.widget.TextView

import ru.torbetra.design.core.ProgressButton
import ru.torbetra.design.core.util.appendWhitespace
import ru.torbetra.train.wizard.R

class OrderFooterButtonViewHolder(rootView: View, buttonText: String,
                                  clickListener: View.OnClickListener) {
    private val messageTV: TextView
    private val priceTV: TextView
    private val button: ProgressButton

    init {
        messageTV = rootView.findViewById(R.id.lofb_message)
        priceTV = rootView.findViewById(R.id.lofb_price)
        button = rootView.findViewById(R.id.lofb_button)
        button.setTexts(buttonText, "")
        button.setOnClickListener(clickListener)
    }

    fun bind(message: String, priceStr: String?) {
        messageTV.text = message
        priceTV.text = priceStr.appendWhitespace()
    }
}
