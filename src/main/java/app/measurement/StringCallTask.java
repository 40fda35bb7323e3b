/*
 * A queued job that passes its stored string to EventController.process for its controller. It
 * always returns null, so anyone waiting on it gets no value.
 */
package app.measurement;

import java.util.concurrent.Callable;

@SuppressWarnings("ALL")
public final class StringCallTask implements Callable {
    public final String value;
    public final EventController controller;

    public StringCallTask(EventController controller, String value) {
        this.controller = controller;
        this.value = value;
    }

    @Override
    public final Object call() {
        EventController.process(this.controller, this.value);
        return null;
    }
}
