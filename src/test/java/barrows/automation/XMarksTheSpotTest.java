/*
 * Runs forty loops of the x_marks scenario and checks the log for two buys, each with its count
 * and price, and the withdrawal of the spade.
 */
package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class XMarksTheSpotTest {
    @Test
    void buysWhatTheBankLacksThenWithdrawsIt() throws Exception {
        PluginRun.run("x_marks.txt", 40);

        assertTrue(Host.logged("buy 952 x1 at 5900"), "the spade is bought");
        assertTrue(Host.logged("buy 12625 x5 at 14000"), "the stamina potions are bought last");
        assertTrue(Host.logged("withdraw 952 x1"), "the spade is withdrawn");
    }
}
