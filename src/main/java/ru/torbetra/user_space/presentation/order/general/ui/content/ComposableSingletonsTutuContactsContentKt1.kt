/*
 * Renders TutuContactsContent from a ContactsUiModel whose two lists come from
 * TutuContactUiModelMock, one with email and phone entries and one with social entries.
 */
package ru.torbetra.user_space.presentation.order.general.ui.content

import androidx.compose.runtime.Composable
import ru.torbetra.user_space.presentation.order.general.model.ContactsUiModel
import ru.torbetra.user_space.presentation.order.general.model.TutuContactUiModelMock

/**
 * The phone-number and social-contact click callbacks are empty, so tapping any contact does
 * nothing here.
 */
internal val ComposableSingletonsTutuContactsContentKt1: @Composable () -> Unit = {
            TutuContactsContent(
                contacts = ContactsUiModel(
                    emailPhoneContacts = TutuContactUiModelMock.mockEmailPhoneContactList,
                    socialContacts = TutuContactUiModelMock.mockSocialContactList,
                ),
                onPhoneClick = {},
                onSocialNetworkClick = {},
            )
        }
