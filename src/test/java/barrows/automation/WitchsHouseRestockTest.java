/*
 * Starts the witch's house scenario, queues a withdraw plan and sets the stopped flag by hand,
 * then expects six loops of at most two seconds to buy that item at its plan's count and price.
 */
package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.HostMain;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class WitchsHouseRestockTest {
    @Test
    void missingSuppliesStopTheBankingLoopSoThePurchaseIsMade() throws Exception {
        HostMain host = PluginRun.start("witch_house.txt");
        // the state bankSupplies leaves when the bank lacks cheese
        BarrowsBankTask2.withdrawPlans.add(new ItemStats(1985, 5, 5110));
        BarrowsBankTask2.stopped = true;

        host.runLoops(6, 2);

        assertTrue(Host.logged("buy 1985 x5 at 5110"));
    }
}
