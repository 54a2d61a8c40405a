// Stand-in for the Yandex runtime's error type that MapKit's listeners receive; no registry serves
// MapKit.
package com.yandex.runtime

interface Error
