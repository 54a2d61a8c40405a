/*
 * Renders a circular heart button that toggles a hotel's favourite status and shows a bottom
 * snackbar after each tap. FavouriteWidget gets a view model keyed by hotel id and collects its
 * nullable favourite flag with lifecycle awareness. FavouriteWidgetLayout picks the snackbar texts
 * for the current state and routes to the special or secondary button style. Both styles wrap the
 * same FavouriteIcon. Each tap calls the view model's click handler first, then shows a snackbar
 * whose optional action calls onActionClick.
 */
package ru.torbetra.feed.details.hotels.presentation.favourite

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.isSpecified
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import ru.torbetra.feed.details.hotels.presentation.base.ui.showBottomSnackbar
import ru.torbetra.feed.details.hotels.presentation.favourite.model.FavouriteWidgetViewModel
import ru.torbetra.foundation.presentation.model.TextResource
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.SecondaryNeutralIconButton
import ru.torbetra.kite.button.SpecialContrastLowNeutralIconButton
import ru.torbetra.kite.icon.Icon
import ru.torbetra.kite.icons.Icons

@Composable
fun FavouriteWidget(
    config: FavouriteWidgetConfig,
    dependencies: FavouriteWidgetDependencies,
    modifier: Modifier = Modifier,
    iconSize: Dp = Dp.Unspecified,
    style: FavouriteWidgetStyle = FavouriteWidgetStyle.SPECIAL,
) {
    // Keying by hotelId gives each hotel its own view model in the store. The factory lambda
    // builds a FavouriteWidgetComponent only when no view model exists yet for that key, so a
    // later config or dependencies value for the same hotel is not applied.
    val viewModel = viewModel<FavouriteWidgetViewModel>(key = config.hotelId.value.toString()) {
        FavouriteWidgetComponent(
            config = config,
            dependencies = dependencies,
        ).getViewModel()
    }

    // Collection pauses while the lifecycle is below STARTED, and the widget recomposes whenever
    // the flow emits.
    val isFavouriteState = viewModel.isFavouriteStateFlow
        .collectAsStateWithLifecycle()
        .value

    when {
        // A null value means the status is not known yet, so nothing is drawn until the flow emits
        // true or false.
        isFavouriteState != null -> {
            FavouriteWidgetLayout(
                isFavourite = isFavouriteState,
                onClick = viewModel::onFavouriteClick,
                onActionClick = viewModel::onActionClick,
                iconSize = iconSize,
                style = style,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun FavouriteWidgetLayout(
    isFavourite: Boolean,
    onClick: () -> Unit,
    onActionClick: () -> Unit,
    iconSize: Dp,
    style: FavouriteWidgetStyle,
    modifier: Modifier,
) {
    val context = LocalContext.current

    // The pair is recomputed only when isFavourite changes. The click lambdas capture the pair for
    // the state shown at tap time. Tapping an unfavourited hotel shows the add message with its
    // action text. Tapping a favourited one shows the remove message with no action.
    val (text, actionText) = remember(isFavourite) {
        if (isFavourite) {
            TextResource(
                ru.torbetra.feed.details_hotel.R.string.fddh_hotel_details_remove_from_favorites
            ) to null
        } else {
            TextResource(
                ru.torbetra.feed.details_hotel.R.string.fddh_hotel_details_add_to_favorites
            ) to TextResource(
                ru.torbetra.feed.details_hotel.R.string.fddh_hotel_details_add_to_favorites_action
            )
        }
    }

    when (style) {
        FavouriteWidgetStyle.SPECIAL -> {
            // The view model is notified before the snackbar appears. The SECONDARY branch differs
            // only in the button composable it uses.
            FavouriteWidgetSpecial(
                isFavourite = isFavourite,
                onClick = {
                    onClick()
                    context.showBottomSnackbar(
                        text = text,
                        actionText = actionText,
                        textClickListener = onActionClick,
                    )
                },
                iconSize = iconSize,
                modifier = modifier,
            )
        }

        FavouriteWidgetStyle.SECONDARY -> {
            FavouriteWidgetSecondary(
                isFavourite = isFavourite,
                onClick = {
                    onClick()
                    context.showBottomSnackbar(
                        text = text,
                        actionText = actionText,
                        textClickListener = onActionClick,
                    )
                },
                iconSize = iconSize,
                modifier = modifier,
            )
        }
    }
}

@Composable
private fun FavouriteWidgetSpecial(
    isFavourite: Boolean,
    onClick: () -> Unit,
    iconSize: Dp,
    modifier: Modifier,
) {
    SpecialContrastLowNeutralIconButton(
        onClick = onClick,
        modifier = modifier,
        size = ButtonSize._300,
        shape = CircleShape,
    ) {
        FavouriteIcon(
            isFavourite = isFavourite,
            iconSize = iconSize,
        )
    }
}

@Composable
private fun FavouriteWidgetSecondary(
    isFavourite: Boolean,
    onClick: () -> Unit,
    iconSize: Dp,
    modifier: Modifier,
) {
    SecondaryNeutralIconButton(
        onClick = onClick,
        modifier = modifier,
        size = ButtonSize._300,
        shape = CircleShape,
    ) {
        FavouriteIcon(
            isFavourite = isFavourite,
            iconSize = iconSize,
        )
    }
}

@Composable
private fun FavouriteIcon(
    isFavourite: Boolean,
    iconSize: Dp,
) {
    Icon(
        icon = when {
            // A filled heart marks a favourite and an outline marks a non-favourite, so the icon
            // always follows the collected state.
            isFavourite -> Icons.heart
            else -> Icons.heart_outline
        },
        contentDescription = null,
        modifier = Modifier.then(
            other = when {
                // With the default Dp.Unspecified, no size modifier is added and the icon keeps
                // its own size. A value such as 20.dp adds Modifier.size(20.dp).
                iconSize.isSpecified -> {
                    Modifier.size(iconSize)
                }

                else -> Modifier
            }
        ),
        tint = when {
            // Only favourites get the negative secondary content colour. Otherwise the tint is
            // left unspecified for Icon to resolve.
            isFavourite -> KiteTheme.colors.contentNegativeSecondary
            else -> Color.Unspecified
        },
    )
}
