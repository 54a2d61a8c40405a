/*
 * A response mapper for requests that the server may refuse for legal reasons (HTTP 451).
 */
package ru.torbetra.tutu_id_core.data.mapper.unavailable

import ru.torbetra.tutu_id_core.data.mapper.ResponseMapper

interface UnavailableResponseMapper<R, S, E> : ResponseMapper<R, S, E>
