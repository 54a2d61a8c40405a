/*
 * Implements Callbacks with every method empty, so code that needs a Callbacks can get one that
 * ignores all events. It keeps no state and needs no call order. Every UUID, Action, text and
 * lambda passed to it is discarded.
 */
package ru.torbetra.bdui.presentation.callbacks

import java.util.UUID

import ru.torbetra.bdui.domain.models.Action

/**
 * Any method added to Callbacks needs an empty override here too, or this class stops compiling.
 */
internal class CallbackStub : Callbacks {

    override fun onBannerClicked(uuidElement: UUID, action: Action) {
        // do nothing
    }

    override fun onCloseBanner(bannerUuid: UUID, uuidElement: UUID) {
        // do nothing
    }

    override fun onCollapseBanner(bannerUuid: UUID, uuidElement: UUID) {
        // do nothing
    }

    override fun onExpandBanner(bannerUuid: UUID, uuidElement: UUID) {
        // do nothing
    }

    override fun onClickOnBannerButton(uuidElement: UUID, action: Action) {
        // do nothing
    }

    override fun onShowBanner(uuidElement: UUID) {
        // do nothing
    }

    /**
     * The offsets are dropped, so no scrolling happens through this implementation.
     */
    override fun onScrollBy(parentPosition: Float, elementOffset: Float) {
        // do nothing
    }

    override fun onClickOnFilterItem(uuidElement: UUID) {
        // do nothing
    }

    override fun onClickOnSuggestField(uuidElement: UUID) {
        // do nothing
    }

    override fun onClickOnNavigationBarItem(uuidElement: UUID) {
        // do nothing
    }

    override fun onSwipeCarousel(uuidElement: UUID) {
        // do nothing
    }

    override fun onClickOnCardButton(uuidElement: UUID) {
        // do nothing
    }

    /**
     * isUXFEnabled may be null. Like every other argument, it is ignored.
     */
    override fun onSectionFirstShown(
        sectionUuid: UUID,
        uuidElement: UUID,
        isUXFEnabled: Boolean?
    ) {
        // do nothing
    }

    override fun onNewSectionRequest(sectionUuid: UUID) {
        // do nothing
    }

    override fun onCardImpressed(uuidElement: UUID) {
        // do nothing
    }

    override fun onClickOnCard(uuidElement: UUID) {
        // do nothing
    }

    /**
     * The Action is neither run nor forwarded, so no action reaches any handler through this path.
     */
    override fun onHandleAction(action: Action, parentElementUuid: UUID) {
        // do nothing
    }

    override fun onReloadAreaClick() {
        // do nothing
    }

    override fun onReloadSectionClick(sectionUuid: UUID) {
        // do nothing
    }

    override fun onTryGetPermissionAgain(text: String) {
        // do nothing
    }

    override fun onSectionFailedShown(uuidElement: UUID) {
        // do nothing
    }

    override fun onEmptyAreaState() {
       // do nothing
    }

    override fun onShowNavigationBar(uuidElement: UUID) {
        // do nothing
    }

    override fun onClearSuggestField() {
        // do nothing
    }

    override fun onTextCopied(text: String) {
        // do nothing
    }

    /**
     * The action lambda is never invoked, so nothing the caller put in it runs.
     */
    override fun onPermissionDenied(text: String, actionText: String, action: () -> Unit) {
        // do nothing
    }

    override fun onOpenNotificationSettings() {
        // do nothing
    }
}
