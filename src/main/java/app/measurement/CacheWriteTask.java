/*
 * A queued job that writes one message and its elapsed time to the controller's log writer. It
 * writes nothing when the controller's handler state reports that it is already handling.
 */
package app.measurement;

import java.util.concurrent.Callable;

@SuppressWarnings("ALL")
public final class CacheWriteTask implements Callable {
    public final long elapsed;
    public final String message;
    public final EventController controller;

    public CacheWriteTask(EventController controller, long elapsed, String message) {
        this.controller = controller;
        this.elapsed = elapsed;
        this.message = message;
    }

    @Override
    public final Object call() {
        EventController controller = this.controller;
        HandlerState handlerState = controller.handlerState;
        // A null handlerState counts as not handling, so the write goes ahead.
        if (handlerState == null ? false : handlerState.handling.get()) {
            return null;
        }
        controller.logStore.writer.write(this.message, this.elapsed);
        return null;
    }
}
