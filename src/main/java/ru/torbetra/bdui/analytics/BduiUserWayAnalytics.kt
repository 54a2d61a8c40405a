/*
 * Turns user interactions with server-driven UI areas into user-way events and sends them through
 * the injected Analytics. Most element handlers pass an event constructor to processEvent.
 * processEvent builds an AnalyticElementInfo from the area's name and UUID, with fallbacks for
 * nulls, plus the element UUID. It then invokes the constructor and sends the result. Area-level
 * handlers build their events directly from their arguments. Every send goes through the private
 * Analytics.sendEvent extension, and the class holds no state beyond the injected Analytics.
 */
package ru.torbetra.bdui.analytics

import java.util.UUID

import javax.inject.Inject

import ru.torbetra.bdui.analytics.events.AnalyticElementInfo
import ru.torbetra.bdui.analytics.events.AreaErrorShownUserWayEvent
import ru.torbetra.bdui.analytics.events.AreaRefreshClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.BannerClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.BannerControlClickUserWayEvent
import ru.torbetra.bdui.analytics.events.BannerShownUserWayEvent
import ru.torbetra.bdui.analytics.events.BduiMenuCurtainUpDrag
import ru.torbetra.bdui.analytics.events.BduiUserWayAnalyticEvent
import ru.torbetra.bdui.analytics.events.BduiUserWayAnalyticEventForElement
import ru.torbetra.bdui.analytics.events.CardImpressedUserWayEvent
import ru.torbetra.bdui.analytics.events.EmptyAreaShownUserWayEvent
import ru.torbetra.bdui.analytics.events.ErrorAreaState
import ru.torbetra.bdui.analytics.events.FilterBarItemClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.SectionLoadedUserWayEvent
import ru.torbetra.bdui.analytics.events.SuggestFieldClickedUserWayEvent
import ru.torbetra.bdui.analytics.events.SuggestionSelectedUserWayEvent
import ru.torbetra.bdui.domain.models.Block
import ru.torbetra.bdui.presentation.models.AreaViewState
import ru.torbetra.bdui.presentation.models.BannerUiModel
import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.foundation.solution.analytics.Analytics
import ru.torbetra.foundation.solution.analytics.EventType

/**
 * User way BDUI analytics class which provide particular functions to send analytics for each view element.
 * Provides capabilities to support the same uuidElement but for different areaNames
 */
@ScreenScope
public class BduiUserWayAnalytics @Inject constructor(
    public val analytics: Analytics
) {

    /**
     * Like the other element handlers, this delegates to processEvent with a factory. The factory
     * gets the resolved element info and only decides which event type is built.
     */
    public fun onShowNavigationBar(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::navigationBarShownEvent)
    }

    public fun onClickOnNavigationBarItem(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::navigationBarItemClickedEvent)
    }

    public fun onSectionFirstShown(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::sectionFirstShownEvent)
    }

    public fun onSectionFailedShown(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::sectionFailedShownEvent)
    }

    /**
     * Nothing is sent when the element UUID matches no banner in the view state's sections. A
     * Collapsable display type attaches its value to the event, and any other display type
     * attaches null.
     */
    public fun onShowBanner(uuidElement: UUID, viewState: AreaViewState) {
        findBanner(viewState, uuidElement)?.also { banner ->
            processEvent(uuidElement, viewState) {
                BannerShownUserWayEvent(it, (banner.displayType as? Block.Banner.DisplayType.Collapsable)?.value)
            }
        }
    }

    public fun onClickOnBannerButton(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::bannerButtonClickedEvent)
    }

    public fun onBannerClicked(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::BannerClickedUserWayEvent)
    }

    /**
     * Close, expand and collapse share one event class and differ only in the ControlType passed.
     */
    public fun onCloseBanner(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState) {
            BannerControlClickUserWayEvent(it, BannerControlClickUserWayEvent.ControlType.CLOSE)
        }
    }

    public fun onExpandBanner(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState) {
            BannerControlClickUserWayEvent(it, BannerControlClickUserWayEvent.ControlType.EXPAND)
        }
    }

    public fun onCollapseBanner(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState) {
            BannerControlClickUserWayEvent(it, BannerControlClickUserWayEvent.ControlType.COLLAPSE)
        }
    }

    /**
     * The area name is used as given, so no unknown-name fallback applies here.
     */
    public fun onShowErrorArea(areaName: String) {
        analytics.sendEvent(
            AreaErrorShownUserWayEvent(areaName = areaName)
        )
    }

    public fun onShowEmptyArea(viewState: AreaViewState) {
        val areaName = viewState.areaName ?: UNKNOWN_AREA_NAME

        analytics.sendEvent(
            EmptyAreaShownUserWayEvent(areaName = areaName)
        )
    }

    /**
     * An error takes precedence over emptiness, so a state with both an error and isEmpty true
     * reports ERROR. With neither, the method returns before sending, so refresh clicks on a
     * normal area are not tracked. The areaName argument is reported, not viewState.areaName.
     */
    public fun onClickRefreshArea(viewState: AreaViewState, areaName: String) {
        val state = when {
            viewState.error != null -> ErrorAreaState.ERROR
            viewState.isEmpty -> ErrorAreaState.EMPTY
            else -> return
        }
        analytics.sendEvent(
            AreaRefreshClickedUserWayEvent(areaName = areaName, state = state)
        )
    }

    /**
     * Unlike processEvent, this builds the element info straight from the arguments, with no
     * fallbacks.
     */
    public fun onSectionLoaded(areaName: String, areaUuid: UUID, uuidElement: UUID) {
        analytics.sendEvent(
            SectionLoadedUserWayEvent(
                elementInfo = AnalyticElementInfo(
                    areaName = areaName,
                    areaUUID = areaUuid,
                    uuidElement = uuidElement
                )
            )
        )
    }

    public fun onReloadSectionClicked(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::reloadSectionClickedEvent)
    }

    public fun onClickOnCard(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::cardClickedEvent)
    }

    public fun onClickOnCardButton(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::cardButtonClickedEvent)
    }

    public fun onSwipeCarousel(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::carouselSwipedEvent)
    }

    /**
     * A null areaUuid becomes the unknown-area UUID, and areaName is sent unchanged.
     */
    public fun onBduiBottomSheetContainerExpand(areaName: String, areaUuid: UUID?) {
        analytics.sendEvent(
            BduiMenuCurtainUpDrag(
                areaName = areaName,
                areaUuid = areaUuid ?: UNKNOWN_AREA_UUID
            )
        )
    }

    public fun onClickOnSuggestField(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::SuggestFieldClickedUserWayEvent)
    }

    public fun onClickOnFilterItem(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::FilterBarItemClickedUserWayEvent)
    }

    /**
     * The suggest count and city id are forwarded unchanged, and a null areaUuid falls back to the
     * unknown-area UUID.
     */
    public fun onSuggestionSelected(
        areaName: String,
        areaUuid: UUID?,
        totalNumberOfSuggests: Int,
        positionClickIndex: Int,
        departureCityId: Int
    ) {
        analytics.sendEvent(
            SuggestionSelectedUserWayEvent(
                areaName = areaName,
                areaUUID = areaUuid ?: UNKNOWN_AREA_UUID,
                totalNumberOfSuggests = totalNumberOfSuggests,
                positionClick = positionClickIndex + 1, // 0-based index sent as 1-based position
                departureCityId = departureCityId
            )
        )
    }

    public fun onCardImpressed(uuidElement: UUID, viewState: AreaViewState) {
        processEvent(uuidElement, viewState, ::CardImpressedUserWayEvent)
    }

    /**
     * Searches sections in order and, within each, blocks in order. It returns the first
     * BannerUiModel whose uuidElement matches and stops at the first section with a match. It
     * returns null when sections is null, empty or has no match. The trailing cast narrows the
     * result to BannerUiModel.
     */
    private fun findBanner(viewState: AreaViewState, uuidElement: UUID): BannerUiModel? {
        return viewState.sections?.firstNotNullOfOrNull { section ->
            section.blocks.firstOrNull { block -> block is BannerUiModel && block.uuidElement == uuidElement }
        } as? BannerUiModel
    }

    /**
     * Builds the element info, then the event, then sends it. The factory never sees the view
     * state, so a handler that needs more data must capture it in its lambda, as onShowBanner does
     * with the banner.
     */
    private fun processEvent(
        uuidElement: UUID,
        viewState: AreaViewState,
        eventFactory: (AnalyticElementInfo) -> BduiUserWayAnalyticEventForElement
    ) {
        val elementInfo: AnalyticElementInfo = obtainAnalyticElementInfo(viewState, uuidElement)
        val event: BduiUserWayAnalyticEvent = eventFactory(elementInfo)
        analytics.sendEvent(event)
    }

    /**
     * Example: a view state with a null areaName and a set areaUuid yields areaName "unknown",
     * that areaUuid and the passed element UUID.
     */
    private fun obtainAnalyticElementInfo(
        viewState: AreaViewState,
        uuidElement: UUID
    ): AnalyticElementInfo {
        return AnalyticElementInfo(
            areaName = viewState.areaName ?: UNKNOWN_AREA_NAME,
            areaUUID = viewState.areaUuid ?: UNKNOWN_AREA_UUID,
            uuidElement = uuidElement
        )
    }

    /**
     * This private extension accepts a whole event. Its inner call with named arguments resolves
     * to the Analytics member, which receives the name, the type wrapped in EventType.UserWay, and
     * the params.
     */
    private fun Analytics.sendEvent(event: BduiUserWayAnalyticEvent) {
        sendEvent(
            eventName = event.name,
            eventType = EventType.UserWay(event.type),
            params = event.params,
        )
    }

    private companion object {

        /**
         * Fallback sent as the area UUID whenever a view state or caller supplies none.
         */
        private val UNKNOWN_AREA_UUID = UUID.fromString("00000000-0000-0000-0000-000000000000")

        /**
         * Fallback area name used when a view state has none.
         */
        private const val UNKNOWN_AREA_NAME = "unknown"
    }
}
