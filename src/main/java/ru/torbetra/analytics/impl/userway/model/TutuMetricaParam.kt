/*
 * Wraps a single analytics parameter value in a typed, sealed hierarchy that kotlinx.serialization
 * can encode polymorphically and that Java serialization can also carry. Scalar variants are plain
 * data classes. Array variants extend ArrayParam, which replaces reference-based array handling
 * with element-wise equality, hashing and printing. Every variant pins its serialized type name
 * explicitly.
 */
package ru.torbetra.analytics.impl.userway.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
sealed class TutuMetricaParam : java.io.Serializable {

    /**
     * Each subclass narrows this to its concrete type. Inside this class, names such as Int and
     * String resolve to the nested classes, which is why the Kotlin types are always written with
     * the kotlin. prefix.
     */
    abstract val value: Any

    /**
     * Produces text such as "Int(value=5)". Scalar data subclasses generate their own toString,
     * which has the same shape.
     */
    override fun toString(): kotlin.String =
        "${this::class.simpleName}(value=${value})"

    @Serializable
    sealed class ArrayParam<RawParamType> : TutuMetricaParam() {

        abstract override val value: Array<RawParamType>

        // Final so that data subclasses print, hash and compare arrays by content.
        final override fun toString(): kotlin.String =
            "${this::class.simpleName}(value=${value.contentToString()})"

        /**
         * Keeps hashing consistent with equals: two StringArray(arrayOf("a")) instances have equal
         * content hashes.
         */
        final override fun hashCode(): kotlin.Int =
            value.contentHashCode()

        final override fun equals(other: Any?): kotlin.Boolean {
            if (this === other) return true
            // The exact-class check means an empty IntArray never equals an empty LongArray, even
            // though their contents would compare equal. It also makes the cast below always
            // succeed.
            if (other == null || this::class != other::class) return false
            return value.contentEquals((other as ArrayParam<*>).value)
        }
    }

    /**
     * The explicit name fixes the type discriminator written for polymorphic serialization of this
     * variant.
     */
    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.Int")
    @Serializable
    data class Int(override val value: kotlin.Int) : TutuMetricaParam()

    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.String")
    @Serializable
    data class String(override val value: kotlin.String) : TutuMetricaParam()

    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.IntArray")
    @Serializable
    data class IntArray(override val value: Array<kotlin.Int>) : ArrayParam<kotlin.Int>()

    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.StringArray")
    @Serializable
    data class StringArray(override val value: Array<kotlin.String>) : ArrayParam<kotlin.String>()

    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.Boolean")
    @Serializable
    data class Boolean(override val value: kotlin.Boolean) : TutuMetricaParam()

    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.Double")
    @Serializable
    data class Double(override val value: kotlin.Double) : TutuMetricaParam()

    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.Float")
    @Serializable
    data class Float(override val value: kotlin.Float) : TutuMetricaParam()

    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.Long")
    @Serializable
    data class Long(override val value: kotlin.Long) : TutuMetricaParam()

    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.BooleanArray")
    @Serializable
    data class BooleanArray(override val value: Array<kotlin.Boolean>) : ArrayParam<kotlin.Boolean>()

    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.DoubleArray")
    @Serializable
    data class DoubleArray(override val value: Array<kotlin.Double>) : ArrayParam<kotlin.Double>()

    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.FloatArray")
    @Serializable
    data class FloatArray(override val value: Array<kotlin.Float>) : ArrayParam<kotlin.Float>()

    @SerialName("ru.torbetra.analytics.impl.userway.model.TutuMetricaParam.LongArray")
    @Serializable
    data class LongArray(override val value: Array<kotlin.Long>) : ArrayParam<kotlin.Long>()
}
