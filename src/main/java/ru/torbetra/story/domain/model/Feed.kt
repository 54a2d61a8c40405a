/*
 * Identifies a story feed by name, where known names map to Concrete types and any other name
 * becomes Custom.
 */
package ru.torbetra.story.domain.model

sealed class Feed {
    abstract val name: String

    data class Concrete(val type: Type) : Feed() {

        override val name: String = type.value

        enum class Type(val value: String) {
            DEFAULT(value = "default"),
            START(value = "start"),
        }
    }

    data class Custom(override val name: String) : Feed()

    companion object {

        val DEFAULT: Concrete = Concrete(type = Concrete.Type.DEFAULT)
        val START: Concrete = Concrete(type = Concrete.Type.START)

        /**
         * Matching is exact and case-sensitive on the type value, so "start" gives Concrete(START)
         * while "Start" gives Custom("Start").
         */
        fun fromString(name: String): Feed =
            Concrete.Type.entries.find { it.value == name }?.let(::Concrete) ?: Custom(name = name)
    }
}
