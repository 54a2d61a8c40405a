/*
 * An Icon wrapping an IconSizeContainer of Int ids for several sizes.
 */
package ru.torbetra.icon

@JvmInline
public value class MultiSizeResIcon(
  public val ids: IconSizeContainer<Int>,
) : Icon
