package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class ImpCatcherTest {
    @Test
    void banksAndWithdrawsTheMagicLoadout() throws Exception {
        // the loadout is never complete (hidden names), so the step loops until the host stops it
        PluginRun.start("imp_catcher.txt").runLoops(3, 2);

        // Only the withdrawals are checked, since the loadout step loops until the host stops it.
        assertTrue(Host.logged("bank open"));
        assertTrue(Host.logged("withdraw 1381 x1"), "the magic loadout's staff is withdrawn");
        assertTrue(Host.logged("withdraw 1704 x1"), "the uncharged glory is withdrawn");
    }
}
