package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

// Freeing the Mountain Dwarf: takes its supplies and walks to the Lumbridge kitchen to start.
class MountainDwarfTest {
    @Test
    void runsThroughThePlugin() throws Exception {
        PluginRun.run("mountain-dwarf.txt", 10);

        // Four buckets and one item of 1059 are withdrawn before the walk to the kitchen.
        assertTrue(Host.logged("withdraw 1905 x4"), "withdraw 1905 x4");
        assertTrue(Host.logged("withdraw 1059 x1"), "withdraw 1059 x1");
        assertTrue(Host.logged("walk to (3207, 3214, 0)"), "walk to (3207, 3214, 0)");
    }
}
