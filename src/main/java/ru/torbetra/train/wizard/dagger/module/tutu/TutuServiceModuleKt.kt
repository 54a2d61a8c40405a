/*
 * Holds an optional wrapper that TutuServiceModule applies to the train service; null means no
 * wrapping.
 */
@file:JvmName("TutuServiceModuleKt")

package ru.torbetra.train.wizard.dagger.module.tutu

import ru.torbetra.train.core.api.TrainService

var trainServicePipeDetails: ((TrainService) -> TrainService)? = null
