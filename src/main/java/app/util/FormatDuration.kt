/*
 * Formats minute counts for display using string resources.
 */
package app.util

import android.content.Context
import com.zalbetec.fyiparentapp.R

/** A time in minutes as the screens show it: "45 min", or "2 h 5 min" from an hour on. */
fun formatDuration(minutes: Long, context: Context): String =
    if (minutes < 60) {
        context.getString(R.string.duration_minutes, minutes)
    } else {
        // Example: 125 gives 2 hours and 5 minutes, from integer division and the remainder.
        context.getString(R.string.duration_hours_minutes, minutes / 60, minutes % 60)
    }
