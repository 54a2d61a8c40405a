package ru.torbetra.user_space.extentions

/**
 * Заменяет все  обычные пробелы на неразрывные
 * */
fun String.replaceToNonBreakingSpaces(): String = replace(" ", "\u00A0")
