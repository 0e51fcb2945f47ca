package host;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

// Starts the plug-in in the host stand-in as the client does, on the finished state plus a test's own lines.
public class PluginRun {
    public static HostMain start(String scenario) throws IOException {
        try (InputStream finished = PluginRun.class.getResourceAsStream("/finished.txt")) {
            Scenario.load(new String(finished.readAllBytes(), StandardCharsets.UTF_8) + "\n" + scenario);
        }
        HostMain host = new HostMain();
        host.start();
        return host;
    }

    public static HostMain run(String scenario, int loops) throws Exception {
        HostMain host = start(scenario);
        host.runLoops(loops, 20);
        return host;
    }
}
