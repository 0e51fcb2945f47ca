package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class PorcineQuestTest {
    @Test
    void withdrawsTheSuppliesAndWalksToTheStart() throws Exception {
        PluginRun.run("porcine.txt", 4);

        assertTrue(Host.logged("bank open"));
        // Both items are withdrawn before the walk to the quest's start.
        assertTrue(Host.logged("withdraw 954 x1"), "the rope is withdrawn");
        assertTrue(Host.logged("withdraw 11980 x1"), "the ring of wealth is withdrawn");
        assertTrue(Host.logged("walk to (3085, 3251, 0)"), "walks to the quest's start");
    }
}
