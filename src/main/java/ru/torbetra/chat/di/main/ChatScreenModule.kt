/*
 * Binds the two chat list mapper interfaces to their Impl classes for the screen graph. Each Impl
 * must itself be injectable, since @Binds only aliases a type. Both are @ScreenScope, so one
 * instance of each serves a whole ChatScreenComponent.
 */
package ru.torbetra.chat.di.main

import dagger.Binds
import dagger.Module

import ru.torbetra.chat.ui.main.mapper.DomainMessageToChatListItemMapper
import ru.torbetra.chat.ui.main.mapper.DomainMessageToChatListItemMapperImpl
import ru.torbetra.chat.ui.main.mapper.PendingMessageMapper
import ru.torbetra.chat.ui.main.mapper.PendingMessageMapperImpl
import ru.torbetra.foundation.solution.ScreenScope

@Module
interface ChatScreenModule {

    @Binds
    @ScreenScope
    fun bindDomainMessageToChatListItemMapper(
        impl: DomainMessageToChatListItemMapperImpl,
    ): DomainMessageToChatListItemMapper

    @Binds
    @ScreenScope
    fun bindPendingMessageMapper(
        impl: PendingMessageMapperImpl
    ): PendingMessageMapper
}
