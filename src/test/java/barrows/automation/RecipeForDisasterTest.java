/*
 * Runs ten plug-in loops on the recipe-for-disaster scenario and checks the host log for a full
 * deposit and each withdrawal.
 */
package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

// The start of Recipe for Disaster: banks and takes its supplies.
class RecipeForDisasterTest {
    @Test
    void runsThroughThePlugin() throws Exception {
        PluginRun.run("recipe-for-disaster.txt", 10);

        // Host.logged matches any line containing the text, so "withdraw 2552 x1" would also match
        // an x10 withdrawal.
        assertTrue(Host.logged("deposit inventory"), "deposit inventory");
        assertTrue(Host.logged("withdraw 2552 x1"), "withdraw 2552 x1");
        assertTrue(Host.logged("withdraw 592 x1"), "withdraw 592 x1");
        assertTrue(Host.logged("withdraw 12625 x2"), "withdraw 12625 x2");
    }
}
