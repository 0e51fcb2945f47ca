package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class WitchsHouseTest {
    @Test
    void walksToTheBankAndWithdrawsTheMagicLoadout() throws Exception {
        // the loadout is never complete (hidden names), so the step loops until the host stops it
        PluginRun.start("witch_house.txt").runLoops(3, 2);

        // Each check is a substring of any logged line, in any order, within at most three loops
        // or two seconds.
        assertTrue(Host.logged("walk to (3160, 3484, 0)"), "walks to the Grand Exchange bank");
        assertTrue(Host.logged("bank open"));
        assertTrue(Host.logged("withdraw 1059 x1"), "the magic loadout is withdrawn");
    }
}
