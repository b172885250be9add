/*
 * Carries a style's generation settings in two forms: as a Gson body under the SerializedName
 * keys, and as a Parcelable nested inside Info. The numeric fields are nullable, so they go
 * through writeValue and readValue. These record a type tag before each value and give back null
 * for a null field. prompt and initImageId use plain strings.
 */
package com.lanvatec.model.preload

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * A style's generation settings, under the names of the Leonardo create-generation body that it is sent as.
 */
data class Template(
    @SerializedName("prompt") var prompt: String? = null,
    @SerializedName("num_images") var numImages: Int? = null,
    @SerializedName("width") var width: Int? = null,
    @SerializedName("height") var height: Int? = null,
    @SerializedName("init_strength") var initStrength: Float? = null,
    @SerializedName("init_image_id") var initImageId: String? = null
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Template> {
        override fun createFromParcel(parcel: Parcel): Template {
            return Template(parcel)
        }

        override fun newArray(size: Int): Array<Template?> {
            return arrayOfNulls(size)
        }
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Int::class.java.classLoader) as Int?,
        parcel.readValue(Float::class.java.classLoader) as Float?,
        parcel.readString())

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(prompt)
        parcel.writeValue(numImages)
        parcel.writeValue(width)
        parcel.writeValue(height)
        // initStrength is written as a Float value, so the parcel constructor's cast to Float?
        // matches the tag that readValue finds; the three Int fields likewise.
        parcel.writeValue(initStrength)
        parcel.writeString(initImageId)
    }

    override fun describeContents(): Int {
        return 0
    }
}
