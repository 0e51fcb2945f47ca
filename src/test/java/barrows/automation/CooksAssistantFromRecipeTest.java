package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import org.junit.jupiter.api.Test;

// Cook's Assistant reached through Recipe for Disaster: takes the ingredients from the bank and walks to the kitchen.
class CooksAssistantFromRecipeTest {
    @Test
    void runsThroughItsCaller() throws Exception {
        TaskFirst.run("cooks-assistant-rfd.txt", RecipeForDisasterScript.class, 20, 20);

        // Reached through RecipeForDisasterScript, the ingredients are taken from the bank, not
        // bought.
        assertTrue(Host.logged("withdraw 1927 x1"), "withdraw 1927 x1");
        assertTrue(Host.logged("withdraw 8008 x1"), "withdraw 8008 x1");
        assertTrue(Host.logged("walk to (3207, 3214, 0)"), "walk to (3207, 3214, 0)");
    }
}
