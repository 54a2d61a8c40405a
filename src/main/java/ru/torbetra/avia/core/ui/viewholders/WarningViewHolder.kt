/*
 * Renders one warning as a RecyclerView row: a title that toggles HTML content shown in a WebView,
 * and an arrow whose selected state follows that toggle. The WebViewClient and click handler are
 * installed once in init, while bind runs for each item and swaps in its link listener. Because
 * the client reads the field on every link tap, taps always reach the listener from the latest
 * bind. A warning without a title hides the title and arrow and keeps the content always visible.
 */
package ru.torbetra.avia.core.ui.viewholders

import android.text.TextUtils
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import ru.torbetra.avia.core.R
import ru.torbetra.avia.core.logic.model.details.FlightDetailsModel
import ru.torbetra.avia.core.utils.toWarningHtml

class WarningViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val titleView: TextView = itemView.findViewById(R.id.item_warning_title)
    private val arrowView: View = itemView.findViewById(R.id.item_warning_arrow)
    private val contentView: WebView = itemView.findViewById(R.id.item_warning_content)
    /**
     * Defaults to a no-op, so a link tapped before bind is still swallowed without doing anything.
     */
    private var openUrlListener: (url: String, title: String) -> Unit =
        { _: String, _: String -> /*No handler*/ }

    init {
        // Links are handed to the listener instead of being loaded inside the WebView
        contentView.webViewClient = object : WebViewClient() {
            @SuppressWarnings("deprecation")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (!TextUtils.isEmpty(url)) {
                    openUrlListener(url, titleView.text.toString())
                }
                // Returning true for every URL, empty ones included, stops the WebView from
                // navigating away from the warning text.
                return true
            }
        }
        titleView.setOnClickListener {
            // Expansion state is not stored separately; it is read from the content view's current
            // visibility.
            val isExpanded = contentView.visibility == View.VISIBLE
            contentView.visibility = if (isExpanded) {
                View.GONE
            } else {
                View.VISIBLE
            }
            // Selected means expanded, so the arrow drawable can switch on its selected state.
            arrowView.isSelected = !isExpanded
        }
    }

    fun bind(
        model: FlightDetailsModel.Warning,
        openUrlListener: (url: String, title: String) -> Unit = { _: String, _: String -> }
    ) {
        this.openUrlListener = openUrlListener
        titleView.text = model.data.title
        if (model.data.title.isNullOrEmpty()) {
            titleView.visibility = View.GONE
            arrowView.visibility = View.GONE
            contentView.visibility = View.VISIBLE
        } else {
            titleView.visibility = View.VISIBLE
            arrowView.visibility = View.VISIBLE
            contentView.visibility = View.GONE
            arrowView.isSelected = false
        }
        // Null content becomes an empty string, and the second argument tells the formatter
        // whether the title is missing.
        val html = (model.data.content ?: "")
            .toWarningHtml(itemView.context, model.data.title.isNullOrEmpty())
        // A null base URL means links are passed to shouldOverrideUrlLoading as written.
        contentView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
    }
}
