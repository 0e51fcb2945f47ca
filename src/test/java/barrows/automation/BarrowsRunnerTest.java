package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.time.Duration;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class BarrowsRunnerTest {
    @Test
    void sandCrabsTakesFoodAndWalksToTheFightSpot() throws Exception {
        PluginRun.run("sandcrabs.txt", 3);

        assertTrue(Host.logged("withdraw 379"));
        assertTrue(Host.logged("withdraw 8009 x10"));
        assertTrue(Host.logged("walk to " + BarrowsRunner.fightSpot));
    }

    @Test
    void aDialogOfferingNoneOfTheOptionsEndsTheDialogLoop() {
        Host.dialogOpen = true;
        Host.dialogOptions.add("Maybe later.");

        // A loop that fails to stop on unmatched options fails here after 5 s instead of hanging
        // the run.
        assertTimeoutPreemptively(Duration.ofSeconds(5),
                () -> DialogHelper.continueDialogLoop("Sand crab", new String[]{"Yes."}));
    }
}
