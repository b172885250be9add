/*
 * Holds the app's settings as a Parcelable and writes them to files/config.dat through
 * ObjectSource. writeToParcel and createFromParcel handle the same four fields in the same order,
 * and each boolean is stored as an int of 1 or 0. A field added to one of them must be added to
 * the other at the same position.
 */
package com.lanvatec.model.preload

import android.os.Parcel
import android.os.Parcelable
import com.lanvatec.application.AiGC
import com.lanvatec.common.repo.local.ObjectSource

/**
 * The settings kept in files/config.dat: first start, save path, whether preload.dat is saved, and the
 * agreement page shown.
 */
class ConfigLocal(
    var firstStart: Boolean,
    var savePath: String?,
    var savePreload: Boolean
) : Parcelable {
    var protocol: Boolean = true

    fun update() {
        // Only saves, so no parcelCreator is set: save() writes the class name and the fields
        // without reading one.
        ObjectSource(ObjectSource.Builder().apply {
            directory = AiGC.appContext().filesDir
            fileName = Config.configDat
        }).save(this)
    }

    companion object CREATOR : Parcelable.Creator<ConfigLocal> {
        override fun createFromParcel(parcel: Parcel): ConfigLocal {
            return ConfigLocal(parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0).apply {
                protocol = parcel.readInt() != 0
            }
        }

        override fun newArray(size: Int): Array<ConfigLocal?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (firstStart) 1 else 0)
        parcel.writeString(savePath)
        parcel.writeInt(if (savePreload) 1 else 0)
        parcel.writeInt(if (protocol) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }
}
