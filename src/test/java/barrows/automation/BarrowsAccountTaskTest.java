package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import org.junit.jupiter.api.Test;

class BarrowsAccountTaskTest {
    @Test
    void banksForItsSuppliesAndWalksOn() throws Exception {
        TaskFirst.run("isleofsouls.txt", BarrowsAccountTask.class, 6, 5);

        // Food and teleports come out of the bank before the task walks to (3081, 3475, 0).
        assertTrue(Host.logged("withdraw 379 x24"));
        assertTrue(Host.logged("withdraw 8009 x10"));
        assertTrue(Host.logged("walk to (3081, 3475, 0)"));
    }
}
