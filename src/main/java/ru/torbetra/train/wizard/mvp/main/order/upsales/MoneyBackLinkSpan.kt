/*
 * Clickable text span for the money-back offer. A click reports a "guaranteed_refund" link event
 * through the presenter and then opens the first link's URL inside the app. Drawing colors the
 * text curacao_500 without an underline.
 */
package ru.torbetra.train.wizard.mvp.main.order.upsales

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import ru.torbetra.design.R
import ru.torbetra.train.core.api.common.LinkInfo

private class MoneyBackLinkSpan(
    private val links: List<LinkInfo>?,
    private val presenter: UpsalesPresenter
) : ClickableSpan() {

    override fun onClick(widget: View) {
        val url = links!!.first().url
        presenter.onShowLink("guaranteed_refund")
        presenter.view.openInternalLink(url!!)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = presenter.resourceManager.getColor(R.color.curacao_500)
        ds.isUnderlineText = false
    }
}
