package ru.torbetra.train.car_minischeme.data.model

import kotlinx.serialization.Serializable

/**
 * size список из двух Int значений:
 * 1. ... – ширина миникарты
 * 2. ... – высота миникарты
 */
@Serializable
class MinischemeData(
    val size: List<Int>,
    val seats: List<CarSchemeSeat>,
    val tables: List<List<Int>>,
)
