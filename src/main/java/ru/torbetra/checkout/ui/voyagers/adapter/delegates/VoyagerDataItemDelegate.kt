/*
 * Builds the list adapter delegate that renders one voyager's data form inside a RecyclerView:
 * name, sex, birth date, document, bonus card, military fields and a Compose tariff block. At
 * view-holder creation it sets icons, wires every listener and installs the date masks once; each
 * later bind pushes the current VoyagerDataItem into the views. Listeners read `item` only when
 * they fire, so a recycled holder always reports the index of the item it currently shows. Input
 * and clickable fields are found through two VoyagerField-keyed maps, and per-field state (values,
 * hints, errors, warnings, visibility, rules) comes from maps on the item.
 */
package ru.torbetra.checkout.ui.voyagers.adapter.delegates

import android.widget.CheckBox
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.torbetra.checkout.core.domain.models.base.VoyagerSlot
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.solution.R
import ru.torbetra.checkout.solution.databinding.CosnItemVoyagersVoyagerDataBinding
import ru.torbetra.checkout.ui.base.widget.tariff.VoyagerTariff
import ru.torbetra.checkout.ui.voyagers.adapter.diff.playloads.VoyagerDataItemDiffPayload
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedClickableField
import ru.torbetra.checkout.ui.voyagers.adapter.view.RoundedInputField
import ru.torbetra.checkout.ui.voyagers.formatter.mask.DateMaskFormatWatcher
import ru.torbetra.checkout.ui.voyagers.formatter.mask.DocumentNumberMaskFormatWatcher
import ru.torbetra.checkout.ui.voyagers.model.input.DocumentType
import ru.torbetra.checkout.ui.voyagers.model.item.TariffViewState
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.utils.MultiTouchDelegate
import ru.torbetra.checkout.utils.bindInputRule
import ru.torbetra.checkout.utils.buildTouchDelegate
import ru.torbetra.checkout.utils.hideKeyboard
import ru.torbetra.checkout.utils.listItemAdapterDelegate
import ru.torbetra.checkout.utils.resolveOrEmpty
import ru.torbetra.checkout.utils.setDefaultExtraTouchArea
import ru.torbetra.design.core.util.setOnClickListenerWithDebounce
import ru.torbetra.checkout.utils.setText
import ru.torbetra.checkout.utils.setTextAndVisibility
import ru.torbetra.checkout.utils.setTransparency
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.setText
import ru.torbetra.icon.setIcon
import ru.torbetra.kite.icons.Icons

/**
 * Creates the delegate for VoyagerDataItem rows; every callback receives `voyagerDataItemIndex` or
 * the voyager slot hash rather than the adapter position, so callers must resolve voyagers by that
 * index or hash.
 */
@Suppress("LongMethod")
internal fun voyagerDataItemDelegate(
    onSelectFromList: (position: Int) -> Unit,
    onFieldTextChanged: (voyagerPosition: Int, field: VoyagerField, text: String) -> Unit,
    onFieldFocusChanged: (voyagerPosition: Int, field: VoyagerField, hasFocus: Boolean) -> Unit,
    onFieldClicked: (voyagerPosition: Int, field: VoyagerField) -> Unit,
    onFieldCleared: (voyagerPosition: Int, field: VoyagerField) -> Unit,
    onBonusCardExpandCollapseClicked: (voyagerPosition: Int) -> Unit,
    onHasNoMiddleNameCheckBoxClicked: (voyagerPosition: Int) -> Unit,
    onHasNoMilitaryServiceStartDateClicked: (voyagerPosition: Int) -> Unit,
    onRemoveClicked: (position: Int) -> Unit,
    onTariffApplyClick: (voyagerSlotHash: VoyagerSlot.Hash) -> Unit,
    onTariffHintClick: (voyagerSlotHash: VoyagerSlot.Hash) -> Unit
): AdapterDelegate<List<ListItem>> = listItemAdapterDelegate<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>(
    CosnItemVoyagersVoyagerDataBinding::inflate
) {
    // Everything before `bind` runs once per created view holder, not once per bound item.
    binding.ivRemove.setIcon(Icons.trash_can)
    binding.tvSelectFromList.setIcon(Icons.passport)
    // Ties the Compose tariff view's disposal to the view tree lifecycle instead of window detach,
    // so scrolling a row off screen and back does not dispose and rebuild its composition.
    binding.cvTariff.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

    // Registered once here; each lambda reads `item` when it fires, which is why no rebinding of
    // listeners is needed in `bind`.
    setListeners(
        onSelectFromList = onSelectFromList,
        onRemoveClicked = onRemoveClicked,
        onFieldTextChanged = onFieldTextChanged,
        onFieldFocusChanged = onFieldFocusChanged,
        onFieldClicked = onFieldClicked,
        onFieldCleared = onFieldCleared,
        onBonusCardExpandCollapseClicked = onBonusCardExpandCollapseClicked,
        onHasNoMiddleNameCheckBoxClicked = onHasNoMiddleNameCheckBoxClicked,
        onHasNoMilitaryServiceStartDateClicked = onHasNoMilitaryServiceStartDateClicked,
    )
    // Date masks do not depend on the item, so they are installed only at creation, unlike the
    // document number mask.
    setDateMask()

    // Returning true lets RecyclerView recycle this holder even when a child still has transient
    // state, such as a focused or animating input field.
    onFailedToRecycleView { true }
    bind { diffPayloads ->
        binding.tvTitle.setText(item.title)
        binding.tvSubtitle.setTextAndVisibility(item.subtitle)
        binding.ivRemove.isVisible = item.isRemovable

        // Touch areas depend on `isRemovable`, so they are recomputed on every bind.
        bindExtraTouchAreas()
        // Installed before the field loops below, so the document number text is bound after the
        // mask for the current document type is in place.
        bindDocumentNumberMask()

        // Only the first payload is used; on a full bind the payload list is empty and this is
        // null.
        val diffPayload = diffPayloads.firstOrNull() as VoyagerDataItemDiffPayload?
        for ((field, inputField) in binding.getInputFields()) {
            bind(inputField, field, diffPayload)
        }
        for ((field, clickableField) in binding.getClickableFields()) {
            bind(clickableField, field, diffPayload)
        }
        // These steps run after the field loops; `bindBottomPadding` goes last and reads the same
        // bonus card and tariff state as the two steps before it.
        bindBonusCardCollapseButton()
        bindDocumentNumberPlaceholder()
        bindSelectFromListButton()
        bindTariff(onTariffApplyClick, onTariffHintClick)
        bindBottomPadding()
    }
}

/**
 * Attaches all view listeners for the holder's lifetime; each one forwards
 * `item.voyagerDataItemIndex` as read at event time, together with the VoyagerField key where the
 * view belongs to a field.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.setListeners(
    onSelectFromList: (position: Int) -> Unit,
    onRemoveClicked: (position: Int) -> Unit,
    onFieldTextChanged: (voyagerPosition: Int, field: VoyagerField, text: String) -> Unit,
    onFieldFocusChanged: (voyagerPosition: Int, field: VoyagerField, hasFocus: Boolean) -> Unit,
    onFieldClicked: (voyagerPosition: Int, field: VoyagerField) -> Unit,
    onFieldCleared: (voyagerPosition: Int, field: VoyagerField) -> Unit,
    onBonusCardExpandCollapseClicked: (voyagerPosition: Int) -> Unit,
    onHasNoMiddleNameCheckBoxClicked: (voyagerPosition: Int) -> Unit,
    onHasNoMilitaryServiceStartDateClicked: (voyagerPosition: Int) -> Unit
) {
    // Debounced, so rapid repeated taps on the select-from-list or remove controls do not fire the
    // callback several times.
    binding.tvSelectFromList.setOnClickListenerWithDebounce {
        onSelectFromList(item.voyagerDataItemIndex)
    }
    binding.ivRemove.setOnClickListenerWithDebounce {
        onRemoveClicked(item.voyagerDataItemIndex)
    }
    for ((field, clickableField) in binding.getClickableFields()) {
        clickableField.setOnClickListener { onFieldClicked(item.voyagerDataItemIndex, field) }
    }
    for ((field, inputField) in binding.getInputFields()) {
        // Focus changes update the popup hint first, so a focused field shows its error or warning
        // and a blurred one hides it, then report to the caller.
        inputField.addOnFocusChangeListener { _, hasFocus ->
            bindPopupHintView(field, hasFocus)
            onFieldFocusChanged(item.voyagerDataItemIndex, field, hasFocus)
        }
        inputField.setOnTextChangedListener { text ->
            onFieldTextChanged(item.voyagerDataItemIndex, field, text)
        }
        inputField.setOnClearButtonClickListener {
            onFieldCleared(item.voyagerDataItemIndex, field)
        }
    }
    binding.rabbBonusCardExpandCollapse.setOnClickListener {
        onBonusCardExpandCollapseClicked(item.voyagerDataItemIndex)
    }
    binding.cbNoMiddleName.setOnClickListener {
        onHasNoMiddleNameCheckBoxClicked(item.voyagerDataItemIndex)
    }
    binding.cbNoServiceStartDate.setOnClickListener {
        onHasNoMilitaryServiceStartDateClicked(item.voyagerDataItemIndex)
    }
}

/**
 * Maps each text-entry VoyagerField to its input view; `mapOf` keeps insertion order, so fields
 * are bound and wired in this order.
 */
private fun CosnItemVoyagersVoyagerDataBinding.getInputFields(): Map<VoyagerField, RoundedInputField> {
    return mapOf(
        VoyagerField.LAST_NAME to rifLastName,
        VoyagerField.FIRST_NAME to rifFirstName,
        VoyagerField.MIDDLE_NAME to rifMiddleName,
        VoyagerField.DATE_OF_BIRTH to rifBirthdate,
        VoyagerField.DOCUMENT_NUMBER to rifDocumentNumber,
        VoyagerField.DOCUMENT_EXPIRATION_DATE to rifDocumentExpirationDate,
        VoyagerField.DOCUMENT_CITIZENSHIP to rifDocumentCitizenship,
        VoyagerField.BONUS_CARD_NUMBER to rifBonusCardNumber,
        VoyagerField.MILITARY_SERVICE_START_DATE to rifMilitaryServiceStartDate,
    )
}

/**
 * Same mapping for fields that are chosen by tapping rather than typing; these never get input
 * rules or masks.
 */
private fun CosnItemVoyagersVoyagerDataBinding.getClickableFields(): Map<VoyagerField, RoundedClickableField> {
    return mapOf(
        VoyagerField.SEX to rcfSex,
        VoyagerField.DOCUMENT to rcfDocument,
        VoyagerField.BONUS_CARD_COMPANY to rcfBonusCardCompany,
        VoyagerField.SERVICEMAN_CATEGORY to rcfServicemanCategory,
    )
}

/**
 * Binds one text input field from the item's per-field maps; a field missing from
 * `fieldVisibility` is hidden, and missing hints or values resolve to empty text.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.bind(
    inputField: RoundedInputField,
    field: VoyagerField,
    diffPayload: VoyagerDataItemDiffPayload?
) {
    inputField.bindInputRule(item.fieldInputRules[field])

    val hint = item.fieldHints[field].resolveOrEmpty(context)
    val error = item.visibleFieldErrors[field]?.text
    val fieldCheckBoxTitle = item.fieldCheckboxTitles[field]
    val isFieldVisible = item.fieldVisibility[field] ?: false
    inputField.setHint(hint)
    inputField.bindText(item.fieldValues[field].resolveOrEmpty(context))
    inputField.isVisible = isFieldVisible
    // Highlight follows only visible errors; warnings show in the popup hint but never highlight
    // the field.
    inputField.highlight = error != null
    // Popup hint visibility follows the field's current focus, so rebinding does not pop hints
    // open on unfocused fields.
    bindPopupHintView(field, inputField.isFieldFocused)

    // Most fields are simply enabled with the item; the two fields that have a "has no value"
    // checkbox hand their enabled state to `bindHasNoCheckbox`.
    when (field) {
        VoyagerField.LAST_NAME,
        VoyagerField.FIRST_NAME,
        VoyagerField.SEX,
        VoyagerField.DATE_OF_BIRTH,
        VoyagerField.DOCUMENT,
        VoyagerField.DOCUMENT_NUMBER,
        VoyagerField.DOCUMENT_EXPIRATION_DATE,
        VoyagerField.DOCUMENT_CITIZENSHIP,
        VoyagerField.SERVICEMAN_CATEGORY,
        VoyagerField.BONUS_CARD_COMPANY,
        VoyagerField.BONUS_CARD_NUMBER -> {
            inputField.isEnabled = item.isEnabled
        }

        VoyagerField.MIDDLE_NAME -> {
            bindHasNoCheckbox(
                hasNoValue = item.voyager.hasNoMiddleName,
                checkbox = binding.cbNoMiddleName,
                checkboxTitle = fieldCheckBoxTitle,
                inputField = inputField,
                isFieldVisible = isFieldVisible,
            )
        }

        VoyagerField.MILITARY_SERVICE_START_DATE -> {
            // A missing `militaryInfo` counts as "has a start date", leaving the checkbox
            // unchecked and the field editable.
            val hasNoServiceStartDate =
                item.voyager.document.militaryInfo?.hasNoServiceStartDate == true
            bindHasNoCheckbox(
                hasNoValue = hasNoServiceStartDate,
                checkbox = binding.cbNoServiceStartDate,
                checkboxTitle = fieldCheckBoxTitle,
                inputField = inputField,
                isFieldVisible = isFieldVisible,
            )
        }
    }
}

/**
 * Syncs a "has no value" checkbox with its input field; e.g. with hasNoValue = true and
 * item.isEnabled = true the checkbox is checked and clickable while the field is disabled.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.bindHasNoCheckbox(
    hasNoValue: Boolean,
    checkbox: CheckBox,
    checkboxTitle: TextUiModel?,
    inputField: RoundedInputField,
    isFieldVisible: Boolean,
) {
    // The field is about to be disabled, so the keyboard is closed if it was open for that field.
    if (hasNoValue && inputField.isFieldFocused) {
        inputField.hideKeyboard()
    }
    checkbox.setText(checkboxTitle)
    checkbox.isChecked = hasNoValue
    // A disabled item leaves the checkbox visible but not clickable, and `setTransparency` shows
    // that state.
    checkbox.isClickable = item.isEnabled
    checkbox.setTransparency(item.isEnabled)
    // The checkbox shares visibility with its field, so hiding the field also hides its checkbox.
    checkbox.isVisible = isFieldVisible
    inputField.isEnabled = !hasNoValue && item.isEnabled
}

/**
 * Binds one tap-to-choose field; unlike input fields, its popup hint is always eligible to show,
 * because these fields never take focus.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.bind(
    inputField: RoundedClickableField,
    field: VoyagerField,
    diffPayload: VoyagerDataItemDiffPayload?
) {
    val hint = item.fieldHints[field].resolveOrEmpty(context)
    val value = item.fieldValues[field].resolveOrEmpty(context)
    val error = item.visibleFieldErrors[field]
    val isFieldVisible = item.fieldVisibility[field] ?: false
    inputField.hint = hint
    // The text is assigned only when it differs, so an unchanged value does not reset the view.
    if (inputField.text != value) inputField.text = value
    inputField.isVisible = isFieldVisible
    inputField.setHighlight(isHighlighted = error != null)
    bindPopupHintView(field, true)
    // The bonus card company stays disabled when there is no bonus card or when the card's company
    // is not modifiable, even if the item is enabled.
    inputField.isEnabled = when (field) {
        VoyagerField.BONUS_CARD_COMPANY -> item.isEnabled && item.voyager.bonusCard?.isCompanyModifiable == true
        else -> item.isEnabled
    }
}

/**
 * Shows or hides a field's popup hint; only fields that have a hint view are affected, the rest
 * return early.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.bindPopupHintView(
    field: VoyagerField,
    isHintVisible: Boolean
) {
    val popupHintView = getPopupHintView(field) ?: return
    if (isHintVisible) {
        // An error takes priority over a warning; with neither present the hint is hidden through
        // `isVisible = false`.
        val error = item.visibleFieldErrors[field]?.text
        val warning = item.fieldWarnings[field]
        popupHintView.setText(
            text = error ?: warning,
            isVisible = error != null || warning != null,
        )
    } else {
        popupHintView.isVisible = false
    }
}

/**
 * The expand/collapse control exists only when the voyager has a bonus card, and mirrors that
 * card's title and expanded state.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.bindBonusCardCollapseButton() {
    with(binding.rabbBonusCardExpandCollapse) {
        val bonusCard = item.voyager.bonusCard
        if (bonusCard != null) {
            setText(bonusCard.title)
            setExpanded(bonusCard.isExpanded)
            isVisible = true
        } else {
            isVisible = false
        }
    }
}

/**
 * DOCUMENT, SERVICEMAN_CATEGORY and BONUS_CARD_COMPANY have no popup hint view, so errors and
 * warnings for them are shown only through field highlight.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.getPopupHintView(
    field: VoyagerField
) = when (field) {
    VoyagerField.LAST_NAME -> binding.vLastNamePopupHint
    VoyagerField.FIRST_NAME -> binding.vFirstNamePopupHint
    VoyagerField.MIDDLE_NAME -> binding.vMiddleNamePopupHint
    VoyagerField.SEX -> binding.vSexPopupHint
    VoyagerField.DATE_OF_BIRTH -> binding.vBirthdatePopupHint
    VoyagerField.DOCUMENT -> null
    VoyagerField.DOCUMENT_NUMBER -> binding.vDocumentNumberPopupHint
    VoyagerField.DOCUMENT_EXPIRATION_DATE -> binding.vDocumentExpirationDatePopupHint
    VoyagerField.DOCUMENT_CITIZENSHIP -> binding.vDocumentCitizenshipPopupHint
    VoyagerField.MILITARY_SERVICE_START_DATE -> binding.vMilitaryServiceStartDatePopupHint
    VoyagerField.SERVICEMAN_CATEGORY -> null
    VoyagerField.BONUS_CARD_COMPANY -> null
    VoyagerField.BONUS_CARD_NUMBER -> binding.vBonusCardNumberPopupHint
}

private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.setDateMask() {
    DateMaskFormatWatcher.installOn(binding.rifBirthdate)
    DateMaskFormatWatcher.installOn(binding.rifDocumentExpirationDate)
    DateMaskFormatWatcher.installOn(binding.rifMilitaryServiceStartDate)
}

/**
 * Reinstalled on every bind because the mask depends on the document type, which changes between
 * items and after a document choice.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.bindDocumentNumberMask() {
    DocumentNumberMaskFormatWatcher.installOn(binding.rifDocumentNumber, item.voyager.document.type)
}

/**
 * Picks a placeholder for the document number from the document type and what is already typed: a
 * full sample while empty, underscore slots once typing starts.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.bindDocumentNumberPlaceholder() {
    val placeholder = with(item.voyager.document) {
        when (type) {
            DocumentType.BIRTH_CERTIFICATE_RUS,
            DocumentType.BIRTH_CERTIFICATE_RUS_LATIN -> when {
                number.isEmpty() -> "VI-МЮ 123456"
                // Keeps the typed series before the first dash; e.g. number "IV-AB" gives "IV-__
                // ______", and a non-empty number without a dash gives no placeholder.
                number.contains("-") -> "${number.substringBefore("-")}-__ ______"
                else -> ""
            }

            // These types have no fixed number format, so no placeholder is shown.
            DocumentType.FOREIGN_DOCUMENT,
            DocumentType.FOREIGN_DOCUMENT_WITH_CYRILLIC,
            DocumentType.SIMPLE_DOCUMENT,
            DocumentType.MILITARY_ID_RUS -> ""

            DocumentType.PASSPORT_INTERNATIONAL_RUS -> when {
                number.isEmpty() -> "00 0000000"
                else -> "__ _______"
            }

            DocumentType.PASSPORT_RUS,
            DocumentType.PASSPORT_RUS_LATIN -> when {
                number.isEmpty() -> "0000 000000"
                else -> "____ ______"
            }

            DocumentType.SAILOR_PASSPORT -> when {
                number.isEmpty() -> "0000000"
                else -> "_______"
            }

            DocumentType.MILITARY_CERTIFICATE -> when {
                number.isEmpty() -> "АС 1234567"
                else -> "__ _______"
            }
        }
    }
    binding.rifDocumentNumber.setPlaceholderValue(placeholder)
}

/**
 * Enlarges the tap areas of the select-from-list and remove controls through one
 * MultiTouchDelegate on the root, since a view can hold only a single TouchDelegate.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.bindExtraTouchAreas() {
    // Posting defers the work until after this bind returns and the pending layout runs, so the
    // delegates are built from the views' laid-out bounds; `item` is read again when the posted
    // block runs.
    binding.root.post {
        // With the remove icon shown, the select button's bottom extension and the remove icon's
        // right extension use the half size; otherwise the full size is used.
        val ivRemoveExtraHeightDimen = if (item.isRemovable) {
            R.dimen.cosn_base_extra_touch_area_half
        } else {
            R.dimen.cosn_base_extra_touch_area
        }
        val tvSelectFromListTouchDelegate = binding.tvSelectFromList.buildTouchDelegate(
            extraLeftResId = R.dimen.cosn_base_extra_touch_area,
            extraTopResId = R.dimen.cosn_base_extra_touch_area,
            extraRightResId = R.dimen.cosn_base_extra_touch_area,
            extraBottomResId = ivRemoveExtraHeightDimen,
        )
        val ivRemoveTouchDelegate = binding.ivRemove.buildTouchDelegate(
            extraLeftResId = R.dimen.cosn_base_extra_touch_area,
            extraTopResId = R.dimen.cosn_base_extra_touch_area,
            extraRightResId = ivRemoveExtraHeightDimen,
            extraBottomResId = R.dimen.cosn_base_extra_touch_area,
        )
        // A new delegate replaces the root's previous one on every bind, so old touch areas from a
        // previous item do not linger.
        binding.root.touchDelegate = MultiTouchDelegate(binding.root).apply {
            addDelegate(tvSelectFromListTouchDelegate)
            // The remove icon gets an enlarged tap area only when it is visible, so taps near a
            // hidden icon never reach it.
            if (item.isRemovable) {
                addDelegate(ivRemoveTouchDelegate)
            } else {
                removeDelegate(ivRemoveTouchDelegate)
            }
        }
    }
    binding.rabbBonusCardExpandCollapse.setDefaultExtraTouchArea()
}

/**
 * A disabled item keeps the button visible but makes it non-clickable and semi-transparent.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.bindSelectFromListButton() {
    binding.tvSelectFromList.apply {
        isClickable = item.isEnabled
        setTransparency(item.isEnabled)
    }
}

/**
 * Renders the tariff block with Compose when the item has a tariff state, otherwise hides the view
 * and leaves its previous content unused.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.bindTariff(
    onTariffApplyClick: (voyagerSlotHash: VoyagerSlot.Hash) -> Unit,
    onTariffHintClick: (voyagerSlotHash: VoyagerSlot.Hash) -> Unit
) {
    val voyagerSlotHash = item.voyagerSlot.hash
    val tariffViewState = item.tariffViewState
    binding.cvTariff.apply {
        if (tariffViewState != null) {
            // Content is set again on every bind, so the composition always shows the current
            // item's tariff state.
            setContent {
                TutuTheme {
                    // `remember` is keyed by the callback and slot hash, so the click lambdas stay
                    // the same object across recompositions and change only when the bound voyager
                    // slot changes.
                    VoyagerTariff(
                        modifier = Modifier.fillMaxWidth(),
                        tariff = tariffViewState,
                        onApplyClick = remember(onTariffApplyClick, voyagerSlotHash) {
                            { onTariffApplyClick.invoke(voyagerSlotHash) }
                        },
                        onHintClick = remember(onTariffHintClick, voyagerSlotHash) {
                            { onTariffHintClick.invoke(voyagerSlotHash) }
                        }
                    )
                }
            }
            isVisible = true
        } else {
            isVisible = false
        }
    }
}

/**
 * Changes only the bottom padding, keeping the other three sides as they are.
 */
private fun AdapterDelegateViewBindingViewHolder<VoyagerDataItem, CosnItemVoyagersVoyagerDataBinding>.bindBottomPadding() {
    binding.root.setPadding(
        /*left =*/ binding.root.paddingLeft,
        /*top=*/ binding.root.paddingTop,
        /*right=*/ binding.root.paddingRight,
        /*bottom=*/
        context.resources.getDimensionPixelSize(
            with(item.tariffViewState) {
                // Bottom padding depends on what ends the card; e.g. no tariff and a collapsed
                // bonus card gives the short padding, while no tariff with no bonus card or an
                // expanded one gives the default.
                when (this) {
                    is TariffViewState.Simple -> R.dimen.cosn_base_item_margin
                    is TariffViewState.WithManualApplying -> R.dimen.cosn_item_voyager_bottom_padding_default
                    // Checked only when there is no tariff block; a present tariff overrides the
                    // bonus card state.
                    null -> {
                        val bonusCard = item.voyager.bonusCard
                        if (bonusCard == null || bonusCard.isExpanded) {
                            R.dimen.cosn_item_voyager_bottom_padding_default
                        } else {
                            R.dimen.cosn_item_voyager_bottom_padding_short
                        }
                    }
                }
            }
        )
    )
}
