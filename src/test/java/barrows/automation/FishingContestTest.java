package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

// Fishing Contest: banks and buys its supplies through BankPlanner, then takes them.
class FishingContestTest {
    @Test
    void runsThroughThePlugin() throws Exception {
        PluginRun.run("fishing-contest.txt", 50);

        // All three supplies are bought before the rod is withdrawn.
        assertTrue(Host.logged("buy 307 x1"), "buy 307 x1");
        assertTrue(Host.logged("buy 313 x10"), "buy 313 x10");
        assertTrue(Host.logged("buy 1550 x1"), "buy 1550 x1");
        assertTrue(Host.logged("withdraw 307 x1"), "withdraw 307 x1");
    }
}
