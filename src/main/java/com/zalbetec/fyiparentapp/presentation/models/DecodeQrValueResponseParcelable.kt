package com.zalbetec.fyiparentapp.presentation.models

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.api.QrDecodeApi

@Keep
data class DecodeQrValueResponseParcelable(
    val childUuid: String,
    val childBindPin: String,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(childUuid)
        out.writeString(childBindPin)
    }

    fun toBundle(): Bundle {
        val b = Bundle()
        b.putParcelable("args", this)
        return b
    }

    fun toDomain() = QrDecodeApi.DecodeQrValueResponse(
        childUuid,
        childBindPin
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DecodeQrValueResponseParcelable> {
            override fun createFromParcel(parcel: Parcel): DecodeQrValueResponseParcelable {
                // Reads the fields in the order writeToParcel wrote them, childUuid then
                // childBindPin; `!!` makes a null string fail here rather than later.
                return DecodeQrValueResponseParcelable(
                    childUuid = parcel.readString()!!,
                    childBindPin = parcel.readString()!!,
                )
            }

            override fun newArray(size: Int): Array<DecodeQrValueResponseParcelable?> {
                return arrayOfNulls(size)
            }
        }
    }
}
