/*
 * Treats the hash response as a plain list of routes and looks up one train's hash by its number.
 */
package ru.torbetra.train.core.api.route

typealias TrainHashResponse = List<TrainHashResponseRoute>

fun TrainHashResponse.getHashForTrainNumber(trainNumber: String): String {
    // find returns the first matching route; requireNotNull throws IllegalArgumentException when
    // no route has that number.
    return requireNotNull(find {
        it.trainNumber == trainNumber
    }).trainHash
}
