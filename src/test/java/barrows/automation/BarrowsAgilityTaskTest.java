package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.PluginRun;
import org.junit.jupiter.api.Test;

class BarrowsAgilityTaskTest {
    @Test
    void buysItsSuppliesThroughBankPlanner() throws Exception {
        PluginRun.run("agility.txt", 60);

        assertTrue(Host.logged("bank open"));
        // Each purchase is logged with quantity and the price offered.
        assertTrue(Host.logged("buy 3853 x1 at 5500"), "a games necklace");
        assertTrue(Host.logged("buy 12625 x20 at 14000"), "stamina potions at DialogConfig.staminaPotionPrice");
    }
}
