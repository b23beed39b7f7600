package app.naming

/**
 * How an app key of the statistics is shown. The backend keys the apps by their names
 * ("WhatsApp", "Other"), so the key is shown as it is.
 */
val String.displayName: String
    get() = this
