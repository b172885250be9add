/*
 * Carries one category (id, optional Info list, optional name) through an Android Parcel so that
 * it can travel as an Intent extra. The Parcel constructor reads the fields in the same order that
 * writeToParcel writes them: id, then list, then name.
 */
package com.lanvatec.model.preload

import android.os.Parcel
import android.os.Parcelable

/**
 * 单个分类：在列表中展示为一行（标题 + 可横向滑动的 [Info] 列表）。
 *
 * [info] 该分类下的条目。
 */
data class Style(
    var id: Int,
    var info: List<Info>?,
    var name: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Style> {
        override fun createFromParcel(parcel: Parcel): Style {
            return Style(parcel)
        }

        override fun newArray(size: Int): Array<Style?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Uses Info's class loader to rebuild the list elements. A null list written by writeList
     * reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readArrayList(Info::class.java.classLoader) as MutableList<Info>?,
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeList(info)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }
}
