/*
 * The seat screens' top bar: a back button, the title and an optional subtitle line.
 */
package ru.torbetra.train.seats.presentation.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import ru.torbetra.foundation.presentation.model.TextUiModel
import ru.torbetra.foundation.presentation.model.resolve
import ru.torbetra.kite.navbar.BackButton
import ru.torbetra.kite.navbar.NavBar
import ru.torbetra.kite.navbar.NavBarDefaults
import ru.torbetra.kite.navbar.NavBarTitle
import ru.torbetra.kite.text.Text

/**
 * With the default null subtitle, the let yields null and the NavBarTitle subtitle slot gets null,
 * so no empty subtitle Text is composed.
 */
@Composable
internal fun TrainSeatsToolbar(
    title: TextUiModel,
    onNavigateBackClick: () -> Unit,
    modifier: Modifier = Modifier,
    subtitle: TextUiModel? = null,
) {
    // The caller's modifier goes to the NavBar, and the back button does nothing but call
    // onNavigateBackClick.
    NavBar(
        title = {
            NavBarTitle(
                title = { Text(text = title.resolve()) },
                subtitle = subtitle?.let { { Text(text = it.resolve()) } },
            )
        },
        modifier = modifier,
        navigation = { NavBarDefaults.BackButton(onClick = onNavigateBackClick) },
    )
}
