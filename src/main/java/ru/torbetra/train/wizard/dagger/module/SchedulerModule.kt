/*
 * Binds one RxSchedulers for the whole graph.
 */
package ru.torbetra.train.wizard.dagger.module

import dagger.Module
import dagger.Provides

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import javax.inject.Singleton

import ru.torbetra.train.core.utils.RxSchedulers

@Module
class SchedulerModule {

    @Provides
    @Singleton
    fun provideRxSchedulers(): RxSchedulers {
        // Schedulers.io() goes first and the Android main-thread scheduler second. Swapping them
        // would swap which scheduler fills each slot.
        return RxSchedulers(Schedulers.io(), AndroidSchedulers.mainThread())
    }
}
