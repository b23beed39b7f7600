package app.naming

/** An app's name from the statistics ("WhatsApp", "Other", ...) as a title: its first letter upper case. */
val String.displayName: String
    get() = replaceFirstChar { it.titlecase() }
