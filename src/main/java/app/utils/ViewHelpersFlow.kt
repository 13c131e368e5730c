/*
 * Reads a bounded int setting from the JVM system properties.
 */
@file:JvmName("ViewHelpersKt")
@file:JvmMultifileClass

package app.utils

/** kotlinx.coroutines' systemProp: the int system property [name], or [default]; out of [min]..[max] throws. */
fun getSystemInt(name: String, default: Int, min: Int, max: Int): Int {
    // A missing property, or one that is not a whole number, returns default without the range
    // check. For example, "abc" gives default, while "9" with the range 1..4 throws
    // IllegalArgumentException.
    val value = System.getProperty(name)?.toIntOrNull() ?: return default
    require(value in min..max) { "System property '$name' should be in range $min..$max, but is '$value'" }
    return value
}
