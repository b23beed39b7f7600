/*
 * Carries a child UUID to the gaps screen, written to a Parcel and placed in a Bundle under the
 * key "args".
 */
package com.zalbetec.fyiparentapp.presentation.screens.gaps

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class GapsArgs(
    val childUuid: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(childUuid)
    }

    override fun describeContents(): Int = 0

    fun toBundle(): Bundle = Bundle().apply {
        // GapsViewModel reads this same "args" key from its SavedStateHandle, so the two keys must
        // match.
        putParcelable("args", this@GapsArgs)
    }

    companion object CREATOR : Parcelable.Creator<GapsArgs> {
        /**
         * Reads back the single string that writeToParcel wrote; a null string throws here through
         * !!.
         */
        override fun createFromParcel(parcel: Parcel): GapsArgs = GapsArgs(parcel.readString()!!)
        override fun newArray(size: Int): Array<GapsArgs?> = arrayOfNulls(size)
    }
}
