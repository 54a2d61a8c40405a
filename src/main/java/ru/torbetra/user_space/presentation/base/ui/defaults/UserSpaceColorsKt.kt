/*
 * Gives Colors a link color that returns contentBrandPrimary.
 */
package ru.torbetra.user_space.presentation.base.ui.defaults

import androidx.compose.ui.graphics.Color

import ru.torbetra.kite.color.Colors

val Colors.link: Color get() = contentBrandPrimary
