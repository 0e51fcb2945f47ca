package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;
import java.util.List;

import org.junit.jupiter.api.Test;

// A task queues what the bank lacks for BankPlanner; an item missing from the (empty) bank is queued once.
class PurchasePlansTest {
    private static void assertQueuedOnce(Class<?> task, String collector, List<ItemStats> plans) throws Exception {
        Method collect = task.getDeclaredMethod(collector);
        collect.setAccessible(true);
        collect.invoke(null);

        assertEquals(1, plans.stream().filter(p -> p.getHigh() == 1985).count(), "cheese");
        assertEquals(1, plans.stream().filter(p -> p.getHigh() == 8009).count(), "Falador teleports");
    }

    @Test
    void witchsHouse() throws Exception {
        assertQueuedOnce(BarrowsBankTask2.class, "collectWithdrawPlans", BarrowsBankTask2.withdrawPlans);
    }

    @Test
    void impCatcher() throws Exception {
        assertQueuedOnce(BarrowsBankScript2.class, "collectMissingItems", BarrowsBankScript2.withdrawRequests);
    }
}
