/*
 * Carries the preload lists as a Parcelable so they can be saved as preload.dat and read back. The
 * parcel constructor reads the five lists in the order writeToParcel writes them. banner and style
 * go through writeList, which tags each element with its class, and are read back with the class
 * loader of Info or Style. The three string lists use the string-list calls, and a null list comes
 * back as null.
 */
package com.lanvatec.model.preload

import android.os.Parcel
import android.os.Parcelable

/**
 * The preload data (preload.json): banner items, styles, example photos and the imagine-value pictures.
 */
data class Data(
    var banner: List<Info>? = null,
    var style: List<Style>? = null,
    var example: List<String>? = null,
    var exampleLarge: List<String>? = null,
    var imagineValue: List<String>? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Data> {
        override fun createFromParcel(parcel: Parcel): Data {
            return Data(parcel)
        }

        override fun newArray(size: Int): Array<Data?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readArrayList(Info::class.java.classLoader) as MutableList<Info>?,
        parcel.readArrayList(Style::class.java.classLoader) as MutableList<Style>?,
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeList(banner)
        parcel.writeList(style)
        parcel.writeStringList(example)
        parcel.writeStringList(exampleLarge)
        parcel.writeStringList(imagineValue)
    }

    override fun describeContents(): Int {
        return 0
    }
}
