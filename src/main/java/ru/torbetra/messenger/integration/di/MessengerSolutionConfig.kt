/*
 * Prebuilt configuration parameters for the messenger solution, filled from the channel and client
 * enums' string values.
 */
package ru.torbetra.messenger.integration.di

import ru.torbetra.messenger.solution.MessengerSolutionConfig

/**
 * There is no chat list; message buttons and the rate form are on.
 */
val defaultPttMessengerConfigurationParams =
    MessengerSolutionConfig.ConfigurationParams(
        socketChannelName = MessengerChannelName.PTT.value,
        socketClientType = MessengerClientType.MOBILE.value,
        chatListAvailable = false,
        buttonsEnabled = true,
        rateFormEnabled = true
    )

/**
 * Carries the PTT channel name and the same flags as the params above.
 */
val defaultAviaAppMessengerConfigurationParams =
    MessengerSolutionConfig.ConfigurationParams(
        socketChannelName = MessengerChannelName.PTT.value,
        socketClientType = MessengerClientType.MOBILE.value,
        chatListAvailable = false,
        buttonsEnabled = true,
        rateFormEnabled = true
    )
