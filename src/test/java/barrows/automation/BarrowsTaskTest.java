package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import org.junit.jupiter.api.Test;

class BarrowsTaskTest {
    @Test
    void buysItsGearThenFightsThroughBarrowsAccountTask() throws Exception {
        TaskFirst.run("melee.txt", BarrowsTask.class, 60, 10);

        assertTrue(Host.logged("buy 1331 x1 at 15000"));
        assertTrue(Host.logged("withdraw 1331 x1"));
        // With the gear bought and withdrawn, BarrowsAccountTask takes over the walking.
        assertTrue(Host.logged("walk to (3081, 3475, 0)"), "BarrowsAccountTask.runBankRoutine() walks on");
    }

    @Test
    void fightsByItselfBelowAttackAndStrength20() throws Exception {
        TaskFirst.run("melee-low.txt", BarrowsTask.class, 60, 10);

        assertTrue(Host.logged("walk to (3254, 3290, 0)"), "BarrowsTask.fightBrothers() walks to the fight");
    }
}
