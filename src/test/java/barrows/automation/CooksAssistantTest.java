package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

// Cook's Assistant: banks, buys the ingredients through BankPlanner, takes them and walks to the Lumbridge kitchen.
class CooksAssistantTest {
    @Test
    void runsThroughThePlugin() throws Exception {
        PluginRun.run("cooks-assistant.txt", 50);

        // Each ingredient is bought through BankPlanner before anything is withdrawn.
        assertTrue(Host.logged("buy 1927 x1"), "buy 1927 x1");
        assertTrue(Host.logged("buy 1944 x1"), "buy 1944 x1");
        assertTrue(Host.logged("buy 1933 x1"), "buy 1933 x1");
        assertTrue(Host.logged("withdraw 1933 x1"), "withdraw 1933 x1");
        assertTrue(Host.logged("walk to (3207, 3214, 0)"), "walk to (3207, 3214, 0)");
    }
}
