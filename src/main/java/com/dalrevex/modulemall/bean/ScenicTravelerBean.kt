package com.dalrevex.modulemall.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * 出行人; isSelected is the pick on the order screen. Travels in intents as its JSON; inside the ticket
 * order (ScenicIntentTicketData) it travels serialized.
 */
data class ScenicTravelerBean(
    @field:SerializedName("traveler_id")
    val travelerId: String = "",
    val name: String = "",
    val mobile: String = "",
    @field:SerializedName("id_type")
    val idType: String = "",
    @field:SerializedName("id_type_name")
    val idTypeName: String = "",
    @field:SerializedName("id_no")
    val idNo: String = "",
    var isSelected: Boolean = false,
) : Parcelable, Serializable {
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeString(Gson().toJson(this))

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<ScenicTravelerBean> {
        override fun createFromParcel(source: Parcel): ScenicTravelerBean =
            Gson().fromJson(source.readString(), ScenicTravelerBean::class.java)

        override fun newArray(size: Int) = arrayOfNulls<ScenicTravelerBean>(size)
    }
}
