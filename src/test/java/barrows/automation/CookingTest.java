package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

// Cooking: takes raw shrimps and a ring of dueling, and walks to the Al Kharid range.
class CookingTest {
    @Test
    void runsThroughThePlugin() throws Exception {
        PluginRun.run("cooking.txt", 10);

        // The ring of dueling and the raw shrimps are taken before walking to the range.
        assertTrue(Host.logged("withdraw 2552 x1"), "withdraw 2552 x1");
        assertTrue(Host.logged("withdraw 317 x27"), "withdraw 317 x27");
        assertTrue(Host.logged("walk to (3272, 3180, 0)"), "walk to (3272, 3180, 0)");
    }
}
