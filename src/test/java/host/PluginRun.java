package host;

import java.io.IOException;
import java.nio.file.Path;

// Starts the plug-in in the host stand-in as the client does, on a scenario of src/test/resources/scenarios.
public class PluginRun {
    public static HostMain start(String scenario) throws IOException {
        return new HostMain().start(Path.of("src/test/resources/scenarios", scenario));
    }

    public static HostMain run(String scenario, int loops) throws Exception {
        HostMain host = start(scenario);
        // Stops at the given loops or the scenario's seconds, whichever comes first.
        host.runLoops(loops, host.scenario.seconds);
        return host;
    }
}
