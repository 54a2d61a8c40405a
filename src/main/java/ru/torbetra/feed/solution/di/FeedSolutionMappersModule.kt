/*
 * Binds rating and flow config mapper implementations to the interfaces the feed solution injects.
 * As an interface holding only @Binds methods, it adds no code of its own, and each implementation
 * must itself be constructible by Dagger.
 */
package ru.torbetra.feed.solution.di

import dagger.Binds
import dagger.Module

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.AviaOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.BusOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TrainOffer
import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.feed.ratings.contract.RatingsConfig
import ru.torbetra.feed.solution.domain.offers.mappers.AviaRatingsConfigMapperImpl
import ru.torbetra.feed.solution.domain.offers.mappers.BusRatingsConfigMapperImpl
import ru.torbetra.feed.solution.domain.offers.mappers.HotelDetailsFlowConfigMapper
import ru.torbetra.feed.solution.domain.offers.mappers.HotelDetailsFlowConfigMapperImpl
import ru.torbetra.feed.solution.domain.offers.mappers.RatingsConfigMapper
import ru.torbetra.feed.solution.domain.offers.mappers.RatingsConfigMapperProxyImpl
import ru.torbetra.feed.solution.domain.offers.mappers.TicketsSubscriptionConfigMapper
import ru.torbetra.feed.solution.domain.offers.mappers.TicketsSubscriptionConfigMapperImpl
import ru.torbetra.feed.solution.domain.offers.mappers.TrainRatingsConfigMapperImpl
import ru.torbetra.foundation.solution.SolutionScope

@Module
interface FeedSolutionMappersModule {

    @SolutionScope
    @Binds
    fun bindAviaRatingsConfigMapper(impl: AviaRatingsConfigMapperImpl):
            RatingsConfigMapper<AviaOffer, RatingsConfig.Avia>

    @SolutionScope
    @Binds
    fun bindBusRatingsConfigMapper(impl: BusRatingsConfigMapperImpl):
            RatingsConfigMapper<BusOffer, RatingsConfig.Bus>

    /**
     * Bound under the wildcard TransportOffer key with the base RatingsConfig result, which is a
     * separate key from the avia, bus and train mappers. A request for the general mapper
     * therefore gets the proxy implementation and never one of the mode-specific ones.
     */
    @SolutionScope
    @Binds
    fun bindRatingsConfigMapperProxy(impl: RatingsConfigMapperProxyImpl):
            RatingsConfigMapper<TransportOffer<*, *, *, *>, RatingsConfig>
    @SolutionScope
    @Binds
    fun bindTrainRatingsConfigMapper(impl: TrainRatingsConfigMapperImpl):
            RatingsConfigMapper<TrainOffer<*>, RatingsConfig.Train>

    @SolutionScope
    @Binds
    fun bindTicketsSubscriptionConfigMapper(impl: TicketsSubscriptionConfigMapperImpl):
            TicketsSubscriptionConfigMapper

    @SolutionScope
    @Binds
    fun bindHotelDetailsFlowConfigMapper(impl: HotelDetailsFlowConfigMapperImpl):
            HotelDetailsFlowConfigMapper
}
