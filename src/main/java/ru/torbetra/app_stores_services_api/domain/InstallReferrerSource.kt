/*
 * Lists install stores, each carrying a fixed string value.
 */
package ru.torbetra.app_stores_services_api.domain

enum class InstallReferrerSource(val value: String) {
    RUSTORE("ruStore"),
    GOOGLE("googleStore"),
    HUAWEI("huawei")
}
