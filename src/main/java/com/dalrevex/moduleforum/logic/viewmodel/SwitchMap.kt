package com.dalrevex.moduleforum.logic.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.Transformations

/**
 * switchMap whose block may answer null (no source until the trigger holds a value), as the view
 * models here write it; the served lifecycle-livedata-ktx only takes a non-null LiveData.
 */
fun <X, Y> LiveData<X>.switchMap(transform: (X) -> LiveData<Y>?): LiveData<Y> =
    Transformations.switchMap(this) { transform(it) }
