/*
 * Builds the adapter delegate for the footer agreement row, which has a checkbox and a text with
 * links. Tapping the checkbox or the plain text reports the item's analyticName through
 * onAcceptChanged. The checked state is always taken from the item on bind, so the box changes
 * only after the list is updated.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.footer

import androidx.core.view.isInvisible
import ru.torbetra.checkout.solution.databinding.CosnItemFooterAgreementBinding
import ru.torbetra.checkout.ui.base.model.item.footer.FooterAgreementItem
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.setDefaultExtraTouchArea
import ru.torbetra.checkout.utils.setTransparency
import ru.torbetra.foundation.presentation.model.ListItem

internal fun footerAgreementItemDelegate(
    onAcceptChanged: (String) -> Unit,
    onLinkClicked: (String) -> Unit,
) = listItemAdapterDelegate<FooterAgreementItem, ListItem, CosnItemFooterAgreementBinding>(
    CosnItemFooterAgreementBinding::inflate
) {
    // Listeners are set once per view holder and read item only when clicked, so they act on the
    // item that is bound at that moment.
    with(binding.cbAgreement) {
        setDefaultExtraTouchArea()

        setOnClickListener {
            onAcceptChanged(item.analyticName)
        }
    }

    binding.tvAgreement.run {
        setLinkClickListener(onLinkClicked)
        setOnClickListener {
            // не нужно менять состояние чекбоксов,
            // если мы переходим по ссылке, уехавшей в ClickableSpan
            if (selectionStart == -1 && selectionEnd == -1) {
                onAcceptChanged(item.analyticName)
            }
        }
    }

    bind {
        binding.tvAgreement.setText(item.title)
        binding.tvAgreement.setTransparency(item.isEnabled)
        binding.cbAgreement.setChecked(item.isAccepted)
        // Disabling stops only the checkbox from taking clicks, and both views are dimmed through
        // setTransparency.
        binding.cbAgreement.isClickable = item.isEnabled
        binding.cbAgreement.setTransparency(item.isEnabled)
        // isInvisible keeps the error corner's space in the layout, so the row does not shift when
        // an error appears.
        binding.vAgreementErrorCorner.isInvisible = !item.hasError
    }
}
