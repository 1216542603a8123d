/*
 * Guards RxJava sources that must be subscribed on the Android main thread: off it, the observer
 * is failed and false is returned so the caller stops.
 */
package rx.util

import android.os.Looper
import androidx.annotation.RestrictTo
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable

object MainThreadChecker {
    @JvmStatic
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    fun checkMainThread(observer: Observer<*>): Boolean =
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // onSubscribe must come before onError to keep the Observer contract.
            observer.onSubscribe(Disposable.empty())
            observer.onError(
                IllegalStateException(
                    "Expected to be called on the main thread but was " + Thread
                        .currentThread().name
                )
            )
            false
        } else {
            true
        }
}
