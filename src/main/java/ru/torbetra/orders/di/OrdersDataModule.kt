/*
 * Binds the order-list repository and its cache and network data sources to their implementations.
 * Each binding is screen-scoped, so every injection within one component shares a single instance.
 */
package ru.torbetra.orders.di

import dagger.Binds
import dagger.Module

import ru.torbetra.foundation.solution.ScreenScope
import ru.torbetra.orders_core.data.repos.OrderListRepo
import ru.torbetra.orders_core.data.repos.OrderListRepoImpl
import ru.torbetra.orders_core.data.repos.datasources.OrderListCacheDataSource
import ru.torbetra.orders_core.data.repos.datasources.OrderListCacheDataSourceImpl
import ru.torbetra.orders_core.data.repos.datasources.OrderListNetworkDataSource
import ru.torbetra.orders_core.data.repos.datasources.OrderListNetworkDataSourceImpl

@Module
interface OrdersDataModule {

    @Binds
    @ScreenScope
    fun bindOrdersRepo(impl: OrderListRepoImpl): OrderListRepo

    @Binds
    @ScreenScope
    fun bindCacheDataSource(impl: OrderListCacheDataSourceImpl): OrderListCacheDataSource

    @Binds
    @ScreenScope
    fun bindNetworkDataSource(impl: OrderListNetworkDataSourceImpl): OrderListNetworkDataSource
}
