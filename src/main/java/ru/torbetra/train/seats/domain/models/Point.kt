/*
 * Describes a place by numeric id, code string and a Name that holds the place name in six Russian
 * grammatical cases.
 */
package ru.torbetra.train.seats.domain.models

import java.io.Serializable

data class Point(
    val id: Int,
    val name: Name,
    val code: String
) : Serializable {

    /**
     * Keeps one string per case, so text can use whichever form its sentence needs.
     */
    data class Name(
        val accusativeName: String,
        val dativeName: String,
        val genitiveName: String,
        val instrumentalName: String,
        val nominativeName: String,
        val prepositionalName: String
    ) : Serializable
}
