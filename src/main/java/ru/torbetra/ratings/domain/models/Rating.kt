/*
 * A carrier's average rating and its three rated parameters, each given as the string resource of
 * its label and its value (null when nobody rated it).
 */
package ru.torbetra.ratings.domain.models

data class Rating(
    val average: Double?,
    val params: Triple<Pair<Int, Double?>, Pair<Int, Double?>, Pair<Int, Double?>>,
)
