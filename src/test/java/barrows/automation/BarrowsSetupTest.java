package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import org.junit.jupiter.api.Test;

class BarrowsSetupTest {
    @Test
    void belowRanged30TakesItsGearAndGoesToFightThroughMagicBankingTask() throws Exception {
        TaskFirst.run("ranged.txt", BarrowsSetup.class, 6, 5);

        assertTrue(Host.logged("withdraw 841 x1"));
        assertTrue(Host.logged("withdraw 882 x2000"));
        // Below Ranged 30 the fight goes through MagicBankingTask; from 30 it goes through
        // BarrowsTask2.
        assertTrue(Host.logged("walk to (3031, 3305, 0)"), "MagicBankingTask's fighting spot");
    }
}
