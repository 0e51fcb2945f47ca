package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import org.junit.jupiter.api.Test;

class BarrowsSetupFrom30Test {
    @Test
    void fromRanged30FightsThroughBarrowsTask2() throws Exception {
        TaskFirst.run("ranged30.txt", BarrowsSetup.class, 8, 5);

        assertTrue(Host.logged("withdraw 809 x500"));
        // Opening the combat tab is how auto retaliate gets turned on.
        assertTrue(Host.logged("tab COMBAT"), "auto retaliate is turned on");
        assertTrue(Host.logged("walk to (3377, 3150, 0)"), "BarrowsTask2's fighting area");
    }
}
