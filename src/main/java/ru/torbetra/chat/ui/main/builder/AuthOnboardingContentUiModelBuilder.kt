/*
 * Turns a chat auth onboarding config into its screen UI model: the header and each row's text are
 * wrapped as PlainText, and row icons are passed through unchanged.
 */
package ru.torbetra.chat.ui.main.builder

import javax.inject.Inject
import ru.torbetra.chat.solution.ChatAuthOnboardingConfig
import ru.torbetra.chat.ui.onboarding.model.AuthOnboardingContentUiModel
import ru.torbetra.chat.ui.onboarding.model.AuthOnboardingContentUiModel.RowContent
import ru.torbetra.foundation.presentation.model.PlainText
import ru.torbetra.foundation.solution.ScreenScope

@ScreenScope
class AuthOnboardingContentUiModelBuilder
@Inject constructor() {

    fun build(onboardingConfig: ChatAuthOnboardingConfig): AuthOnboardingContentUiModel =
        AuthOnboardingContentUiModel(
            description = PlainText(onboardingConfig.headerText),
            rows = onboardingConfig.items.map {
                RowContent(
                    iconUrl = it.icon,
                    text = PlainText(it.text),
                )
            },
        )
}
