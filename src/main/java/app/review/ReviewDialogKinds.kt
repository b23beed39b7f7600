/*
 * Maps the review dialogs to and from the int stored in ReviewState.
 */
package app.review

/**
 * The dialogs of the review screen. ReviewState keeps the shown one as an int: 0 for none, else
 * the ordinal plus one (1 info, 2 hint, 3 empty), as the reducers write it.
 */
enum class ReviewDialogKinds {
    INFO,
    HINT,
    EMPTY;

    /** The int ReviewState keeps for this dialog. */
    val type: Int get() = ordinal + 1

    /**
     * Example: of(2) reads entries[1], which is HINT. A value above 3 or below 0 throws
     * IndexOutOfBoundsException.
     */
    companion object {
        /** The dialog an int of ReviewState stands for; null for 0. */
        @JvmStatic
        fun of(type: Int): ReviewDialogKinds? = if (type == 0) null else entries[type - 1]
    }
}
