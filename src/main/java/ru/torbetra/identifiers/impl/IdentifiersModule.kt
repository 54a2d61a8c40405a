/*
 * Declares the Dagger bindings that map identifier interfaces onto their implementations for
 * IdentifiersComponent.
 */
package ru.torbetra.identifiers.impl

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.foundation.solution.provider.AdvertisingIdProvider
import ru.torbetra.identifiers.api.user.UserUuidCache
import ru.torbetra.identifiers.api.user.UserUuidGenerator
import ru.torbetra.identifiers.impl.advertising.FoundationAdvertisingIdProviderImpl
import ru.torbetra.identifiers.impl.user.InternalUserUuidCache
import ru.torbetra.identifiers.impl.user.UUIDProvider
import ru.torbetra.identifiers.impl.user.UUIDProviderImpl
import ru.torbetra.identifiers.impl.user.UserUuidCacheImpl
import ru.torbetra.identifiers.impl.user.UserUuidGeneratorImpl

@Module
interface IdentifiersModule {

    @Binds
    @Singleton
    fun bindUserUuidCache(
        impl: UserUuidCacheImpl
    ): UserUuidCache

    @Binds
    @Singleton
    fun bindUserUuidGenerator(
        impl: UserUuidGeneratorImpl
    ): UserUuidGenerator

    @Binds
    @Singleton
    fun bindInternalUserUuidCache(
        impl: UserUuidCacheImpl
    ): InternalUserUuidCache

    @Binds
    @Singleton
    fun bindUUIDProvider(
        impl: UUIDProviderImpl
    ): UUIDProvider

    /**
     * Exposes the foundation-level AdvertisingIdProvider interface, not the same-named class in
     * the advertising.provider package.
     */
    @Binds
    @Singleton
    fun bindFoundationAdvertisingIdProvider(
        impl: FoundationAdvertisingIdProviderImpl
    ): AdvertisingIdProvider
}
