/*
 * Drives one screen area: it loads the area through the repository, turns the result into an
 * AreaViewState with the builder, and changes that state in place with the reducer. Every change
 * is emitted into one shared flow that is exposed as a StateFlow. UI callbacks mostly report
 * analytics using the current state. Element actions go through a throttled queue and are routed
 * either to host output, to one-off UI effects, or to a new area load. Host input events arrive
 * through io.inputFlow and can reload the area or patch the state.
 */
package ru.torbetra.bdui.presentation

import android.os.Build
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import ru.torbetra.bdui.analytics.BduiUserWayAnalytics
import ru.torbetra.bdui.domain.BduiRepoInternal
import ru.torbetra.bdui.domain.models.Action
import ru.torbetra.bdui.domain.models.AreaResult
import ru.torbetra.bdui.domain.models.BduiDeepLinkParams
import ru.torbetra.bdui.domain.models.SectionResult
import ru.torbetra.bdui.presentation.builder.BduiViewStateBuilder
import ru.torbetra.bdui.presentation.callbacks.Callbacks
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.SectionUiModel
import ru.torbetra.bdui.presentation.models.SuggestFieldUiModel
import ru.torbetra.bdui.presentation.reducer.BduiViewStateReducer
import ru.torbetra.bdui.solution.BduiSolutionConfig
import ru.torbetra.bdui.solution.BduiSolutionIO
import ru.torbetra.bdui.solution.BduiSolutionInput
import ru.torbetra.bdui.solution.BduiSolutionOutput
import ru.torbetra.bdui.utils.throttleFirst
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.manager.SystemSettingsManager
import ru.torbetra.foundation.solution.provider.SystemTimeProvider
import ru.ixrenia.pub.sdk.IxreNia

/**
 * @suppress
 */
@ScreenScope
internal class  BduiViewModel @Inject constructor(
    private val viewStateBuilder: BduiViewStateBuilder,
    private val viewStateReducer: BduiViewStateReducer,
    private val repo: BduiRepoInternal,
    private val analytics: BduiUserWayAnalytics,
    private val io: BduiSolutionIO,
    private val config: BduiSolutionConfig,
    private val systemSettingsManager: SystemSettingsManager,
    private val systemTimeProvider: SystemTimeProvider,
) : ViewModel(), Callbacks {

    /**
     * Departure city from the last suggest selection. It is reused when an Action.LoadArea with
     * target SELF reloads the area, so the chosen city survives that reload. It is reset to null
     * when the suggest field is cleared.
     */
    private var lastDepartureCityId: Int? = null

    /**
     * Single sink for every state change. With replay = 1, an emission made before the StateFlow
     * pipeline starts collecting is kept in the cache and is still delivered.
     */
    private val mutableViewStateFlow: MutableSharedFlow<AreaViewState> = MutableSharedFlow(replay = 1)
    /**
     * With SharingStarted.Lazily, the first area load runs only when the first subscriber arrives,
     * and Initial is the value until then. onStart runs loadArea before the shared flow is
     * collected, so those emissions land in the replay cache and only the last one of that load is
     * seen. distinctUntilChanged drops a state equal to the previous one.
     */
    val viewStateFlow: StateFlow<AreaViewState> = mutableViewStateFlow
        .distinctUntilChanged()
        .onStart { loadArea() }
        .stateIn(viewModelScope, SharingStarted.Lazily, AreaViewState.Initial())
    /**
     * Reads the public StateFlow value, not the shared flow, so it returns the latest state the
     * stateIn collector has taken in.
     */
    private inline val viewState
        get() = viewStateFlow.value

    /**
     * No replay and no buffer, so an effect emitted while nothing collects is dropped rather than
     * kept for a later collector.
     */
    private val uiEffectMutableFlow: MutableSharedFlow<BduiUIEffect> = MutableSharedFlow()
    val uiEffectFlow: Flow<BduiUIEffect>
        get() = uiEffectMutableFlow

    /**
     * Carries each action together with the UUID of the element that raised it, so handleAction
     * can build parent parameters.
     */
    private val actionsFlow: MutableSharedFlow<Pair<Action, UUID>> = MutableSharedFlow()

    init {
        // Lives for the whole ViewModel scope. Inputs are handled one at a time because
        // handleBduiInput suspends inside collect.
        viewModelScope.launch {
            io.inputFlow.collect {
                handleBduiInput(it)
            }
        }
        viewModelScope.launch {
            // throttleFirst gets the 500 window from ACTION_DEBOUNCE and the clock from
            // systemTimeProvider. collect runs handleAction sequentially, so a slow action such as
            // an area load holds back the next one.
            actionsFlow
                .throttleFirst(ACTION_DEBOUNCE, systemTimeProvider::get)
                .collect {
                    handleAction(it.first, it.second)
            }
        }
    }

    override fun onReloadSectionClick(sectionUuid: UUID) {
        // Analytics is sent synchronously, before the coroutine changes the section status.
        analytics.onReloadSectionClicked(sectionUuid, viewState)
        viewModelScope.launch {
            val viewStateWithLoadingSection = viewStateReducer.updateSectionStatus(
                sectionUuid,
                viewState,
                SectionUiModel.Status.STUB
            )
            mutableViewStateFlow.emit(viewStateWithLoadingSection)
            // onNewSectionRequest launches its own coroutine and sets STUB again, so this call
            // returns at once.
            onNewSectionRequest(sectionUuid)
        }
    }

    /**
     * Shows the section as a stub, fetches it for the configured area, then replaces the stub with
     * content or marks it failed. No completion callback is passed to the repository.
     */
    override fun onNewSectionRequest(sectionUuid: UUID) {
        viewModelScope.launch {
            val viewStateWithLoadingSection = viewStateReducer.updateSectionStatus(
                sectionUuid,
                viewState,
                SectionUiModel.Status.STUB
            )
            mutableViewStateFlow.emit(viewStateWithLoadingSection)
            val section = repo.getSection(sectionUuid, config.areaName)

            // viewState here is the property, read after getSection returns, so any change made
            // while the request ran is kept. Data fills the section, Loading keeps the stub, and
            // both Empty and Error become FAIL.
            val viewState = when (section) {
                is SectionResult.Data -> {
                    viewStateReducer.updateSection(section, viewState)
                }

                is SectionResult.Loading -> {
                    viewStateReducer.updateSectionStatus(sectionUuid, viewState, SectionUiModel.Status.STUB)
                }

                is SectionResult.Empty -> {
                    viewStateReducer.updateSectionStatus(sectionUuid, viewState, SectionUiModel.Status.FAIL)
                }

                is SectionResult.Error -> {
                    viewStateReducer.updateSectionStatus(sectionUuid, viewState, SectionUiModel.Status.FAIL)
                }
            }
            mutableViewStateFlow.emit(viewState)
        }
    }

    override fun onShowNavigationBar(uuidElement: UUID) {
        analytics.onShowNavigationBar(uuidElement, viewState)
    }

    override fun onClickOnNavigationBarItem(uuidElement: UUID) {
        analytics.onClickOnNavigationBarItem(uuidElement, viewState)
    }

    override fun onSectionFirstShown(sectionUuid: UUID, uuidElement: UUID, isUXFEnabled: Boolean?) {
        analytics.onSectionFirstShown(uuidElement, viewState)
        // The campaign starts only for an explicit true; null and false skip it. If getSdk returns
        // null, nothing happens.
        if (isUXFEnabled == true) {
            IxreNia.getSdk()?.startCampaign(sectionUuid.toString())
        }
    }

    override fun onSectionFailedShown(uuidElement: UUID) {
        analytics.onSectionFailedShown(uuidElement, viewState)
    }

    override fun onShowBanner(uuidElement: UUID) {
        analytics.onShowBanner(uuidElement, viewState)
    }

    override fun onClickOnBannerButton(uuidElement: UUID, action: Action) {
        analytics.onClickOnBannerButton(uuidElement, viewState)
    }

    override fun onBannerClicked(uuidElement: UUID, action: Action) {
        analytics.onBannerClicked(uuidElement, viewState)
    }

    override fun onClickOnCard(uuidElement: UUID) {
        analytics.onClickOnCard(uuidElement, viewState)
    }

    override fun onClickOnCardButton(uuidElement: UUID) {
        analytics.onClickOnCardButton(uuidElement, viewState)
    }

    override fun onCloseBanner(bannerUuid: UUID, uuidElement: UUID) {
        viewModelScope.launch {
            val newState = viewStateReducer.closeBanner(bannerUuid = bannerUuid, viewState = viewState)
            // The new state is emitted before analytics, so the analytics call reads the state
            // after the close.
            mutableViewStateFlow.emit(newState)
            analytics.onCloseBanner(uuidElement, viewState)
            // Saves the banner as not visible for this area name. A collapse saves the same value,
            // and only an expand saves true.
            repo.saveBannerVisibility(
                bannerUuid = bannerUuid,
                areaName = config.areaName,
                isVisible = false
            )
        }
    }

    override fun onCollapseBanner(bannerUuid: UUID, uuidElement: UUID) {
        viewModelScope.launch {
            val newState = viewStateReducer.collapseBanner(bannerUuid, viewState = viewState)
            mutableViewStateFlow.emit(newState)
            analytics.onCollapseBanner(uuidElement, viewState)
            repo.saveBannerVisibility(
                bannerUuid = bannerUuid,
                areaName = config.areaName,
                isVisible = false
            )
        }
    }

    override fun onExpandBanner(bannerUuid: UUID, uuidElement: UUID) {
        viewModelScope.launch {
            val newState = viewStateReducer.expandBanner(bannerUuid, viewState = viewState)
            mutableViewStateFlow.emit(newState)
            analytics.onExpandBanner(uuidElement, viewState)
            repo.saveBannerVisibility(
                bannerUuid = bannerUuid,
                areaName = config.areaName,
                isVisible = true
            )
        }
    }

    override fun onHandleAction(action: Action, parentElementUuid: UUID) {
        viewModelScope.launch {
            // emit suspends, so it runs in a coroutine. Every action then passes through the
            // throttled actionsFlow collector rather than being handled here.
            actionsFlow.emit(Pair(action, parentElementUuid))
        }
    }

    /**
     * Routes one action. Link and area actions go out through io.output, clipboard, scroll and
     * permission actions become UI effects, and update actions reload the area or a section.
     */
    private suspend fun handleAction(action: Action, parentElementUuid: UUID) {
        when (action) {
            is Action.InternalLink -> {
                // Without an area name and UUID (for example before the content has loaded), the
                // internal link is dropped and nothing is sent.
                val areaName = viewState.areaName ?: return
                val areaUuid = viewState.areaUuid ?: return
                io.output(
                    BduiSolutionOutput.OpenInternalLink(
                        link = action.link,
                        deepLinkParams = BduiDeepLinkParams(
                            areaName,
                            areaUuid,
                            parentElementUuid
                        )
                    )
                )
            }

            is Action.ExternalLink -> {
                io.output(BduiSolutionOutput.OpenExternalLink(link = action.link))
            }

            is Action.CopyToBuffer -> {
                sendUiEffect(BduiUIEffect.CopyToBuffer(action.text, action.message))
            }

            is Action.ScrollToElement -> {
                sendUiEffect(BduiUIEffect.ScrollToElement(action.uuid))
            }

            // Запрашиваем системное разрешение
            is Action.System -> {
                sendUiEffect(BduiUIEffect.GetSystemPermission(action.category))
            }

            is Action.UpdateArea -> {
                // isReload = true calls repo.reloadArea with only the area name, so no product or
                // departure city is passed.
                loadArea(isReload = true)
            }

            is Action.LoadArea -> {
                when (action.target) {
                    Action.LoadArea.Target.BLANK -> {
                        val areaName = viewState.areaName
                        val areaUuid = viewState.areaUuid
                        // The new area is opened only when the current area is identified, so that
                        // parent parameters can be filled in. Otherwise the action does nothing.
                        if (areaName != null && areaUuid != null) {
                            io.output(
                                BduiSolutionOutput.OpenBduiArea(
                                    name = action.name,
                                    deepLinkParams = BduiDeepLinkParams(
                                        areaName = areaName,
                                        areaUuid = areaUuid,
                                        blockElementUuid = parentElementUuid,
                                        product = action.product
                                    )
                                )
                            )
                        }
                    }

                    Action.LoadArea.Target.SELF -> {
                        // The text of the first suggest field is captured before the reload,
                        // because the reload replaces the whole state.
                        val currentDepartureName = viewState.sections
                            ?.flatMap { it.blocks }
                            ?.filterIsInstance<SuggestFieldUiModel>()
                            ?.firstOrNull()
                            ?.text
                        // A local copy of the config is made, so the stored config stays unchanged
                        // for later loads. For example, with product "X" and lastDepartureCityId
                        // 7, getArea gets product "X" and city 7.
                        val newConfig = config.copy(
                            headers = config.headers.copy(
                                product = action.product,
                                departureCityId = lastDepartureCityId
                            )
                        )
                        loadArea(isReload = false, newConfig = newConfig)
                        // The captured text is written back into the suggest field of the freshly
                        // built state. If no suggest field was found, the state is left as built.
                        currentDepartureName?.let { text ->
                            val viewState = viewStateReducer.updateSuggestField(viewState, text)
                            mutableViewStateFlow.emit(viewState)
                        }
                    }
                }
            }

            is Action.UpdateSection -> {
                // onNewSectionRequest launches its own coroutine, so the action queue moves on
                // without waiting for the section.
                onNewSectionRequest(action.uuid)
            }
        }
    }

    override fun onReloadAreaClick() {
        viewModelScope.launch {
            // Analytics is sent inside the coroutine, just before the full reload through
            // reloadArea.
            analytics.onClickRefreshArea(viewState, config.areaName.value)
            loadArea(isReload = true)
        }
    }

    override fun onSwipeCarousel(uuidElement: UUID) {
        analytics.onSwipeCarousel(uuidElement, viewState)
    }

    override fun onTextCopied(text: String) {
        // Начиная с Android 13 система сама показывает уведомление о копировании,
        // поэтому снекбар показываем только на более старых версиях.

        val isDuplicateNotification = Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2
        if (!isDuplicateNotification) {
            sendUiEffect(BduiUIEffect.ShowSnackBar(
                text = text,
                duration = DEFAULT_SNACK_BAR_DURATION
            ))
        }
    }

    override fun onTryGetPermissionAgain(text: String) {
        sendUiEffect(
            BduiUIEffect.ShowSnackBar(
                text = text,
                duration = DEFAULT_SNACK_BAR_DURATION
            )
        )
    }

    override fun onOpenNotificationSettings() {
        // Any Throwable from opening the settings is caught and ignored, so this callback never
        // throws to the UI.
        try {
            systemSettingsManager.notificationsManager.openAppNotificationSettings(newTask = false)
        } catch (e: Throwable) {
            /*NOP*/
        }
    }

    override fun onClickOnSuggestField(uuidElement: UUID) {
        analytics.onClickOnSuggestField(uuidElement, viewState)
        viewModelScope.launch {
            // Only asks the host to open the suggest screen. The chosen city comes back later
            // through inputFlow as OnSuggestSelected.
            io.output(BduiSolutionOutput.OpenSuggest)
        }
    }

    /**
     * Reloads with reloadArea, which takes no departure city, then sets the suggest field text to
     * null. The remembered city is cleared right away, outside the coroutine.
     */
    override fun onClearSuggestField() {
        viewModelScope.launch {
            loadArea(isReload = true)
            val viewState = viewStateReducer.updateSuggestField(viewState, null)
            mutableViewStateFlow.emit(viewState)
        }
        lastDepartureCityId = null
    }

    override fun onClickOnFilterItem(uuidElement: UUID) {
        analytics.onClickOnFilterItem(uuidElement, viewState)
    }

    override fun onEmptyAreaState() {
        analytics.onShowEmptyArea(viewState)
    }

    override fun onCardImpressed(uuidElement: UUID) {
        analytics.onCardImpressed(uuidElement, viewState)
    }

    override fun onScrollBy(parentPosition: Float, elementOffset: Float) {
        viewModelScope.launch {
            // Scroll positions are passed to the host unchanged.
            io.output(BduiSolutionOutput.OnScroll(parentPosition, elementOffset))
        }
    }

    /**
     * Shows a longer snackbar (PERMISSION_SNACK_BAR_DURATION) whose action button runs the given
     * block.
     */
    override fun onPermissionDenied(text: String, actionText: String, action: () -> Unit) {
        sendUiEffect(
            BduiUIEffect.ShowSnackBar(
                text = text,
                duration = PERMISSION_SNACK_BAR_DURATION,
                actionText = actionText,
                action = action
            )
        )
    }

    /**
     * Loads or reloads the area and emits the resulting state. newConfig overrides the stored
     * config for this one call only.
     */
    private suspend fun loadArea(isReload: Boolean = false, newConfig: BduiSolutionConfig? = null) {
        // The current state is first re-emitted with isReloading set and any error message
        // cleared, and then replaced by the result.
        mutableViewStateFlow.emit(viewState.copy(isLoading = true, error = null))
        val effectiveConfig = newConfig ?: this.config
        // A first load passes area name, product and departure city. A reload passes only the area
        // name.
        val areaResult = if (isReload.not()) {
            repo.getArea(
                name = effectiveConfig.areaName,
                product = effectiveConfig.headers.product,
                geoId = effectiveConfig.headers.departureCityId
            )
        } else {
            repo.reloadArea(effectiveConfig.areaName)
        }

        val viewState = when (areaResult) {
            is AreaResult.Data -> {
                viewStateBuilder.buildContent(areaResult.area)
            }

            is AreaResult.Error -> {
                // On error, the host is told first, then analytics records the failing area name,
                // and the builder's error state is shown.
                io.output(BduiSolutionOutput.BduiError)
                analytics.onShowErrorArea(areaResult.areaName.value)
                viewStateBuilder.buildError()
            }

            is AreaResult.Empty -> {
                // On an empty result, the host is told and an Empty state is built from the value
                // carried in the result.
                io.output(BduiSolutionOutput.BduiEmpty)
                AreaViewState.Empty(areaResult.areaName.value)
            }
        }

        mutableViewStateFlow.emit(viewState)
    }

    /**
     * Applies one host input event to the state or to a reload. Each branch reads the state as it
     * is when the branch runs.
     */
    private suspend fun handleBduiInput(event: BduiSolutionInput) {
        when (event) {
            is BduiSolutionInput.OnBlackBoxEmpty -> {
                val viewState = viewStateReducer.removeBlackBox(event.blackBox, viewState)
                mutableViewStateFlow.emit(viewState)
            }

            is BduiSolutionInput.OnBlackBoxLoading -> {
            }

            is BduiSolutionInput.OnBlackBoxLoaded -> {
                val viewState = viewStateReducer.updateBlackBoxLoadedStatus(event.blackBox, viewState)
                mutableViewStateFlow.emit(viewState)
            }

            is BduiSolutionInput.OnSuggestSelected -> {
                analytics.onSuggestionSelected(
                    areaName = config.areaName.value,
                    areaUuid = viewState.areaUuid,
                    totalNumberOfSuggests = event.totalNumberOfSuggests,
                    positionClickIndex = event.positionClickIndex,
                    departureCityId = event.departureCityId,
                )
                // Remembered so that a later LoadArea with target SELF reloads for this city.
                lastDepartureCityId = event.departureCityId
                // product is set to null, so the load filters only by city. For example, city 42
                // leads to getArea(areaName, null, 42).
                val newConfig = config.copy(
                    headers = config.headers.copy(
                        product = null,
                        departureCityId = event.departureCityId
                    )
                )
                loadArea(isReload = false, newConfig = newConfig)
                // Runs after loadArea has emitted the new area, so the selected departure name is
                // written into the new state rather than the old one.
                val loadedState = mutableViewStateFlow.replayCache.lastOrNull() ?: viewState
                val viewState = viewStateReducer.updateSuggestField(loadedState, event.departureName)
                mutableViewStateFlow.emit(viewState)
            }

            BduiSolutionInput.OnBduiBottomSheetContainerExpanded -> {
                analytics.onBduiBottomSheetContainerExpand(config.areaName.value, viewState.areaUuid)
            }
        }
    }

    /**
     * Each effect is emitted in its own coroutine, so callers need not suspend. If nothing is
     * collecting, the effect is lost.
     */
    private fun sendUiEffect(effect: BduiUIEffect) {
        viewModelScope.launch {
            uiEffectMutableFlow.emit(effect)
        }
    }

    private companion object {
        /**
         * Window passed to throttleFirst for actionsFlow, in the units that systemTimeProvider
         * uses.
         */
        const val ACTION_DEBOUNCE = 500L
        /**
         * Used for permission snackbars that carry an action button. DEFAULT_SNACK_BAR_DURATION is
         * used for plain message snackbars.
         */
        const val PERMISSION_SNACK_BAR_DURATION = 8_000
        const val DEFAULT_SNACK_BAR_DURATION = 5_000
    }
}
