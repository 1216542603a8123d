/*
 * Finds a Parcelable class's static CREATOR by reflection and returns it typed to T, or throws
 * IllegalArgumentException when the field holds something else.
 */
package app.parcel

import android.os.Parcelable

inline fun <reified T : android.os.Parcelable> parcelCreator():Parcelable.Creator<T> {
    // A class without its own CREATOR field makes getDeclaredField throw NoSuchFieldException
    // before any check below.
    val creatorField = T::class.java.getDeclaredField("CREATOR")
    // get(null) reads the static field; a non-Creator value becomes null, which the elvis turns
    // into the exception.
    return when(val creator = creatorField.get(null)) {
        is Parcelable.Creator<*> -> creator as Parcelable.Creator<T>
        else -> null
    } ?: throw IllegalArgumentException("Could not access CREATOR field in class ${T::class.simpleName}")
}
