/*
 * Wraps plain values into AnalyticsParam subclasses, so an event's parameters can only be scalars
 * or primitive arrays of the listed kinds. Three sets of helpers build them: extension functions,
 * top-level functions that Java sees as analyticsParamOf, and extension properties that Java sees
 * as toAnalyticsParam. The top-level functions and the properties delegate to the extension
 * functions, which call the constructors. Collections are turned into new arrays on conversion.
 */
package ru.torbetra.foundation.solution.analytics

/**
 * A typed value of an analytics event parameter; [value] is the plain value that trackers send.
 */
sealed class AnalyticsParam {

    /**
     * The value is typed Any so that trackers can read every subclass the same way, and each
     * subclass narrows it to its own type.
     */
    abstract val value: Any

    /**
     * Inside this class, String, Int, Double and the others name the nested subclasses, so the
     * plain types have to be written as kotlin.String and so on.
     */
    data class String(override val value: kotlin.String) : AnalyticsParam() {
        /**
         * This is a copy constructor: param is an AnalyticsParam.String here, not a kotlin.String,
         * so it builds a new wrapper around the same value, as the Int and Double ones do.
         */
        constructor(param: String) : this(param.value)
    }

    data class Int(override val value: kotlin.Int) : AnalyticsParam() {
        constructor(param: Int) : this(param.value)
    }

    data class Long(override val value: kotlin.Long) : AnalyticsParam()

    data class Float(override val value: kotlin.Float) : AnalyticsParam()

    data class Double(override val value: kotlin.Double) : AnalyticsParam() {
        constructor(param: Double) : this(param.value)
    }

    data class Boolean(override val value: kotlin.Boolean) : AnalyticsParam()

    /**
     * The array kinds are plain classes, not data classes, so equals and hashCode compare
     * identity, not array contents.
     */
    class StringArray(override val value: Array<kotlin.String>) : AnalyticsParam()

    class IntArray(override val value: kotlin.IntArray) : AnalyticsParam()

    class LongArray(override val value: kotlin.LongArray) : AnalyticsParam()

    class FloatArray(override val value: kotlin.FloatArray) : AnalyticsParam()

    class DoubleArray(override val value: kotlin.DoubleArray) : AnalyticsParam()

    class BooleanArray(override val value: kotlin.BooleanArray) : AnalyticsParam()
}

/**
 * Each extension wraps its receiver unchanged, so 5.getAnalyticsParam() gives
 * AnalyticsParam.Int(5).
 */
fun String.getAnalyticsParam(): AnalyticsParam.String = AnalyticsParam.String(this)

fun Int.getAnalyticsParam(): AnalyticsParam.Int = AnalyticsParam.Int(this)

fun Long.getAnalyticsParam(): AnalyticsParam.Long = AnalyticsParam.Long(this)

fun Float.getAnalyticsParam(): AnalyticsParam.Float = AnalyticsParam.Float(this)

fun Double.getAnalyticsParam(): AnalyticsParam.Double = AnalyticsParam.Double(this)

fun Boolean.getAnalyticsParam(): AnalyticsParam.Boolean = AnalyticsParam.Boolean(this)

/** The same typed values, for callers that pass the plain value as an argument */
@JvmName("analyticsParamOf")
fun getAnalyticsParam(value: String): AnalyticsParam.String = value.getAnalyticsParam()

/**
 * JVM overloads are told apart by their parameter type, so all six can share the Java name
 * analyticsParamOf.
 */
@JvmName("analyticsParamOf")
fun getAnalyticsParam(value: Int): AnalyticsParam.Int = value.getAnalyticsParam()

@JvmName("analyticsParamOf")
fun getAnalyticsParam(value: Long): AnalyticsParam.Long = value.getAnalyticsParam()

@JvmName("analyticsParamOf")
fun getAnalyticsParam(value: Float): AnalyticsParam.Float = value.getAnalyticsParam()

@JvmName("analyticsParamOf")
fun getAnalyticsParam(value: Double): AnalyticsParam.Double = value.getAnalyticsParam()

@JvmName("analyticsParamOf")
fun getAnalyticsParam(value: Boolean): AnalyticsParam.Boolean = value.getAnalyticsParam()

/**
 * Collection<String>, Collection<Int> and Collection<Long> erase to the same JVM signature, so
 * each needs its own JvmName. For example, listOf("a", "b") becomes a two-element String array.
 */
@JvmName("getStringsAnalyticsParam")
fun Collection<String>.getAnalyticsParam(): AnalyticsParam.StringArray = AnalyticsParam.StringArray(toTypedArray())

/**
 * The array is wrapped as it is, not copied, so later writes to it show in the param.
 */
fun Array<String>.getAnalyticsParam(): AnalyticsParam.StringArray = AnalyticsParam.StringArray(this)

@JvmName("getIntsAnalyticsParam")
fun Collection<Int>.getAnalyticsParam(): AnalyticsParam.IntArray = AnalyticsParam.IntArray(toIntArray())

@JvmName("getLongsAnalyticsParam")
fun Collection<Long>.getAnalyticsParam(): AnalyticsParam.LongArray = AnalyticsParam.LongArray(toLongArray())

/**
 * The getters all share the Java name toAnalyticsParam, told apart by receiver type, and each
 * calls the matching extension function.
 */
@get:JvmName("toAnalyticsParam")
val String.analyticsParam: AnalyticsParam.String get() = getAnalyticsParam()

@get:JvmName("toAnalyticsParam")
val Int.analyticsParam: AnalyticsParam.Int get() = getAnalyticsParam()

@get:JvmName("toAnalyticsParam")
val Long.analyticsParam: AnalyticsParam.Long get() = getAnalyticsParam()

@get:JvmName("toAnalyticsParam")
val Float.analyticsParam: AnalyticsParam.Float get() = getAnalyticsParam()

@get:JvmName("toAnalyticsParam")
val Double.analyticsParam: AnalyticsParam.Double get() = getAnalyticsParam()

@get:JvmName("toAnalyticsParam")
val Boolean.analyticsParam: AnalyticsParam.Boolean get() = getAnalyticsParam()

/**
 * Only String collections have a property form; Int and Long collections use the functions.
 */
@get:JvmName("toStringsAnalyticsParam")
val Collection<String>.analyticsParam: AnalyticsParam.StringArray get() = getAnalyticsParam()
