package flow;

import annotation.NotNull;
import annotation.Nullable;

import java.time.Duration;
import java.time.temporal.ChronoUnit;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.a3_2;
import kotlinx.coroutines.flow.g_2;
import kotlinx.coroutines.flow.i_2;
import kotlinx.coroutines.j0_2;
import kotlinx.coroutines.m1_2;
import kotlinx.coroutines.t0_2;

/**
 * Every Duration here goes through toMillis, so a negative value acts as 0 and a sub-millisecond
 * one as 1.
 */
public final class DurationFlowsKt {

/**
 * Worked values: 500 µs gives 1, and 1.9 ms gives 1 because toMillis truncates. The cut-off is
 * Long.MAX_VALUE ms split into 9223372036854775 s plus 807 ms. At or above it the result clamps
 * instead of Duration.toMillis throwing ArithmeticException.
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
@m1_2
public static final <T> g_2<T> debounce(@NotNull g_2<? extends T> flow, @NotNull Duration timeout) {
   return i_2.a0(flow, toMillis(timeout));
}

@Nullable
public static final Object delayFor(@NotNull Duration duration, @NotNull Continuation<? super Unit> continuation) {
   Object result = t0_2.b(toMillis(duration), continuation);
   // Passes the suspension marker through so the caller suspends. Any other result means the delay
   // already finished, and Unit is returned.
   return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
}

public static final <R> void onTimeout(@NotNull kotlinx.coroutines.selects.a_2<? super R> select, @NotNull Duration timeout, @NotNull Function1<? super Continuation<? super R>, ? extends Object> block) {
   select.n(toMillis(timeout), block);
}

@NotNull
@m1_2
public static final <T> g_2<T> sample(@NotNull g_2<? extends T> flow, @NotNull Duration period) {
   return i_2.A1(flow, toMillis(period));
}

@Nullable
public static final <T> Object withTimeout(@NotNull Duration timeout, @NotNull Function2<? super j0_2, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
   return a3_2.c(toMillis(timeout), block, continuation);
}

@Nullable
public static final <T> Object withTimeoutOrNull(@NotNull Duration timeout, @NotNull Function2<? super j0_2, ? super Continuation<? super T>, ? extends Object> block, @NotNull Continuation<? super T> continuation) {
   return a3_2.e(toMillis(timeout), block, continuation);
}
}
