package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

import host.Host;
import host.Scenario;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import org.junit.jupiter.api.Test;

class BankPlannerTest {
    private static List<ItemStats> plan(int calls, ItemStats... requests) {
        List<ItemStats> list = new ArrayList<>(List.of(requests));
        for (int i = 0; i < calls; i++) {
            BankPlanner.plan(list);
        }
        return list;
    }

    @Test
    void walksToTheGrandExchangeTakesTheCoinsAndBuysEachRequest() throws Exception {
        // Twelve calls cover walking, opening the bank, withdrawing, opening the exchange and both
        // buys.
        Scenario.load(Path.of("src/test/resources/scenarios/finished.txt"));
        Host.local.setWorldLocation(new WorldPoint(3222, 3218, 0));
        Host.add(Host.bank, 995, 50000, false);

        // The requests cost 10 * 300 = 3000 and 20 * 900 = 18000 coins.
        List<ItemStats> left = plan(12, new ItemStats(379, 10, 300), new ItemStats(8007, 20, 900));

        assertTrue(BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Host.local));
        assertTrue(Host.logged("withdraw 995 x3000"));
        assertTrue(Host.logged("buy 379 x10 at 300"));
        assertTrue(Host.logged("buy 8007 x20 at 900"));
        assertTrue(left.isEmpty());
        // Coins across bank and inventory fall by exactly both costs: 50000 - 3000 - 18000 =
        // 29000.
        assertEquals(50000 - 3000 - 18000, Host.count(Host.bank, 995) + Host.count(Host.inventory, 995));
    }

    @Test
    void keepsARequestItCannotPayFor() throws Exception {
        Scenario.load(Path.of("src/test/resources/scenarios/finished.txt"));
        // 1000 coins cannot cover 10 * 300 = 3000, so the buy step is never reached.
        Host.add(Host.bank, 995, 1000, false);

        List<ItemStats> left = plan(6, new ItemStats(379, 10, 300));

        assertFalse(Host.logged("buy"));
        assertEquals(1, left.size());
    }
}
