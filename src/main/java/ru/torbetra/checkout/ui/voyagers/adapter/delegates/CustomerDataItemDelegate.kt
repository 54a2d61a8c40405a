/*
 * Builds the list delegate that renders a customer contact card: four text inputs, a wrapping row
 * of shortcut chips in a nested list, and an optional partner checkbox block. Listeners, the phone
 * mask and the nested adapter are set up once per view holder, while the bind block re-applies the
 * current CustomerDataItem on every bind. Each input reads its rule, hint, value and error from
 * the item's maps, keyed by CustomerField, and the same field-to-view pairing from getInputFields
 * serves both setup and binding. User actions go out only through the callbacks. A field's popup
 * hint shows its error only while that field has focus, and it is refreshed both on focus change
 * and on each bind.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.delegates

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.customer.CustomerField
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnItemVoyagersCustomerDataBinding
import ru.torbetra.checkout.ui.base.view.PopupHintView
import ru.torbetra.checkout.ui.voyagers.adapter.decoration.CustomerShortcutItemDecoration
import ru.torbetra.checkout.ui.voyagers.adapter.diff.CustomerShortcutItemDiffCallback
import ru.torbetra.checkout.ui.voyagers.adapter.diff.playloads.CustomerDataItemDiffPayload
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField
import ru.torbetra.checkout.ui.voyagers.formatter.mask.PhoneMaskFormatWatcher
import ru.torbetra.checkout.ui.voyagers.model.item.CustomerDataItem
import ru.torbetra.checkout.utils.DiffDelegationAdapter
import ru.torbetra.checkout.utils.bindInputRule
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.resolveOrEmpty
import ru.torbetra.checkout.utils.setText
import ru.torbetra.checkout.utils.setTransparency
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.setText

@Suppress("LongMethod")
internal fun customerDataItemDelegate(
    onCustomerFieldTextChanged: (field: CustomerField, input: String) -> Unit,
    onCustomerFieldFocusChanged: (field: CustomerField, hasFocus: Boolean) -> Unit,
    onCustomerFieldCleared: (field: CustomerField) -> Unit,
    onCustomerSubmitToPartnerChanged: () -> Unit,
    onCustomerShortcutItemClicked: (slotHash: VoyagerSlot.Hash) -> Unit
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<CustomerDataItem, CosnItemVoyagersCustomerDataBinding>(
    CosnItemVoyagersCustomerDataBinding::inflate
) {
    // This runs once when the view holder is created, not on each bind. The listeners read item at
    // event time, so they always see the item bound most recently.
    setListeners(
        onCustomerFieldTextChanged = onCustomerFieldTextChanged,
        onCustomerFieldFocusChanged = onCustomerFieldFocusChanged,
        onCustomerFieldCleared = onCustomerFieldCleared,
        onCustomerSubmitToPartnerChanged = onCustomerSubmitToPartnerChanged
    )
    // The mask is installed once in the creation block, before any bind sets phone text.
    setPhoneMask()
    // One shortcut adapter exists per view holder and is reused across binds; bindShortcuts only
    // swaps its items, and CustomerShortcutItemDiffCallback diffs them.
    val shortcutAdapter = DiffDelegationAdapter(
        customerShortcutItemDelegate(onCustomerShortcutItemClicked),
        diffCallback = CustomerShortcutItemDiffCallback()
    )

    with(binding.rvShortcuts) {
        // A row-direction FlexboxLayoutManager wraps chips onto further lines when they do not fit
        // the width.
        layoutManager = FlexboxLayoutManager(binding.rvShortcuts.context, FlexDirection.ROW)
        adapter = shortcutAdapter
        addItemDecoration(CustomerShortcutItemDecoration(binding.rvShortcuts.context))
    }

    // Only the first payload is used; a full bind has an empty payload list, so payload is null.
    bind { payloads ->
        val payload = payloads.firstOrNull() as CustomerDataItemDiffPayload?
        binding.tvTitle.setText(item.title)
        binding.tvSubtitle.setText(item.subtitle)
        // All four fields are re-applied on every bind, partial or full.
        getInputFields(binding).forEach { (field, input) ->
            bind(
                inputField = input,
                field = field,
                diffPayload = payload
            )
        }

        bindShortcuts(shortcutAdapter)
        bindLastNameMarginTop()
        bindEmailPlaceholder()
        bindPhonePlaceholder()
        bindPartnerInfo(item.partnerInfo)
    }
}

private fun AdapterDelegateViewBindingViewHolder<CustomerDataItem, CosnItemVoyagersCustomerDataBinding>.setListeners(
    onCustomerFieldTextChanged: (field: CustomerField, input: String) -> Unit,
    onCustomerFieldFocusChanged: (field: CustomerField, hasFocus: Boolean) -> Unit,
    onCustomerFieldCleared: (field: CustomerField) -> Unit,
    onCustomerSubmitToPartnerChanged: () -> Unit
) {
    // Each input gets focus, text and clear listeners that report its own CustomerField.
    getInputFields(binding).forEach { (field, input) ->
        input.addOnFocusChangeListener { _, hasFocus ->
            bindPopupHintView(field = field, hasFocus = hasFocus)
            // The popup is updated before the callback, using the error in the item bound at that
            // moment.
            onCustomerFieldFocusChanged.invoke(field, hasFocus)
        }
        input.setOnTextChangedListener { newText ->
            onCustomerFieldTextChanged.invoke(field, newText)
        }
        input.setOnClearButtonClickListener {
            onCustomerFieldCleared.invoke(field)
        }
    }
    binding.cbSubmitToPartner.setOnClickListener {
        onCustomerSubmitToPartnerChanged.invoke()
    }
    // The whole partner block toggles the checkbox
    binding.llPartnerInfo.setOnClickListener {
        // performClick toggles the checkbox and runs its click listener, so a tap on the block
        // fires onCustomerSubmitToPartnerChanged exactly once, the same as a tap on the checkbox.
        binding.cbSubmitToPartner.performClick()
    }
}

private fun getInputFields(
    binding: CosnItemVoyagersCustomerDataBinding
): Map<CustomerField, RoundedInputField> {
    // mapOf keeps insertion order, so iteration always goes last name, first name, email, phone.
    return mapOf(
        CustomerField.LAST_NAME to binding.rifLastName,
        CustomerField.FIRST_NAME to binding.rifFirstName,
        CustomerField.EMAIL to binding.rifEmail,
        CustomerField.PHONE to binding.rifPhone
    )
}

private fun AdapterDelegateViewBindingViewHolder<CustomerDataItem, CosnItemVoyagersCustomerDataBinding>.bind(
    inputField: RoundedInputField,
    field: CustomerField,
    @Suppress("UNUSED_PARAMETER") diffPayload: CustomerDataItemDiffPayload?
) {
    // A field with no entry in fieldInputRules passes null to bindInputRule.
    inputField.bindInputRule(item.fieldInputRules[field])
    inputField.setHint(item.fieldHints[field].resolveOrEmpty(context))

    inputField.bindText(
        text = item.fieldValues[field].resolveOrEmpty(context)
    )
    // Any error turns the highlight on; the error text itself appears only in the popup, and only
    // while the field is focused.
    inputField.highlight = item.fieldErrors[field] != null
    inputField.isEnabled = item.isEnabled

    // Passing the live focus state lets a rebind show or hide the error of the field being edited,
    // e.g. an error that arrives while the user types appears at once.
    bindPopupHintView(field = field, hasFocus = inputField.isFieldFocused)
}

private fun AdapterDelegateViewBindingViewHolder<CustomerDataItem, CosnItemVoyagersCustomerDataBinding>.bindPopupHintView(
    field: CustomerField,
    hasFocus: Boolean
) {
    val popupHintView = getPopupHintView(
        binding = binding,
        field = field
    )

    // Focused with an error shows the text, focused without one hides the popup through setText,
    // and unfocused always sets it GONE.
    if (hasFocus) {
        val error = item.fieldErrors[field]
        popupHintView.setText(
            text = error,
            isVisible = error != null
        )
    } else {
        popupHintView.visibility = View.GONE
    }
}

private fun getPopupHintView(
    binding: CosnItemVoyagersCustomerDataBinding,
    field: CustomerField
): PopupHintView {
    // The when is used as a value, so it must cover every CustomerField, and adding an enum entry
    // will not compile until it gets a popup here.
    return when (field) {
        CustomerField.LAST_NAME -> binding.vLastNamePopupHint
        CustomerField.FIRST_NAME -> binding.vFirstNamePopupHint
        CustomerField.PHONE -> binding.vPhonePopupHint
        CustomerField.EMAIL -> binding.vEmailPopupHint
    }
}

private fun AdapterDelegateViewBindingViewHolder<CustomerDataItem, CosnItemVoyagersCustomerDataBinding>.setPhoneMask() {
    PhoneMaskFormatWatcher.installOn(binding.rifPhone)
}

private fun AdapterDelegateViewBindingViewHolder<CustomerDataItem, CosnItemVoyagersCustomerDataBinding>.bindPhonePlaceholder() {
    // The placeholder follows the value stored in the item, not the text currently in the view.
    val phone = item.fieldValues[CustomerField.PHONE].resolveOrEmpty(context)

    // Sample number while empty, remaining mask for +7 numbers
    val placeholder = when {
        // For example, "" gives the sample number, "+7 912" gives the mask, and "8912" gives no
        // placeholder.
        phone.isEmpty() -> "+7 999 123-45-67"
        phone.startsWith("+7") -> "+7 ___ ___-__-__"
        else -> ""
    }

    binding.rifPhone.setPlaceholderValue(placeholder)
}

private fun AdapterDelegateViewBindingViewHolder<CustomerDataItem, CosnItemVoyagersCustomerDataBinding>.bindEmailPlaceholder() {
    val email = item.fieldValues[CustomerField.EMAIL].resolveOrEmpty(context)
    // The sample address shows only while the stored email is empty.
    val placeholder = if (email.isEmpty()) "name@site.ru" else ""
    binding.rifEmail.setPlaceholderValue(placeholder)
}

private fun AdapterDelegateViewBindingViewHolder<CustomerDataItem, CosnItemVoyagersCustomerDataBinding>.bindLastNameMarginTop() {
    binding.rifLastName.updateLayoutParams<ConstraintLayout.LayoutParams> {
        // The top margin depends on whether the shortcut row is shown, since bindShortcuts hides
        // the row when the list is empty.
        val marginTopFixDimen = if (item.shortcuts.isNotEmpty()) {
            R.dimen.cosn_item_customer_last_name_margin_top_with_shortcuts
        } else {
            R.dimen.cosn_item_customer_last_name_margin_top
        }
        // getDimensionPixelSize turns the dimension resource into whole pixels for the layout
        // params.
        topMargin = context.resources.getDimensionPixelSize(marginTopFixDimen)
    }
}

private fun AdapterDelegateViewBindingViewHolder<CustomerDataItem, CosnItemVoyagersCustomerDataBinding>.bindPartnerInfo(
    state: CustomerDataItem.PartnerInfo
) {
    when (state) {
        is CustomerDataItem.PartnerInfo.Available -> {
            binding.cbSubmitToPartner.setText(
                state.title
            )
            // Setting isChecked does not trigger the click listener, so binding never fires
            // onCustomerSubmitToPartnerChanged.
            binding.cbSubmitToPartner.isChecked = state.isSubmitToPartner
            binding.llPartnerInfo.visibility = View.VISIBLE
        }

        CustomerDataItem.PartnerInfo.Unavailable -> {
            // While the block is gone, neither it nor the checkbox can be tapped; the checked
            // state is left as last bound.
            binding.llPartnerInfo.visibility = View.GONE
        }
    }
}

private fun AdapterDelegateViewBindingViewHolder<CustomerDataItem, CosnItemVoyagersCustomerDataBinding>.bindShortcuts(
    adapter: DiffDelegationAdapter
) {
    val isEmpty = item.shortcuts.isEmpty()
    // Items are handed over even when empty, so stale chips from a previous item are diffed away.
    adapter.items = item.shortcuts
    binding.rvShortcuts.apply {
        visibility = if (!isEmpty) View.VISIBLE else View.GONE
        // Clickability and transparency both follow item.isEnabled, the same flag that enables the
        // inputs.
        isClickable = item.isEnabled
        setTransparency(item.isEnabled)
    }
}
