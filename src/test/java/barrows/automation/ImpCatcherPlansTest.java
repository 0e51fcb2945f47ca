package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

class ImpCatcherPlansTest {
    @Test
    void anItemMissingFromTheBankIsQueuedOnce() throws Exception {
        Method collect = BarrowsBankScript2.class.getDeclaredMethod("collectMissingItems");
        collect.setAccessible(true);
        collect.invoke(null); // the bank is empty

        assertEquals(1, BarrowsBankScript2.withdrawRequests.stream().filter(r -> r.getHigh() == 1985).count());
        assertEquals(1, BarrowsBankScript2.withdrawRequests.stream().filter(r -> r.getHigh() == 8009).count());
    }
}
