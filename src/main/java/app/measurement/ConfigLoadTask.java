/*
 * A queued job that passes its core and a ConfigController, held as a ConfigSource, to
 * ReportingCore.runWithConfig, and returns whatever that call returns.
 */
package app.measurement;

import configuration.ConfigController;
import configuration.ConfigSource;

import java.util.concurrent.Callable;

@SuppressWarnings("ALL")
public final class ConfigLoadTask implements Callable {
    public final ConfigSource source;
    public final ReportingCore core;

    public ConfigLoadTask(ReportingCore core, ConfigController controller) {
        this.core = core;
        this.source = controller;
    }

    @Override
    public final Object call() {
        return ReportingCore.runWithConfig(this.core, this.source);
    }
}
