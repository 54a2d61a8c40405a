/*
 * Gathers the filters of a concrete filter set by reflection and lets the set be cleared. A
 * subclass must declare each filter as a primary-constructor property whose name and type match
 * the constructor parameter. `filters` and `appliedFilters` are computed lazily once for each
 * instance, and `clearAppliedFilters` rebuilds the set through `selfCreator`. The reflection calls
 * come from kotlin.reflect.full, so full Kotlin reflection must be available at runtime.
 */
package ru.torbetra.feed.core.features.transport.filters.domain.models.base

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass
import kotlin.reflect.KType
import kotlin.reflect.full.createType
import kotlin.reflect.full.declaredMemberProperties
import kotlin.reflect.full.isSubtypeOf
import kotlin.reflect.full.primaryConstructor

import ru.torbetra.feed.core.features.transport.offers.domain.models.offer.TransportOffer
import ru.torbetra.foundation.models.collections.toNonEmptySet
import ru.torbetra.foundation.models.collections.set.NonEmptySet
import ru.torbetra.foundation.models.collections.set.map

@Suppress("LongParameterList")
abstract class AbsTransportFilters<
    OFFER : TransportOffer<*, *, *, *>,
    FILTER : TransportFilter<OFFER>,
    SELF : AbsTransportFilters<OFFER, FILTER, SELF>,
    >(

    private val filterClass: KClass<FILTER>,
    private val selfCreator: (NonEmptySet<FILTER>) -> SELF,

    ) : TransportFilters<OFFER> {

    @Suppress("UNCHECKED_CAST")
    final override val filters: NonEmptySet<FILTER> by lazy {
        // The KType of the filter class is looked up in a cache shared by all instances.
        val filterType = filterClass.typeOf()
        // The `!!` throws when the concrete class has no primary constructor.
        val constructorParameters = this::class.primaryConstructor!!.parameters
        // `declaredMemberProperties` covers only properties declared in the concrete class itself,
        // not inherited ones.
        val propertiesTypes = this::class.declaredMemberProperties

        // Filters are the constructor properties whose type is a subtype of the filter class
        propertiesTypes.mapNotNull { property ->
            constructorParameters
                .find { parameter ->
                    parameter.name == property.name &&
                        parameter.type == property.returnType &&
                        property.returnType.isSubtypeOf(filterType)
                }
                ?.let {
                    // The property's getter is invoked on this instance to read the filter value.
                    return@mapNotNull property.getter.call(this)
                }

            // Properties with no matching constructor parameter, or of a non-filter type, are
            // skipped. At least one match is expected because the result becomes a NonEmptySet.
            null
        }
            .toNonEmptySet() as NonEmptySet<FILTER>
    }

    final override val appliedFilters: Set<FILTER> by lazy {
        filters.filterTo(mutableSetOf()) { filter -> filter.isApplied }
    }

    @Suppress("UNCHECKED_CAST")
    final override fun clearAppliedFilters(): SELF {
        // Every filter is cleared whether or not it is applied, and the cast is unchecked because
        // `clearAppliedValues` is not typed as FILTER.
        val clearedFilters = filters.map { filter: FILTER -> filter.clearAppliedValues() as FILTER }
        return selfCreator(clearedFilters)
    }

    private companion object {

        /**
         * A concurrent map, because the cache is static and may be read from several threads.
         */
        private val typesCache = ConcurrentHashMap<KClass<*>, KType>()

        /**
         * On a cache miss, `createType` builds the KType and the result is stored. On a hit, the
         * stored value is returned.
         */
        fun <F : TransportFilter<*>> KClass<F>.typeOf(): KType {
            val cachedType = typesCache[this]
            if (cachedType != null) return cachedType
            val type = createType()
            typesCache[this] = type
            return type
        }
    }
}
