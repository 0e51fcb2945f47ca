package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.Host;
import org.junit.jupiter.api.Test;

class PrayerBoneBotTest {
    @Test
    void buysItsSuppliesAndTakesTheBonesNoted() throws Exception {
        TaskFirst.run("prayerbones.txt", PrayerBoneBot.class, 40, 10);

        // 166 bones are bought and later withdrawn noted, in the same quantity.
        assertTrue(Host.logged("buy 536 x166 at 2800"));
        assertTrue(Host.logged("buy 12625 x5 at 14000"), "stamina potions at DialogConfig.staminaPotionPrice");
        assertTrue(Host.logged("withdraw 21166 x1"), "the burning amulet");
        assertTrue(Host.logged("withdraw 536 x166 noted"));
        // Matched by suffix, since the logged line starts with text this test doesn't fix.
        assertTrue(Host.log.stream().anyMatch(line -> line.endsWith("on item Burning amulet(5) (21166)")), "rubbed to teleport");
    }

    @Test
    void banksAgainOnceTheBonesAreUsedUp() throws Exception {
        TaskFirst.run("prayerbones-home.txt", PrayerBoneBot.class, 10, 10);

        assertTrue(Host.logged("withdraw 536 x200 noted"), "restocked instead of rubbing the amulet again");
        assertEquals(1, Host.count(Host.inventory, 12625), "the stamina potion is withdrawn unnoted, to be drunk");
    }
}
