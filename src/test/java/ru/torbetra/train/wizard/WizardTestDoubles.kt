package ru.torbetra.train.wizard

import java.lang.reflect.Proxy
import ru.torbetra.train.core.utils.ResourceManager

/** A ResourceManager whose strings name their resource id ("text 123"), for the wizard's presenter tests. */
fun resourceTexts(): ResourceManager =
    Proxy.newProxyInstance(ResourceManager::class.java.classLoader, arrayOf(ResourceManager::class.java)) { _, method, args ->
        if (method.returnType == String::class.java) "text ${args!![0]}" else 0
    } as ResourceManager
