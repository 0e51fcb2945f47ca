package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

// Fishing below level 10: buys a small fishing net, takes it, walks to Draynor and nets.
class FishingBelowTenTest {
    @Test
    void runsThroughThePlugin() throws Exception {
        PluginRun.run("fishing-below-10.txt", 20);

        assertTrue(Host.logged("buy 303 x1"), "buy 303 x1");
        assertTrue(Host.logged("withdraw 303 x1"), "withdraw 303 x1");
        assertTrue(Host.logged("walk to (3087, 3228, 0)"), "walk to (3087, 3228, 0)");
        // The net is used on spot 1525, the id in FishingBankTask.fishingSpotIds.
        assertTrue(Host.logged("interact Net on NPC Fishing spot (1525)"), "interact Net on NPC Fishing spot (1525)");
    }
}
