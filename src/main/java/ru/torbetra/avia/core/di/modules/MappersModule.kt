/*
 * Supplies OrdersMapper as a new OrdersMapperImpl on every injection, because the provider has no
 * scope annotation.
 */
package ru.torbetra.avia.core.di.modules

import dagger.Module
import dagger.Provides
import ru.torbetra.avia.core.data.mappers.OrdersMapper
import ru.torbetra.avia.core.data.mappers.OrdersMapperImpl

@Module
class MappersModule {

    @Provides
    fun provideOrdersMapper(): OrdersMapper = OrdersMapperImpl()
}
