/*
 * Passes the child's uuid to the review screen through a bundle, with hand-written Parcelable
 * code: writeToParcel writes only childUuid, and the CREATOR reads it back from the same position.
 */
package com.zalbetec.fyiparentapp.presentation.screens.review

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

/** The review screen's argument: the child whose messages it shows. */
@Keep
data class ReviewArgs(
    val childUuid: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(childUuid)
    }

    override fun describeContents(): Int = 0

    /** Under "args", the key the screens read their arguments from. */
    fun toBundle(): Bundle = Bundle().apply { putParcelable("args", this@ReviewArgs) }

    /**
     * Naming the companion CREATOR gives the static field Android looks up to rebuild the object.
     */
    companion object CREATOR : Parcelable.Creator<ReviewArgs> {
        override fun createFromParcel(parcel: Parcel): ReviewArgs = ReviewArgs(parcel.readString()!!)
        override fun newArray(size: Int): Array<ReviewArgs?> = arrayOfNulls(size)
    }
}
