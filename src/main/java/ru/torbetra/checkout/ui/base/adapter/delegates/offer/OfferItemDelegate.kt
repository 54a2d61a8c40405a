/*
 * Builds the list delegate that draws an OfferItem as the offer summary card: a tap on the header
 * expands or collapses the details, and taps on a badge, a route condition or an accommodation
 * parameter are handed on with what identifies them.
 */
package ru.torbetra.checkout.ui.base.adapter.delegates.offer

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import ru.torbetra.checkout.core.domain.models.offer.RouteHash
import ru.torbetra.checkout.ui.base.adapter.delegates.composeItemView
import ru.torbetra.checkout.ui.base.model.item.offer.OfferItem
import ru.torbetra.checkout.ui.base.widget.offer.OfferSummary
import ru.torbetra.design.compose.TutuTheme
import ru.torbetra.foundation.presentation.model.ListItem
import ru.torbetra.foundation.presentation.ui.recyclerview.adapter.delegates.DslComposeListAdapterDelegate

internal fun offerItemDelegate(
    onExpandCollapseClicked: () -> Unit,
    onConditionClicked: (routeHash: RouteHash, analyticsName: String) -> Unit,
    onBadgeClicked: (blockIndex: Int, badgeIndex: Int) -> Unit,
    onTitleClicked: (index: Int) -> Unit,
): AdapterDelegate<List<ListItem>> = DslComposeListAdapterDelegate<OfferItem, ListItem>(
    typedChecker = { item, _, _ -> item is OfferItem },
    compose = { parent -> composeItemView(parent) },
    block = {
        bind {
            val state = item.offerViewState
            composeView.setContent {
                TutuTheme {
                    OfferSummary(
                        state = state,
                        onClick = onExpandCollapseClicked,
                        onBadgeClick = { badge -> onBadgeClicked(badge.blockIndex, badge.badgeIndex) },
                        onRouteConditionClick = { condition ->
                            onConditionClicked(condition.routeHash, condition.analyticName)
                        },
                        onAccommodationInfoClick = { info -> onTitleClicked(info.index) },
                    )
                }
            }
        }
    }
)
