package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class BarrowsPrayerTaskTest {
    @Test
    void buysWhatTheBankLacksThenTakesTheSuppliesAndTeleports() throws Exception {
        PluginRun.run("prayer.txt", 40);

        assertTrue(Host.logged("buy 536 x481 at 2800"), "bones bought at the Grand Exchange");
        assertTrue(Host.logged("buy 21166 x2 at 5000"));
        assertTrue(BarrowsPrayerTask.requests.isEmpty(), "every purchase made");
        assertTrue(Host.logged("withdraw 536 x200 noted"), "the task went on with its supplies");
        assertTrue(Host.logged("withdraw 21166 x1"));
        assertTrue(Host.logged("on item Burning amulet(5) (21166)"), "rubbed the teleport amulet");
    }
}
