/*
 * Prebuilt configuration parameters for the messenger solution, filled from the channel and client
 * enums' string values.
 */
package ru.torbetra.messenger.integration.di

import ru.torbetra.messenger.solution.MessengerSolutionConfig

/**
 * Incoming chats are not opened automatically, development logging is on, and the chat connects as
 * soon as it is created.
 */
val defaultPttMessengerConfigurationParams =
    MessengerSolutionConfig.ConfigurationParams(
        channelName = MessengerChannelName.PTT.value,
        clientType = MessengerClientType.MOBILE.value,
        autoIncomingChatEnabled = false,
        devLoggingEnabled = true,
        chatConnectOnCreateEnabled = true
    )

/**
 * Carries the PTT channel name and the same flags as the params above.
 */
val defaultAviaAppMessengerConfigurationParams =
    MessengerSolutionConfig.ConfigurationParams(
        channelName = MessengerChannelName.PTT.value,
        clientType = MessengerClientType.MOBILE.value,
        autoIncomingChatEnabled = false,
        devLoggingEnabled = true,
        chatConnectOnCreateEnabled = true
    )
