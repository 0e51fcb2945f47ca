package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import org.junit.jupiter.api.Test;

// Fishing Contest reached through the Mountain Dwarf: takes the rod, bait and garlic from the bank.
class FishingContestFromDwarfTest {
    @Test
    void runsThroughItsCaller() throws Exception {
        TaskFirst.run("fishing-contest-dwarf.txt", RecipeForDisasterDwarfTask.class, 10, 20);

        // Reached through the Mountain Dwarf task, the supplies come from the bank with no
        // purchases.
        assertTrue(Host.logged("withdraw 307 x1"), "withdraw 307 x1");
        assertTrue(Host.logged("withdraw 313 x10"), "withdraw 313 x10");
        assertTrue(Host.logged("withdraw 1550 x1"), "withdraw 1550 x1");
    }
}
