/*
 * Applies the caller's status and navigation bar styles to the hosting window, choosing a dark or
 * light appearance from the color scheme. Every applier pushes its controller onto a shared stack
 * held in LocalSystemBarsStyleControllerStack, and only the stack's top controller calls setUp.
 */
package ru.torbetra.kite.systemui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.graphics.Color
import ru.torbetra.kite.color.ColorScheme
import ru.torbetra.kite.color.LocalColorScheme

private val LocalSystemBarsStyleControllerStack =
    compositionLocalOf<SnapshotStateList<SystemBarsStyleController>> { mutableStateListOf() }

internal val DefaultLightScrim: Color = Color(0xE6ffffff)

internal val DefaultDarkScrim: Color = Color(0x801b1b1b)

@Composable
fun SystemBarsStyleApplier(
    statusBarStyle: SystemBarStyle = SystemBarsStyleAdapterDefaults.statusBarStyle,
    navigationBarStyle: SystemBarStyle = SystemBarsStyleAdapterDefaults.navigationBarStyle,
    scheme: ColorScheme = LocalColorScheme.current,
) {
    // With no window to style, return before joining the stack, so no effects are registered.
    val systemBarsController = rememberSystemBarsStyleController() ?: return
    val stack = LocalSystemBarsStyleControllerStack.current
    // Only the most recently added controller applies its style.
    val controllerIsActive by remember {
        // derivedStateOf makes this reader recompose only when the active flag flips, not on every
        // stack change.
        derivedStateOf { stack.lastOrNull() == systemBarsController }
    }

    DisposableEffect(systemBarsController) {
        // Removing on dispose hands control back. With stack [A, B], B applies; once B leaves, the
        // stack is [A], A's flag turns true and A's LaunchedEffect applies its style again.
        stack.add(systemBarsController)
        onDispose {
            stack.remove(systemBarsController)
        }
    }

    // Runs again when the scheme or a bar style changes or this controller becomes active.
    LaunchedEffect(scheme, statusBarStyle, navigationBarStyle, controllerIsActive) {
        if (!controllerIsActive) return@LaunchedEffect

        systemBarsController.setUp(
            statusBarStyle = statusBarStyle,
            navigationBarStyle = navigationBarStyle,
            isDarkAppearance = scheme == ColorScheme.Dark,
        )
    }
}
