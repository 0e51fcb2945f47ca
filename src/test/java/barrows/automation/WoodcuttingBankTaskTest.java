/*
 * Runs twelve loops of the woodcutting scenario and checks the log for two withdrawals, a walk to
 * one tile and an interaction with the tree object.
 */
package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class WoodcuttingBankTaskTest {
    @Test
    void banksForTheAxesWalksToTheTreesAndChopsOne() throws Exception {
        PluginRun.run("woodcutting.txt", 12);

        assertTrue(Host.logged("withdraw 1351 x1"));
        assertTrue(Host.logged("withdraw 1359 x1"));
        assertTrue(Host.logged("walk to (3157, 3374, 0)"));
        assertTrue(Host.logged("interact null on TileObject Tree (1276)"), "the tree was found by its id");
    }
}
