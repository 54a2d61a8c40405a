package ru.torbetra.foundation.models

import kotlinx.serialization.Serializable

/**
 * A string that holds at least one character.
 */
@JvmInline
@Serializable
value class NonEmptyString private constructor(val value: String) : java.io.Serializable {

    override fun toString(): String = value

    /** The bare text, for callers that read it as `string()` */
    operator fun invoke(): String = value

    companion object {

        fun createOrNull(value: String?): NonEmptyString? =
            value?.takeIf { it.isNotEmpty() }?.let(::NonEmptyString)

        /** Throws IllegalArgumentException for an empty string */
        fun unsafeCreate(value: String): NonEmptyString =
            requireNotNull(createOrNull(value)) { "String must not be empty" }
    }
}

@get:JvmName("toNonEmpty")
val String.nonEmpty: NonEmptyString get() = NonEmptyString.unsafeCreate(this)

@get:JvmName("toNonEmptyOrNull")
val String?.nonEmptyOrNull: NonEmptyString? get() = NonEmptyString.createOrNull(this)

fun String.getNonEmpty(): NonEmptyString = NonEmptyString.unsafeCreate(this)

fun String?.getNonEmptyOrNull(): NonEmptyString? = NonEmptyString.createOrNull(this)
