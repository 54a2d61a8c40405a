/*
 * Builds the Kite navigation bars in Compose. One kind is a single 56dp row. The medium kind has
 * an optional navigation and action row with the title on its own line below it. Each public
 * function wraps a rectangular Panel and then delegates to a private layout. The solid variants
 * take a Color and use the neutral primary content color; the transparent variants take a Brush
 * with alpha and always use the static light content color. Both layouts apply the same container
 * modifier and remember one touch configuration derived from the ambient ViewConfiguration. They
 * expose it, together with ButtonSize._300, only to the navigation and action slots.
 */
package ru.torbetra.kite.navbar

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalViewConfiguration
import androidx.compose.ui.platform.ViewConfiguration
import androidx.compose.ui.unit.dp
import ru.torbetra.kite.KiteTheme
import ru.torbetra.kite.button.ButtonSize
import ru.torbetra.kite.button.LocalButtonSize
import ru.torbetra.kite.panel.Panel
import ru.torbetra.kite.panel.PanelColors

/**
 * Стандартный нав-бар стандартам, цветом пи праймари.
 *
 * @param title заголовок. сначала размещаются
 * навигаия и экшены, а потом уже заголовок размещается в свободном пространсте
 * между ними
 * @param modifier [Modifier]
 * @param navigation контент навигации. например кнопка назад
 * @param actions контент действий
 * @param windowInsets отступы, которые будут обработаны внутри, применяя из
 * [NavBarDefaults.windowInsets]
 * @param backgroundColor цвет нав бара, из [PanelColors]
 */
@Composable
fun NavBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigation: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    windowInsets: WindowInsets = NavBarDefaults.windowInsets,
    backgroundColor: Color = PanelColors.primary,
) {
    // The modifier goes to the Panel, outside the insets padding added by the layout, so any size
    // or padding given here wraps the inset area too.
    Panel(
        modifier = modifier,
        shape = RectangleShape,
        color = backgroundColor,
        contentColor = KiteTheme.colors.contentNeutralPrimary,
    ) {
        NavBarLayout(
            title = title,
            navigation = navigation,
            actions = actions,
            windowInsets = windowInsets,
        )
    }
}

/**
 * Прозрачный нав бар, который можно использовать на любом контенте например
 * изображении или градиенте. цвет текста всегда статичный на темном бэке
 * [KiteColors.contentStaticLightPrimary]
 *
 * @param title заголовок. сначала размещаются
 * навигаия и экшены, а потом уже заголовок размещается в свободном пространсте
 * между ними
 * @param modifier [Modifier]
 * @param navigation контент навигации. например кнопка назад
 * @param actions контент действий
 * @param windowInsets отступы, которые будут обработаны внутри, применяя из
 * [NavBarDefaults.windowInsets]
 * @param backgroundBrush цвет фона панели нав бара, по умолчанию
 * [TransparentNavBarDefaults.backgroundBrush]
 * @param alpha значение прозрачности фона нав бара, по умолчанию 1f
 */
@Composable
fun TransparentNavBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigation: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    windowInsets: WindowInsets = NavBarDefaults.windowInsets,
    backgroundBrush: Brush = TransparentNavBarDefaults.backgroundBrush,
    alpha: Float = 1.0f,
) {
    // The brush and alpha only affect the background. Content color stays static light whatever
    // the brush is, so text contrast relies on the background being dark.
    Panel(
        modifier = modifier,
        shape = RectangleShape,
        brush = backgroundBrush,
        alpha = alpha,
        contentColor = KiteTheme.colors.contentStaticLightPrimary,
    ) {
        NavBarLayout(
            title = title,
            navigation = navigation,
            actions = actions,
            windowInsets = windowInsets,
        )
    }
}

/**
 * The 56dp comes after the insets padding, so it is the content height: with a top inset of 24dp
 * the bar is 80dp tall. The Row measures the unweighted navigation and actions first, and the
 * weighted title box then takes what is left. For example, on 352dp of width with 48dp of
 * navigation and 96dp of actions, the box gets 208dp and the title 184dp inside its 12dp padding.
 */
@Composable
private fun NavBarLayout(
    title: @Composable () -> Unit,
    navigation: @Composable (() -> Unit)?,
    actions: @Composable (RowScope.() -> Unit)?,
    windowInsets: WindowInsets = NavBarDefaults.windowInsets,
    modifier: Modifier = Modifier,
) {
    // Keyed on the ambient configuration, so the derived instance is rebuilt only when that
    // changes, and one instance is shared by both slots.
    val providedActionTouchSize = LocalViewConfiguration.current
    // конфигурация касаний для кнопок навигации и действий
    val customTouchActionSize = remember(providedActionTouchSize) {
        NavBarActionTouchSizeConfiguration(providedActionTouchSize)
    }
    Row(
        modifier = modifier
            .navBarContainer(windowInsets)
            .requiredHeight(56.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // With no navigation the title box starts right at the container edge, so only its own
        // 12dp padding separates it.
        if (null != navigation) {
            NavigationIconLayout(
                configuration = customTouchActionSize,
                navigation = navigation,
            )
        }

        // The weighted box has a fixed width, and propagateMinConstraints passes that width to the
        // title as its minimum, so the title fills the free space instead of wrapping.
        Box(
            modifier = Modifier
                .padding(horizontal = 12.dp)
                .weight(1f),
            propagateMinConstraints = true,
        ) {
            title()
        }

        // Without actions the weighted title box reaches the trailing edge.
        if (null != actions) {
            ActionsLayout(
                configuration = customTouchActionSize,
                actions = actions,
            )
        }
    }
}

/**
 * Same colors as NavBar, but the title is laid out on a separate line below the navigation and
 * action row.
 */
@Composable
fun MediumNavBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigation: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    windowInsets: WindowInsets = NavBarDefaults.windowInsets,
    backgroundColor: Color = PanelColors.primary,
) {
    Panel(
        modifier = modifier,
        shape = RectangleShape,
        color = backgroundColor,
        contentColor = KiteTheme.colors.contentNeutralPrimary,
    ) {
        MediumNavBarLayout(
            title = title,
            navigation = navigation,
            actions = actions,
            windowInsets = windowInsets,
        )
    }
}

/**
 * Transparent counterpart of MediumNavBar, with a brush background, alpha and static light content
 * color.
 */
@Composable
fun TransparentMediumNavBar(
    title: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    navigation: (@Composable () -> Unit)? = null,
    actions: (@Composable RowScope.() -> Unit)? = null,
    windowInsets: WindowInsets = NavBarDefaults.windowInsets,
    backgroundBrush: Brush = TransparentNavBarDefaults.backgroundBrush,
    alpha: Float = 1.0f,
) {
    Panel(
        modifier = modifier,
        shape = RectangleShape,
        brush = backgroundBrush,
        alpha = alpha,
        contentColor = KiteTheme.colors.contentStaticLightPrimary,
    ) {
        MediumNavBarLayout(
            title = title,
            navigation = navigation,
            actions = actions,
            windowInsets = windowInsets,
        )
    }
}

/**
 * Unlike the single-row layout, the height here is not fixed. It is the 56dp row when present plus
 * the title with 10dp above and below. windowInsets has no default here, so callers always pass
 * it.
 */
@Composable
private fun MediumNavBarLayout(
    title: @Composable () -> Unit,
    navigation: @Composable (() -> Unit)?,
    actions: @Composable (RowScope.() -> Unit)?,
    windowInsets: WindowInsets,
    modifier: Modifier = Modifier,
) {
    val providedActionTouchSize = LocalViewConfiguration.current
    val customTouchActionSize = remember(providedActionTouchSize) {
        NavBarActionTouchSizeConfiguration(providedActionTouchSize)
    }

    Column(
        modifier = modifier
            .navBarContainer(windowInsets)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // When both slots are null the row is skipped entirely, and the bar holds only the padded
        // title.
        if (navigation != null || actions != null) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .requiredHeight(56.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The spacer takes all the free width, so actions stay at the end even with no
                // navigation, and SpaceBetween has nothing left to distribute.
                if (null != navigation) {
                    NavigationIconLayout(
                        configuration = customTouchActionSize,
                        navigation = navigation,
                    )
                }

                // пустой разделитель между навигацией и действиями
                Box(modifier = Modifier.weight(1f))

                if (null != actions) {
                    ActionsLayout(
                        configuration = customTouchActionSize,
                        actions = actions,
                    )
                }
            }
        }

        // This box has no weight, so the title is measured against the column width minus 24dp of
        // horizontal padding.
        Box(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true
        ) {
            title()
        }
    }
}

/**
 * The lambda is noinline because it is passed on as a value to actionsContent. The locals provided
 * here reach only the action buttons, which get the derived touch configuration, button size _300
 * and 4dp between items.
 */
@Composable
private inline fun ActionsLayout(
    configuration: ViewConfiguration,
    noinline actions: @Composable (RowScope.() -> Unit),
) {
    CompositionLocalProvider(
        LocalViewConfiguration provides configuration,
        LocalButtonSize provides ButtonSize._300,
    ) {
        Row(horizontalArrangement = Arrangement.spacedBy(4.dp), verticalAlignment = Alignment.CenterVertically) {
            actions()
        }
    }
}

/**
 * Mirrors ActionsLayout for the single navigation slot, giving it the same touch configuration and
 * button size.
 */
@Composable
private inline fun NavigationIconLayout(
    configuration: ViewConfiguration,
    noinline navigation: @Composable (() -> Unit),
) {
    CompositionLocalProvider(
        LocalViewConfiguration provides configuration,
        LocalButtonSize provides ButtonSize._300,
    ) {
        Box(contentAlignment = Alignment.Center) { navigation() }
    }
}

/**
 * Order matters. Insets padding is applied first, then 4dp on each side, then clipping. Anything
 * drawn beyond the inner area is cut off, including the 56dp row when the parent allows less
 * height.
 */
private fun Modifier.navBarContainer(windowInsets: WindowInsets): Modifier {
    return this
        .windowInsetsPadding(windowInsets)
        .padding(horizontal = 4.dp)
        .clipToBounds()
}
