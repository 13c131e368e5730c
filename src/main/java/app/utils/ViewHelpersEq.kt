@file:JvmName("ViewHelpersKt")
@file:JvmMultifileClass

package app.utils

/** Kotlin's List.lastIndex for Java callers. */
fun lastIndex(list: List<*>): Int = list.size - 1
