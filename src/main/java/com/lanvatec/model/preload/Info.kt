/*
 * Makes an Info a Parcelable by writing name, url, rawPhoto, the nested Template and index in one
 * fixed order, which the parcel constructor reads back in that order.
 */
package com.lanvatec.model.preload

import android.os.Parcel
import android.os.Parcelable

/**
 * One style item: its name, picture, raw photo and generation template; index is the style's position, set at
 * run time.
 */
data class Info(
    var name: String? = null,
    var url: String? = null,
    var rawPhoto: String? = null,
    var template: Template? = null,
    var index: Int = 0
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Info> {
        override fun createFromParcel(parcel: Parcel): Info {
            return Info(parcel)
        }

        override fun newArray(size: Int): Array<Info?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(Template::class.java.classLoader),
        parcel.readInt())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(url)
        parcel.writeString(rawPhoto)
        // A null template is written as a null marker, and readParcelable returns null for it, so
        // an Info without a template survives the round trip.
        parcel.writeParcelable(template, flags)
        parcel.writeInt(index)
    }

    override fun describeContents(): Int {
        return 0
    }
}
