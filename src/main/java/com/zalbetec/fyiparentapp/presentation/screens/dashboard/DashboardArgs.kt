/*
 * Wraps the child uuid passed to the dashboard as a Parcelable and stores it in a Bundle under
 * "args", the key DashboardViewModel reads from its SavedStateHandle.
 */
package com.zalbetec.fyiparentapp.presentation.screens.dashboard

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class DashboardArgs(
    val childUuid: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(childUuid)
    }

    fun toBundle(): Bundle {
        val b = Bundle()
        b.putParcelable("args", this)
        return b
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DashboardArgs> {
            override fun createFromParcel(parcel: Parcel): DashboardArgs {
                // Reads back the single string writeToParcel wrote; `!!` throws if it was null.
                return DashboardArgs(childUuid = parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<DashboardArgs?> {
                return arrayOfNulls(size)
            }
        }
    }
}
