package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.nio.file.Path;

import host.Scenario;
import net.runelite.client.game.ItemManager;
import org.junit.jupiter.api.Test;

class ItemPriceLookupTest {
    @Test
    void namesAnItemThroughTheItemManager() throws Exception {
        Scenario.load(Path.of("src/test/resources/scenarios/prayer.txt"));

        // The name comes from the scenario's item data, loaded through the ItemManager.
        assertEquals("Dragon bones", new ItemPriceLookup(new ItemManager()).getItemName(536));
    }
}
