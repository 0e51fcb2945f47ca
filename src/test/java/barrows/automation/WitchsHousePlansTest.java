package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.lang.reflect.Method;

import org.junit.jupiter.api.Test;

class WitchsHousePlansTest {
    @Test
    void anItemMissingFromTheBankIsQueuedOnce() throws Exception {
        Method collect = BarrowsBankTask2.class.getDeclaredMethod("collectWithdrawPlans");
        collect.setAccessible(true);
        collect.invoke(null); // the bank is empty

        assertEquals(1, BarrowsBankTask2.withdrawPlans.stream().filter(p -> p.getHigh() == 1985).count());
        assertEquals(1, BarrowsBankTask2.withdrawPlans.stream().filter(p -> p.getHigh() == 8009).count());
    }
}
