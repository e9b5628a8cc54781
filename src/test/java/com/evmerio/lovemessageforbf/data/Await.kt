package com.evmerio.lovemessageforbf.data

import androidx.lifecycle.LiveData
import org.robolectric.shadows.ShadowLooper

/** The first value the LiveData emits: Room computes it on its IO thread and posts it to the main looper. */
fun <T> LiveData<T>.await(): T {
    var value: T? = null
    observeForever { value = it }
    val end = System.currentTimeMillis() + 10_000
    while (value == null && System.currentTimeMillis() < end) {
        ShadowLooper.idleMainLooper()
        Thread.sleep(10)
    }
    return value ?: throw AssertionError("no value emitted")
}
