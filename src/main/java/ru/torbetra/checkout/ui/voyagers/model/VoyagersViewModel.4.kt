/*
 * Drives the passenger (voyager) list of the checkout screen. It turns user actions on voyager
 * items into analytics events, new view states computed by `viewStateReducer`, one-off UI effects
 * sent through `effectChannel`, and screen outputs through `inputOutput`. Voyager items occupy
 * slots taken from `voyagerSlotPool`. Removing an item keeps its slot out of the pool so an undo
 * snackbar can restore it. The slot goes back to the pool only when another removal happens, when
 * the snackbar is dismissed without being replaced, or when adding a voyager finds the pool empty.
 */
package ru.torbetra.checkout.ui.voyagers.model

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.torbetra.checkout.analytics.voyagers.VoyagersAnalytics
import ru.torbetra.checkout.core.domain.models.base.field.voyager.VoyagerField
import ru.torbetra.checkout.ui.base.model.ViewStateViewModel
import ru.torbetra.checkout.ui.base.model.callback.footer.FooterItemCallbacks
import ru.torbetra.checkout.ui.base.model.item.MoreInfoItem
import ru.torbetra.checkout.ui.feature.agreements.AgreementsUiCallbacks
import ru.torbetra.checkout.ui.feature.check_in.CheckInFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.coupon.CouponFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.customer.CustomerFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.login.LoginFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.offer_details.intent.OfferDetailsFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_method.PaymentMethodUiCallbacks
import ru.torbetra.checkout.ui.feature.payment_option.PaymentOptionUiCallbacks
import ru.torbetra.checkout.ui.feature.suggest.SuggestFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.tariffs.TariffsUiCallbacks
import ru.torbetra.checkout.ui.feature.tutu_points.intent.TutuPointsUiCallbacks
import ru.torbetra.checkout.ui.feature.upsales.UpsalesFeatureUiCallbacks
import ru.torbetra.checkout.ui.feature.warnings.WarningsFeatureUiCallbacks
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenInput
import ru.torbetra.checkout.ui.voyagers.VoyagersScreenOutput
import ru.torbetra.checkout.ui.voyagers.builder.VoyagersUiEffectBuilder
import ru.torbetra.checkout.ui.voyagers.mapper.VoyagerMapper
import ru.torbetra.checkout.ui.voyagers.model.item.AddVoyagerItem
import ru.torbetra.checkout.ui.voyagers.model.item.VoyagerDataItem
import ru.torbetra.checkout.ui.voyagers.reducer.VoyagersViewStateReducer
import ru.torbetra.checkout.ui.voyagers.state.VoyagersUiEffect
import ru.torbetra.checkout.ui.voyagers.state.VoyagersViewState
import ru.torbetra.checkout.utils.SolutionScreenInputOutput
import ru.torbetra.checkout.utils.toText
import ru.torbetra.foundation.models.collections.list.nonEmptyListOf
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
internal class VoyagersViewModel(
    private val voyagerSlotPool: VoyagerSlotPool,
    private val viewStateReducer: VoyagersViewStateReducer,
    private val uiEffectBuilder: VoyagersUiEffectBuilder,
    private val analytics: VoyagersAnalytics,
    private val inputOutput: SolutionScreenInputOutput<VoyagersScreenInput, VoyagersScreenOutput>,
    private val voyagerMapper: VoyagerMapper,
) : ViewStateViewModel<VoyagersViewState, VoyagersUiEffect>(),
    OfferDetailsFeatureUiCallbacks,
    CustomerFeatureUiCallbacks,
    LoginFeatureUiCallbacks,
    UpsalesFeatureUiCallbacks,
    CouponFeatureUiCallbacks,
    SuggestFeatureUiCallbacks,
    CheckInFeatureUiCallbacks,
    PaymentMethodUiCallbacks,
    PaymentOptionUiCallbacks,
    AgreementsUiCallbacks,
    WarningsFeatureUiCallbacks,
    TutuPointsUiCallbacks,
    TariffsUiCallbacks,
    FooterItemCallbacks {

    /**
     * Holds the voyager reconfiguration coroutine; `onCancelVoyagerRemovingClicked` checks
     * `isActive` on it to decide whether the footer price may stop showing as updating.
     */
    private var voyagersReconfigurationJob: Job? = null
    /**
     * Set on removal from `isReadyToRefresh()` and cleared when the removal is cancelled or its
     * snackbar is dismissed.
     */
    private var isWaitingToStartRefresh = false
    /**
     * The single removal that can still be undone. While it is held, its slot is neither in the
     * pool nor in the view state, so at most one slot is parked here at a time.
     */
    private var removedVoyagerDataItem: VoyagerDataItem? = null

    /**
     * Two indexes are in play. Analytics receives the voyager index passed in. Screen outputs
     * receive the item's position in the whole `itemList`, found by `indexOf`, which can differ
     * when non-voyager items come before it.
     */
    fun onVoyagerFieldClicked(voyagerDataItemIndex: Int, field: VoyagerField) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex) ?: return
        analytics.sendVoyagerFieldClickEvent(
            voyagerDataItemIndex,
            voyagerMapper.mapToDomain(voyagerDataItem.voyager),
            field,
        )
        val viewStateVoyagerDataItemIndex =
            getRemainingViewState()
                .itemList
                .indexOf(voyagerDataItem)

        val uiOutputEvent = when (field) {
            // Free-text fields produce no screen output; only selection fields below open a
            // picker.
            VoyagerField.LAST_NAME,
            VoyagerField.FIRST_NAME,
            VoyagerField.MIDDLE_NAME,
            VoyagerField.DATE_OF_BIRTH,
            VoyagerField.DOCUMENT_NUMBER,
            VoyagerField.DOCUMENT_EXPIRATION_DATE,
            VoyagerField.DOCUMENT_CITIZENSHIP,
            VoyagerField.BONUS_CARD_NUMBER,
            VoyagerField.MILITARY_SERVICE_START_DATE,
            -> return
            VoyagerField.SEX -> {
                VoyagersScreenOutput.OnSelectionFieldClick.SexType(
                    viewStateVoyagerDataItemIndex,
                    selectedItemId = voyagerDataItem.voyager.sex,
                )
            }
            VoyagerField.DOCUMENT -> {
                VoyagersScreenOutput.OnSelectionFieldClick.DocumentType(
                    viewStateVoyagerDataItemIndex,
                    selectedItemId = voyagerDataItem.voyager.document.type,
                    availableItems = voyagerDataItem.availableDocumentTypes,
                )
            }
            // No output is sent when the voyager has no bonus card or none of its companies is
            // marked selected. The picker gets every company name, with the selected one
            // preselected.
            VoyagerField.BONUS_CARD_COMPANY -> {
                val voyagerBonusCardCompanies =
                    voyagerDataItem.voyager.bonusCard?.availableBonusCardCompanies
                        ?: return
                VoyagersScreenOutput.OnSelectionFieldClick.BonusCardCompanyName(
                    viewStateVoyagerDataItemIndex,
                    selectedItem = voyagerBonusCardCompanies
                        .find { it.isSelected }
                        ?.name
                        ?.toText()
                        ?: return,
                    availableItems = voyagerBonusCardCompanies.map { it.name.toText() },
                )
            }
            // Without a military category on the document, the click is dropped.
            VoyagerField.SERVICEMAN_CATEGORY -> {
                VoyagersScreenOutput.OnSelectionFieldClick.ServicemanCategory(
                    voyagerIndex = viewStateVoyagerDataItemIndex,
                    servicemanCategoryType = voyagerDataItem
                        .voyager
                        .document
                        .militaryInfo
                        ?.category
                        ?: return,
                )
            }
        }

        inputOutput.output(uiOutputEvent)
    }

    /**
     * Analytics reports the state the card is about to enter: a collapsed card sends `expand =
     * true`. The reducer then flips the flag for this item.
     */
    fun onVoyagerBonusCardExpandCollapseClicked(voyagerDataItemIndex: Int) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex) ?: return
        val voyagerBonusCard = voyagerDataItem.voyager.bonusCard ?: return
        analytics.sendBonusCardExpandCollapseClickEvent(
            voyagerDataItemIndex,
            expand = !voyagerBonusCard.isExpanded,
        )
        val remainingViewState = getRemainingViewState()
        val newViewState = viewStateReducer
            .reverseVoyagerBonusCardExpandCollapseState(
                remainingViewState,
                voyagerDataItemIndex,
            )
        setRemainingViewState(newViewState)
    }

    /**
     * Clicks on disabled items are ignored before any analytics or state change.
     */
    fun onHasNoMiddleNameCheckBoxClicked(voyagerDataItemIndex: Int) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex)
            ?.takeIf { it.isEnabled }
            ?: return
        analytics.sendNoMiddleNameCheckboxClickEvent(index = voyagerDataItemIndex)

        val remainingViewState = getRemainingViewState()
        val newViewState = viewStateReducer.reduceHasNoMiddleNameCheckedState(
            remainingViewState,
            voyagerDataItem,
        )
        setRemainingViewState(newViewState)
    }

    /**
     * Same guard as the middle-name checkbox, but this action sends no analytics event.
     */
    fun onHasNoMilitaryServiceStartDateClicked(voyagerDataItemIndex: Int) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex)
            ?.takeIf { it.isEnabled }
            ?: return
        val remainingViewState = getRemainingViewState()
        val newViewState = viewStateReducer.reduceHaNoMilitaryServiceStartDateState(
            remainingViewState,
            voyagerDataItem,
        )
        setRemainingViewState(newViewState)
    }

    fun onAddVoyagerClicked(item: AddVoyagerItem) {
        analytics.sendVoyagerAddClickEvent(type = item.type)
        // The item type picks the pool method. `GENERAL` takes a regular slot and `ALTERNATIVE`
        // takes an alternative one; either can return null when none is free.
        var voyagerSlot = when (item.type) {
            AddVoyagerItem.Type.GENERAL -> voyagerSlotPool::getSlot
            AddVoyagerItem.Type.ALTERNATIVE -> voyagerSlotPool::getAlternativeSlot
        }.invoke()

        // With the pool exhausted, the slot parked for undo is sacrificed. It is returned with
        // `putHash`, the undo is disabled, and the same getter is tried once more. If that still
        // yields null, the click does nothing.
        if (voyagerSlot == null) {
            val removedVoyagerDataItem = removedVoyagerDataItem
            val removedVoyagerDataItemSlot = removedVoyagerDataItem?.voyagerSlot
            if (removedVoyagerDataItem != null && removedVoyagerDataItemSlot != null) {
                // The hash must be back in the pool before the retry below, otherwise the second
                // lookup would fail the same way.
                voyagerSlotPool.putHash(removedVoyagerDataItemSlot.hash)
                disableRestoreAbilityForVoyagerDataItem()
                // TODO Can type be different?
                voyagerSlot = when (item.type) {
                    AddVoyagerItem.Type.GENERAL -> voyagerSlotPool::getSlot
                    AddVoyagerItem.Type.ALTERNATIVE -> voyagerSlotPool::getAlternativeSlot
                }.invoke()
            }

            if (voyagerSlot == null) {
                return
            }
        }

        val remainingViewState = getRemainingViewState()
        val newViewState =
            viewStateReducer.addVoyagerDataItem(remainingViewState, voyagerSlot)
        setRemainingViewState(newViewState)

        // The scroll effect waits 300 ms and reads `viewState` only after the delay, so it targets
        // the list that contains the newly added item, located by the new slot's hash.
        viewModelScope.launch {
            delay(300L)
            effectChannel.send(
                uiEffectBuilder.buildScrollToVoyager(viewState, voyagerSlot.hash),
            )
        }
    }

    /**
     * A new removal finalizes the previous one by returning its slot to the pool. Only the latest
     * removal can then be undone.
     */
    fun onRemoveVoyagerClicked(voyagerDataItemIndex: Int) {
        val voyagerDataItem = getVoyagerDataItemFromState(voyagerDataItemIndex) ?: return
        analytics.sendVoyagerRemoveClickEvent()
        removedVoyagerDataItem?.voyagerSlot?.let {
            voyagerSlotPool.putHash(it.hash)
        }
        removedVoyagerDataItem = voyagerDataItem

        val viewState = getRemainingViewState()
        val newViewState = viewStateReducer.removeVoyagerDataItem(viewState, voyagerDataItem)
        setRemainingViewState(newViewState)
        // The refresh flag is computed from the age configuration left after removal. When it is
        // true, the footer immediately shows the price as updating.
        isWaitingToStartRefresh = buildVoyagerAgesConfiguration().isReadyToRefresh()

        if (isWaitingToStartRefresh) {
            setRemainingViewState(viewStateReducer.reduceFooterPriceUpdating(getRemainingViewState()))
        }

        // Both effects are sent from one coroutine, so focus is cleared and the keyboard hidden
        // before the removal snackbar is shown.
        viewModelScope.launch {
            effectChannel.send(VoyagersUiEffect.ClearFocusAndHideKeyboard)
            effectChannel.send(uiEffectBuilder.buildShowSnackbarMessageAboutRemovedVoyager())
        }
    }

    /**
     * Analytics fires even when there is nothing to restore.
     */
    fun onCancelVoyagerRemovingClicked() {
        analytics.sendCancelRemovingClickEvent()
        val voyagerDataItemToRestore = removedVoyagerDataItem ?: return
        isWaitingToStartRefresh = false
        removedVoyagerDataItem = null
        // The slot is not taken from the pool again. It was never returned while the item was
        // parked, so the restored item reuses it directly.
        setRemainingViewState(
            viewStateReducer.restoreVoyagerDataItem(
                getRemainingViewState(),
                voyagerDataItemToRestore,
            ),
        )

        // Пока идёт реконфигурация, обновление цены в футере не отменяем
        if (voyagersReconfigurationJob?.isActive != true) {
            setRemainingViewState(viewStateReducer.reduceFooterPriceUpdatingCancel(getRemainingViewState()))
        }
    }

    /**
     * If the snackbar was replaced, the held item may already be the newer removal whose slot must
     * stay parked. Its slot is therefore released only on a plain dismissal. The reconfiguration
     * check runs in both cases.
     */
    fun onVoyagerRemovingSnackbarDismissed(isReplaced: Boolean) {
        val voyagerSlotHash = removedVoyagerDataItem?.voyagerSlot?.hash ?: return
        isWaitingToStartRefresh = false

        if (!isReplaced) {
            // Слот возвращаем в пул, только если снекбар не заменён другим
            voyagerSlotPool.putHash(voyagerSlotHash)
            removedVoyagerDataItem = null
        }

        checkNeedVoyagersReconfiguration()
    }

    fun onLinkClicked(url: String) {
        // URLs are forwarded as-is for the host screen to open.
        inputOutput.output(VoyagersScreenOutput.OnOpenUrl(url))
    }

    /**
     * Detailed info is forwarded with its title, wrapped as a one-element non-empty list. URL
     * links reuse `onLinkClicked`.
     */
    fun onMoreInfoLinkClicked(link: MoreInfoItem.Link) {
        when (link) {
            is MoreInfoItem.Link.DetailedInfo -> {
                inputOutput.output(
                    VoyagersScreenOutput.OnShowDetailedInfo(
                        title = link.title,
                        infoItems = nonEmptyListOf(link.detailedInfo),
                    ),
                )
            }
            is MoreInfoItem.Link.Url -> onLinkClicked(link.url)
        }
    }
}
