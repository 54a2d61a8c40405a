/*
 * Gives the app-wide graph a single TrainPriceInteractor.
 */
package ru.torbetra.train.wizard.dagger.module

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import ru.torbetra.train.wizard.domain.main.price.TrainPriceInteractor
import ru.torbetra.train.wizard.domain.main.price.TrainPriceInteractorImpl

@Module
class PriceModule {

    /**
     * As a Singleton, the implementation is built once per component and shared by every injection
     * point.
     */
    @Provides
    @Singleton
    fun provideTrainPriceInteractor() : TrainPriceInteractor {
        return TrainPriceInteractorImpl()
    }

}
