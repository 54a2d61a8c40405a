package ru.torbetra.train.seats.data.response

import kotlinx.serialization.Serializable

/**
 * Класс, описывающий склонения имени/названия.
 */
@Serializable
class NameApiModel(
    val accusative: String, // винительный падеж - кого? что?
    val dative: String, // дательный падеж - кому? чему?
    val genitive: String, // родительный падеж - кого? чего?
    val instrumental: String, // творительный падеж - кем? чем?
    val nominative: String, // именительный падеж - кто? что?
    val prepositional: String, // предложный падеж - о ком? о чём?
)
