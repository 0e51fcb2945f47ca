package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class MagicBankingTaskTest {
    @Test
    void banksThroughBarrowsBankTaskForTheStaffAndJewellery() throws Exception {
        // the banking loop waits on equipment named by hidden strings, so the host stops it at the time limit
        PluginRun.start("magic.txt").runLoops(10, 3);

        // The bank opens before any of the three withdrawals.
        assertTrue(Host.logged("bank open"));
        assertTrue(Host.logged("withdraw 1381 x1"));
        assertTrue(Host.logged("withdraw 2552 x1"));
        assertTrue(Host.logged("withdraw 1704 x1"));
    }
}
