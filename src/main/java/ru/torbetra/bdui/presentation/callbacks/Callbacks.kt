/*
 * Declares the events a BDUI screen reports upward: area and section reloads, section display and
 * loading, copy and permission flows, and interaction with cards, the navigation bar, banners, the
 * suggest field and filters. Most events identify the element by its UUID. Banner events also
 * carry the banner's own UUID, and events that bear an action pass the domain Action.
 */
package ru.torbetra.bdui.presentation.callbacks

import java.util.UUID

import ru.torbetra.bdui.domain.models.Action

interface Callbacks {

    fun onReloadAreaClick()

    fun onReloadSectionClick(sectionUuid: UUID)

    /**
     * isUXFEnabled is nullable, so implementers must handle an unknown value as well as true and
     * false.
     */
    fun onSectionFirstShown(sectionUuid: UUID, uuidElement: UUID, isUXFEnabled: Boolean?)

    fun onSectionFailedShown(uuidElement: UUID)

    fun onNewSectionRequest(sectionUuid: UUID)

    fun onTextCopied(text: String)

    fun onTryGetPermissionAgain(text: String)

    fun onOpenNotificationSettings()

    /**
     * The implementer decides whether and when to run action. CallbackStub never runs it.
     */
    fun onPermissionDenied(text: String, actionText: String, action: () -> Unit)

    fun onEmptyAreaState()

    // Card
    fun onCardImpressed(uuidElement: UUID)

    fun onSwipeCarousel(uuidElement: UUID)

    fun onClickOnCard(uuidElement: UUID)

    fun onClickOnCardButton(uuidElement: UUID)

    // Navigation bar
    fun onClickOnNavigationBarItem(uuidElement: UUID)

    fun onShowNavigationBar(uuidElement: UUID)

    fun onHandleAction(action: Action, parentElementUuid: UUID)

    fun onBannerClicked(uuidElement: UUID, action: Action)

    fun onCollapseBanner(bannerUuid: UUID, uuidElement: UUID)

    fun onCloseBanner(bannerUuid: UUID, uuidElement: UUID)

    fun onExpandBanner(bannerUuid: UUID, uuidElement: UUID)

    fun onClickOnBannerButton(uuidElement: UUID, action: Action)

    /**
     * Вызов когда баннер появился на экране
     */
    fun onShowBanner(uuidElement: UUID)

    /**
     * Вызов, когда нужно где-то проматать экран
     */
    fun onScrollBy(parentPosition: Float, elementOffset: Float)

    fun onClickOnSuggestField(uuidElement: UUID)

    fun onClickOnFilterItem(uuidElement: UUID)

    fun onClearSuggestField()
}
