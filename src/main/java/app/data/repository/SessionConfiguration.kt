/*
 * Holds one mutable value shared across threads. @Volatile makes a write by restoreSession visible
 * to readers on other threads.
 */
package app.data.repository

/**
 * What restoreSession keeps from the backend's configuration: the capture interval
 * (capture_interval, as sent; 0 until it has been fetched). AppComponent shares one instance with
 * the repositories that read it (devices, dashboard).
 */
class SessionConfiguration {
    @Volatile
    var captureInterval: Long = 0
}
