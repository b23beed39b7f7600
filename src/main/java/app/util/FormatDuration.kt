package app.util

import android.content.Context
import com.zalbetec.fyiparentapp.R

/** A duration in minutes as hours and minutes, e.g. "2 h 5 min", or only minutes under an hour. */
fun formatDuration(minutes: Long, context: Context): String =
    if (minutes < 60) {
        context.getString(R.string.duration_minutes, minutes)
    } else {
        context.getString(R.string.duration_hours_minutes, minutes / 60, minutes % 60)
    }
