package app.ui.callbacks

/** The colour of a device row's warnings indicator. */
enum class WarningLevels {
    /** The device reports and has no monitoring gaps. */
    NONE,

    /** The device's statistics show monitoring gaps. */
    GAPS,

    /** No activity of the device is known. */
    UNAVAILABLE,
}
