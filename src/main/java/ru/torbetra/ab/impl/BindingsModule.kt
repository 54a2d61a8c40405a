/*
 * Binds implementation classes to the interfaces the module exposes: the production and debug
 * repositories, the refresher, and the campaigns manager. A single implementation class serves
 * both AbCampaignsManager and SolutionAbCampaignsManager. Every binding except the refresher
 * carries the Singleton scope, so those are cached per component while the refresher binding is
 * not scoped here.
 */
package ru.torbetra.ab.impl

import dagger.Binds
import dagger.Module
import javax.inject.Singleton
import ru.torbetra.ab.api.domain.AbCampaignsManager
import ru.torbetra.ab.api.domain.AbCampaignsRefresher
import ru.torbetra.ab.api.domain.repo.AbRepository
import ru.torbetra.ab.api.domain.repo.DebugAbRepo
import ru.torbetra.ab.impl.data.AbRepositoryImpl
import ru.torbetra.ab.impl.data.DebugAbRepoImpl
import ru.torbetra.ab.impl.domain.AbCampaignsManagerImpl
import ru.torbetra.ab.impl.domain.AbCampaignsRefresherImpl
import ru.torbetra.foundation.solution.abcampaign.SolutionAbCampaignsManager

@Module
internal interface BindingsModule {

    @Binds
    @Singleton
    fun bindProdRepo(impl: AbRepositoryImpl): AbRepository

    @Binds
    @Singleton
    fun bindDebugAbRepo(impl: DebugAbRepoImpl): DebugAbRepo

    @Binds
    fun bindAbCampaignsRefresher(impl: AbCampaignsRefresherImpl): AbCampaignsRefresher

    @Binds
    @Singleton
    fun bindAbCampaignsManager(impl: AbCampaignsManagerImpl): AbCampaignsManager

    @Binds
    @Singleton
    fun bindSolutionAbCampaignsManager(impl: AbCampaignsManagerImpl): SolutionAbCampaignsManager
}
