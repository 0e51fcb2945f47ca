package barrows.automation;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import host.Host;
import host.PluginRun;
import net.runelite.api.NPC;
import org.junit.jupiter.api.Test;

class BarrowsBuilderTaskTest {
    @Test
    void priestInPerilStartsTheRestlessGhostFirst() throws Exception {
        PluginRun.run("restlessghost.txt", 2);

        assertTrue(Host.logged("walk to " + BarrowsBuilderTask.church));
        assertTrue(Host.logged("on NPC Father Aereck"));
        assertFalse(Host.logged("bank open"), "no Priest in Peril step before the ghost quest");
    }

    @Test
    void withoutTheAmuletTheGhostStepGoesBackToFatherUrhney() throws Exception {
        PluginRun.start("restlessghost.txt");
        // Stage 2 with no amulet anywhere must go to Father Urhney, never to the tomb.
        Host.varps.put(107, 2);
        Host.npcs.add(new NPC(923, "Father Urhney", BarrowsBuilderTask.swampShack, List.of("Talk-to")));

        BarrowsBuilderTask.runTask();

        assertTrue(Host.logged("on NPC Father Urhney"));
        assertFalse(Host.logged("walk to " + BarrowsBuilderTask.tomb));
    }
}
