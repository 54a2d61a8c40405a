/*
 * Reply payload of the user API calls that return no data.
 */
package ru.torbetra.core.data.api.user

class EmptyResponse
