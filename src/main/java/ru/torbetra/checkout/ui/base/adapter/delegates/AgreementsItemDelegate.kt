/*
 * Builds a list delegate that shows the legal agreement text with tappable links. Each holder gets
 * LinkMovementMethod once when it is created. Each bind resolves the item's text against the
 * view's context, turns it into a string and lets TextWithLinksFormatter build the linked text,
 * with onAgreementLinkClicked as the link handler.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates

import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import ru.torbetra.checkout.solution.databinding.CosnItemAgreementsBinding
import ru.torbetra.checkout.ui.base.model.item.agreements.AgreementsItem
import ru.torbetra.design.TextWithLinksFormatter
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.resolve

/**
 * Данный делегат отдает ссылочный текст на юридическое соглашение
 *
 * @param onAgreementLinkClicked Переходит по ссылкой
 */
fun agreementsItemDelegate(
    onAgreementLinkClicked: (String) -> Unit,
): AdapterDelegate<List<ListItem>> =
    adapterDelegateViewBinding<AgreementsItem, ListItem, CosnItemAgreementsBinding>(
        { layoutInflater, parent -> CosnItemAgreementsBinding.inflate(layoutInflater, parent, false) }
    ) {
        val tvAgreements = binding.tvAgreements
        // Without a link movement method, clickable spans in the text would not react to taps.
        tvAgreements.movementMethod = LinkMovementMethod.getInstance()

        bind { _ ->
            tvAgreements.bindAgreementsText(this, onAgreementLinkClicked)
        }
    }

private fun TextView.bindAgreementsText(
    holder: AdapterDelegateViewBindingViewHolder<AgreementsItem, CosnItemAgreementsBinding>,
    onClick: (String) -> Unit,
) {
    text = TextWithLinksFormatter.format(
        context.resolve(holder.item.agreementsText).toString(),
        onClick
    )
}
