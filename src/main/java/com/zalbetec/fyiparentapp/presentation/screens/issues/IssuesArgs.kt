/*
 * Carries the issues screen's arguments (child id, period and an optional app name) as a
 * Parcelable, and packs them into a Bundle under the key "args", which the issues view model reads
 * back as its initial state.
 */
package com.zalbetec.fyiparentapp.presentation.screens.issues

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import app.domain.usecases.IssuesScreenDataUseCase

@Keep
data class IssuesArgs(
    val childUuid: String,
    val selectedPeriod: IssuesScreenDataUseCase.Period,
    val appName: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    fun toBundle() = Bundle().apply { putParcelable("args", this@IssuesArgs) }

    /**
     * The write order here must match the read order in createFromParcel, and the period is stored
     * by its enum constant name.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(childUuid)
        out.writeString(selectedPeriod.name)
        out.writeString(appName)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<IssuesArgs> {
            // Fields are read back in write order. A missing childUuid or period fails on !!, and
            // an unknown period name makes valueOf throw.
            override fun createFromParcel(parcel: Parcel) = IssuesArgs(
                childUuid = parcel.readString()!!,
                selectedPeriod = IssuesScreenDataUseCase.Period.valueOf(parcel.readString()!!),
                appName = parcel.readString(),
            )

            override fun newArray(size: Int): Array<IssuesArgs?> = arrayOfNulls(size)
        }
    }
}
