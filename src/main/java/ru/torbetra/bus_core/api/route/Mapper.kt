package ru.torbetra.bus_core.api.route

/** Converts one value (a server DTO, a db entity) into another (the domain model). */
abstract class Mapper<From, To> {

    abstract fun map(from: From): To

    /** Maps each element in order. */
    open fun map(from: List<From>): List<To> = from.map { map(it) }
}
