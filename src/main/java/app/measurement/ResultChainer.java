/*
 * Takes a Boolean result and appends a ChainCallable built from it to the end of the controller's
 * SerialWorker chain, then returns the task for that new step.
 */
package app.measurement;

@SuppressWarnings("ALL")
public final class ResultChainer implements l4.h_2 {
    public final EventController controller;
    public final l4.i task;

    public ResultChainer(EventController controller, l4.x_2 task) {
        this.controller = controller;
        this.task = task;
    }

    @Override
    public final l4.i l(Object obj) {
        Boolean booleanValue = (Boolean) obj;
        SerialWorker worker = this.controller.worker;
        ChainCallable callable = new ChainCallable(this, booleanValue);
        // Holding worker.lock makes reading and replacing worker.tail a single step. Concurrent
        // callers therefore append one after another instead of both chaining off the same tail.
        synchronized (worker.lock) {
            l4.i continueWith = worker.tail.h(worker.executor, new CallableContinuation(callable));
            com.google.android.gms.internal.measurement.x0_2 continuation = new com.google.android.gms.internal.measurement.x0_2();
            // The next job chains off this continuation of the new step, while the caller still
            // receives continueWith itself.
            worker.tail = continueWith.f(worker.executor, continuation);
            return continueWith;
        }
    }
}
