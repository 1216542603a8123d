/*
 * Adapts java.time.Duration arguments to the millisecond-based kotlinx.coroutines APIs for
 * debounce, sample, delay, select timeouts, withTimeout and withTimeoutOrNull. Each public method
 * converts its duration through the shared private toMillis helper, then passes the result and its
 * other arguments straight to the library call. The suspending methods take the caller's
 * Continuation as an explicit last parameter, as Kotlin suspend functions do on the JVM.
 */
package flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;
import kotlinx.coroutines.FlowPreview;
import kotlinx.coroutines.TimeoutKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class DurationFlowsKt {

/**
 * The overflow cutoff of 9223372036854775 seconds plus 807000000 nanoseconds is exactly
 * Long.MAX_VALUE milliseconds, so duration.toMillis() runs only when it cannot overflow. For
 * example, 0.5 ms maps to 1, while 1.5 ms passes the 1 ms check and toMillis truncates it to 1.
 */
private static final long toMillis(Duration duration) {
   // Non-positive durations become 0, sub-millisecond ones 1, overflowing ones Long.MAX_VALUE
   return duration.compareTo(Duration.ZERO) <= 0
      ? 0L
      : (
         duration.compareTo(ChronoUnit.MILLIS.getDuration()) <= 0
            ? 1L
            : (
               duration.getSeconds() >= 9223372036854775L && (duration.getSeconds() != 9223372036854775L || duration.getNano() >= 807000000)
                  ? Long.MAX_VALUE
                  : duration.toMillis()
            )
      );
}

@NotNull
@FlowPreview
public static final <T> Flow<T> debounce(@NotNull Flow<? extends T> flow, @NotNull Duration timeout) {
   // A zero or negative timeout becomes 0 ms here, and 0 is passed on unchanged.
   return FlowKt.debounce(flow, toMillis(timeout));
}

@Nullable
public static final Object delayFor(@NotNull Duration duration, @NotNull Continuation<? super Unit> continuation) {
   Object result = DelayKt.delay(toMillis(duration), continuation);
   // If delay suspended, the suspension marker goes back so the caller suspends too. Otherwise the
   // delay finished at once and Unit is the result.
   return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
}

public static final <R> void onTimeout(@NotNull kotlinx.coroutines.selects.SelectBuilder<? super R> select, @NotNull Duration timeout, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
   // Registers a timeout clause on the select, so block runs if no other clause is chosen within
   // the converted time.
   select.onTimeout(toMillis(timeout), block);
}

@NotNull
@FlowPreview
public static final <T> Flow<T> sample(@NotNull Flow<? extends T> flow, @NotNull Duration period) {
   return FlowKt.sample(flow, toMillis(period));
}

@Nullable
public static final <T> Object withTimeout(@NotNull Duration timeout, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
   // Converted like the other methods, so a non-positive timeout is passed on as 0 ms.
   return TimeoutKt.withTimeout(toMillis(timeout), block, continuation);
}

@Nullable
public static final <T> Object withTimeoutOrNull(@NotNull Duration timeout, @NotNull Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
   return TimeoutKt.withTimeoutOrNull(toMillis(timeout), block, continuation);
}
}
