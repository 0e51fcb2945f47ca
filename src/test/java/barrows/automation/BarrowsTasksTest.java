package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class BarrowsTasksTest {
    @Test
    void ernestTheChickenTakesItsKeyItemsAndWalksToTheManor() throws Exception {
        PluginRun.run("ernest.txt", 5);

        assertTrue(Host.logged("withdraw 952 x1"));
        assertTrue(Host.logged("withdraw 273 x1"));
        // The walk target is read from BarrowsTasks, so a moved point keeps this test in step.
        assertTrue(Host.logged("walk to " + BarrowsTasks.tombPoint));
    }
}
