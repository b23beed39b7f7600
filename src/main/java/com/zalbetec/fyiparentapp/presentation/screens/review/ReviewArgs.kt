package com.zalbetec.fyiparentapp.presentation.screens.review

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable

/** What the review screen opens with: the child whose flagged messages it shows. */
data class ReviewArgs(
    val childUuid: String
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(childUuid)
    }

    override fun describeContents(): Int = 0

    /** The key "args" is the one ReviewViewModel reads from its SavedStateHandle. */
    fun toBundle(): Bundle = Bundle().apply {
        putParcelable("args", this@ReviewArgs)
    }

    companion object CREATOR : Parcelable.Creator<ReviewArgs> {
        override fun createFromParcel(parcel: Parcel): ReviewArgs = ReviewArgs(parcel.readString()!!)
        override fun newArray(size: Int): Array<ReviewArgs?> = arrayOfNulls(size)
    }
}
