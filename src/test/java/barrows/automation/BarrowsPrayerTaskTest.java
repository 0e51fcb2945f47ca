package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import host.HostMain;
import host.PluginRun;
import net.runelite.api.Skill;
import org.junit.jupiter.api.Test;

class BarrowsPrayerTaskTest {
    @Test
    void buysWhatTheBankLacksThenTakesTheSuppliesAndTeleports() throws Exception {
        PluginRun.run("prayer.txt", 40);

        assertTrue(Host.logged("buy 536 x481 at 2800"), "bones bought at the Grand Exchange");
        assertTrue(Host.logged("buy 21166 x2 at 5000"));
        assertTrue(BarrowsPrayerTask.requests.isEmpty(), "every purchase made");
        assertTrue(Host.logged("withdraw 536 x200 noted"), "the task went on with its supplies");
        assertTrue(Host.logged("withdraw 21166 x1"));
        assertTrue(Host.logged("on item Burning amulet(5) (21166)"), "rubbed the teleport amulet");
    }

    @Test
    void fromPrayer60BuysTheBonesToLevel99() throws Exception {
        HostMain host = PluginRun.start("prayer.txt");
        Host.levels.put(Skill.PRAYER, 60);
        Host.experience.put(Skill.PRAYER, 273742);
        Host.add(Host.bank, 995, 100000000, false);
        host.runLoops(40, 20);

        // (13034431 - 273742) / 450 is 28357 after integer division; plus 10 gives 28367.
        assertTrue(Host.logged("buy 536 x28367 at 2800"), "(13034431 - 273742) / 450 + 10 bones");
    }

    @Test
    void banksAgainOnceTheBonesAreUsedUp() throws Exception {
        PluginRun.run("prayer-home.txt", 10);

        assertTrue(Host.logged("withdraw 536 x200 noted"), "restocked instead of rubbing the amulet again");
        // Exactly one potion is taken unnoted; a noted one could not be drunk.
        assertEquals(1, Host.count(Host.inventory, 12625), "the stamina potion is withdrawn unnoted, to be drunk");
    }
}
