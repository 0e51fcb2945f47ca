/*
 * Loads scenarios straight into Host, without starting the plug-in, and drives a StartBuilderTask
 * by hand. needsRestock is expected false while a task is unfinished and true once all are, and
 * one getPollDelay call is expected to step only the first unfinished task.
 */
package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;

import host.Host;
import host.Scenario;
import org.junit.jupiter.api.Test;

class StartBuilderTaskTest {
    private static final Path SCENARIOS = Path.of("src/test/resources/scenarios");

    @Test
    void runsTheFirstUnfinishedTaskAndPassesOverFinishedOnes() throws Exception {
        // Scenario.load clears Host, its log included, before reading, so only this test's actions
        // are logged.
        Scenario.load(SCENARIOS.resolve("sandcrabs.txt"));
        StartBuilderTask builder = new StartBuilderTask();

        assertFalse(builder.needsRestock());
        builder.getPollDelay();
        assertTrue(Host.logged("withdraw 379"), "the sand crabs task banked");
        assertFalse(Host.logged("buy"), "no finished task took a step");
    }

    @Test
    void isFinishedWhenEveryTaskIs() throws Exception {
        Scenario.load(SCENARIOS.resolve("finished.txt"));
        StartBuilderTask builder = new StartBuilderTask();

        assertTrue(builder.needsRestock());
        builder.getPollDelay();
        // An empty log means no task took any step.
        assertTrue(Host.log.isEmpty());
    }
}
