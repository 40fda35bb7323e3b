/*
 * Blocks the calling thread until a task completes or a timeout passes, then returns the task's
 * value or throws. A one-count latch is released by a listener that runs on a shared static
 * executor, and the thread waits on that latch.
 */
package app.measurement;

import android.os.Looper;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * A helper class for awaiting a task's result, even if on the main thread
 * @noinspection ALL
 */
public final class TaskAwaiter {
    public static final ExecutorService executor;

    public static <TResult> TResult awaitResult(l4.i<TResult> task) {
        try {
            CountDownLatch latch = new CountDownLatch(1);
            // The listener ignores the outcome. It only releases the latch, and the checks after
            // the wait read the task's state.
            l4.a_2 listener = completed -> {
                latch.countDown();
                return null;
            };
            task.f(executor, listener);

            // waits a shorter time on the main thread
            if (Looper.getMainLooper() == Looper.myLooper()) {
                // When the timeout passes, await returns false instead of throwing. The checks
                // below then find the task unfinished.
                latch.await(3L, TimeUnit.SECONDS);
            } else {
                latch.await(4L, TimeUnit.SECONDS);
            }

            // Checked in order: n() returns the value, l() raises CancellationException, and m()
            // raises IllegalStateException wrapping i(). If none is true, a TimeoutException
            // follows.
            if (task.n()) {
                return task.j();
            }
            if (task.l()) {
                throw new CancellationException("Task is already canceled");
            }
            if (task.m()) {
                throw new IllegalStateException(task.i());
            }
            throw new TimeoutException();
        } catch (Throwable thrown) {
            // An InterruptedException from await also lands here and is rethrown unchanged, along
            // with the exceptions thrown above.
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }

    static {
        // Created once when the class loads and shared by every awaitResult call.
        ExecutorService execute = ProgressTicker.newExecutor("awaitEvenIfOnMainThread task continuation executor");
        executor = execute;
    }
}
