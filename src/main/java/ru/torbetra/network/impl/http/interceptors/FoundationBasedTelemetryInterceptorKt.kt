/*
 * Finds an annotation on the Retrofit service method that produced a request, read from its
 * Invocation tag. Requests without that tag yield null.
 */
package ru.torbetra.network.impl.http.interceptors

import okhttp3.Request

import retrofit2.Invocation

@Suppress("UNCHECKED_CAST")
internal fun <T: Annotation> Request.findAnnotation(annClass: Class<T>): T? {
    val method = tag(Invocation::class.java)?.method()
    val annotations = method?.declaredAnnotations ?: emptyArray()

    for (annotation in annotations) {
        // Matches the exact annotation type only.
        if (annotation.annotationClass.java === annClass) {
            return annotation as? T
        }
    }

    return null
}
