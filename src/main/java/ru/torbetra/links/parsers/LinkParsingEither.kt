/*
 * Wraps a parsed link or a parsing error into the Either that product link parsers return: a Link
 * goes to the left side, a LinkParsingErrorCause to the right.
 */
package ru.torbetra.links.parsers

import ru.torbetra.foundation.utils.Either
import ru.torbetra.links.domain.models.Link

internal fun either(link: Link): Either<Link, LinkParsingErrorCause> = Either.Left(link)

internal fun either(cause: LinkParsingErrorCause): Either<Link, LinkParsingErrorCause> = Either.Right(cause)

@JvmName("linkEither")
internal fun Link.either(): Either<Link, LinkParsingErrorCause> = either(this)

@JvmName("causeEither")
internal fun LinkParsingErrorCause.either(): Either<Link, LinkParsingErrorCause> = either(this)
