package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class BarrowsTask3Test {
    @Test
    void priestInPerilBuysItsSuppliesAndWithdrawsThem() throws Exception {
        PluginRun.run("priest.txt", 40);

        assertTrue(Host.logged("buy 1925 x1 at 9000"));
        assertTrue(Host.logged("buy 7936 x50 at 90"));
        // This withdrawal shows the task went on after its purchases were done.
        assertTrue(Host.logged("withdraw 1331 x1"), "the task went on after its purchases");
        assertTrue(Host.logged("withdraw 12625 x4"));
    }
}
