package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.Test;

// A task queues what the bank lacks for BankPlanner; an item missing from the (empty) bank is queued once.
class PurchasePlansTest {
    /**
     * Calls the private static collector by reflection with no receiver, then requires each id
     * exactly once in plans, so queuing an item twice fails as surely as not queuing it.
     */
    private static void assertQueuedOnce(Class<?> task, String collector, List<ItemStats> plans, int... ids) throws Exception {
        Method collect = task.getDeclaredMethod(collector);
        collect.setAccessible(true);
        collect.invoke(null);

        for (int id : ids) {
            assertEquals(1, plans.stream().filter(p -> p.getItemId() == id).count(), "item " + id);
        }
    }

    @Test
    void witchsHouse() throws Exception {
        // cheese, Falador teleports, then the mind, water and earth runes
        assertQueuedOnce(BarrowsBankTask2.class, "collectWithdrawPlans", BarrowsBankTask2.withdrawPlans,
                1985, 8009, 558, 555, 557);
    }

    @Test
    void impCatcher() throws Exception {
        assertQueuedOnce(BarrowsBankScript2.class, "collectMissingItems", BarrowsBankScript2.withdrawRequests, 1985, 8009);
    }

    @Test
    void mountainDwarfQueuesTheLobstersItWithdraws() throws Exception {
        assertQueuedOnce(RecipeForDisasterDwarfTask.class, "collectBankTasks", RecipeForDisasterDwarfTask.bankTasks, 379);
    }
}
