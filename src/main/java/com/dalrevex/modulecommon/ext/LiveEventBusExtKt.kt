/*
 * Thin wrappers over LiveEventBus, keyed by string tags. getEventObservable is reified, so callers
 * name the event type once. Each of the four observe helpers builds one Observer and registers it
 * on every tag with the activity or fragment as lifecycle owner, so one callback serves several
 * channels. The post helpers send an event right away, after a delay, or in order.
 */
package com.dalrevex.modulecommon.ext

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.Observable

inline fun <reified EVENT> getEventObservable(tag: String): Observable<EVENT> =
    LiveEventBus.get(tag, EVENT::class.java)

inline fun <reified EVENT> AppCompatActivity.observeActivity(tags: Array<String>, crossinline observer: (EVENT) -> Unit) {
    // A single Observer is shared by all tags, so the callback cannot tell which tag an event came
    // on.
    val o = Observer<EVENT> { event -> observer.invoke(event) }
    tags.forEach {
        getEventObservable<EVENT>(it).observe(this, o)
    }
}

inline fun <reified EVENT> Fragment.observeFragment(tags: Array<String>, crossinline observer: (EVENT) -> Unit) {
    val o = Observer<EVENT> { event -> observer.invoke(event) }
    tags.forEach {
        getEventObservable<EVENT>(it).observe(this, o)
    }
}

inline fun <reified EVENT> AppCompatActivity.observeStickyActivity(tags: Array<String>, crossinline observer: (EVENT) -> Unit) {
    val o = Observer<EVENT> { event -> observer.invoke(event) }
    tags.forEach {
        // observeSticky also delivers the last value already posted on the tag, which plain
        // observe does not.
        getEventObservable<EVENT>(it).observeSticky(this, o)
    }
}

inline fun <reified EVENT> Fragment.observeStickyFragment(tags: Array<String>, crossinline observer: (EVENT) -> Unit) {
    val o = Observer<EVENT> { event -> observer.invoke(event) }
    tags.forEach {
        getEventObservable<EVENT>(it).observeSticky(this, o)
    }
}

fun <EVENT> postEvent(tag: String, event: EVENT) {
    // Not reified, so the tag is looked up without a class and the type comes only from the call
    // site.
    LiveEventBus.get<EVENT>(tag).post(event)
}

fun <EVENT> postEventDelay(tag: String, event: EVENT, delay: Long) {
    LiveEventBus.get<EVENT>(tag).postDelay(event, delay)
}

fun <EVENT> postEventOrderly(tag: String, event: EVENT) {
    LiveEventBus.get<EVENT>(tag).postOrderly(event)
}
