/*
 * Receives string events and queues each one on the controller's worker as a CacheWriteTask.
 */
package app.measurement;

import events.EventListener;

/** @noinspection ALL*/
public final class EventForwarder implements EventListener {
    public final ReportingCore core;

    public EventForwarder(ReportingCore core) {
        this.core = core;
    }

    @Override
    public final void onEvent(String str) {
        ReportingCore core = this.core;
        // This is milliseconds since core.startTime. For example, a start of 1000 and a current
        // time of 1250 gives 250.
        final long elapsed = System.currentTimeMillis() - core.startTime;
        EventController controller = core.controller;
        controller.worker.submit(new CacheWriteTask(controller, elapsed, str));
    }
}
