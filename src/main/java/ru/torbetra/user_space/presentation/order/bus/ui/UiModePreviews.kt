/*
 * Preview annotation that shows a composable in the day and in the night UI mode at once.
 */
package ru.torbetra.user_space.presentation.order.bus.ui

import android.content.res.Configuration
import androidx.compose.ui.tooling.preview.Preview

@Preview(name = "Day", uiMode = Configuration.UI_MODE_NIGHT_NO, showBackground = true)
@Preview(name = "Night", uiMode = Configuration.UI_MODE_NIGHT_YES, showBackground = true)
annotation class UiModePreviews
