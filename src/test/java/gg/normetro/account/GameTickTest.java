/*
 * Posts GameTick events through a started plug-in's event bus and checks two reactions to a tick.
 * The first is a logout, read from the log, as the player's position, another player's place and
 * combat level, the wilderness level and the inventory change. The second is
 * BarrowsTask3.dialogDone, set once a dialog is open.
 */
package gg.normetro.account;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import barrows.automation.BarrowsTask3;
import host.Host;
import host.HostMain;
import host.PluginRun;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.GameTick;
import org.junit.jupiter.api.Test;

class GameTickTest {
    /**
     * Each call starts logged in and with an empty log, whatever the previous tick did, so the
     * result reflects only this tick.
     */
    private static boolean tickLogsOut(HostMain host) {
        Host.gameState = GameState.LOGGED_IN;
        Host.log.clear();
        host.eventBus.post(new GameTick());
        return Host.logged("logout");
    }

    @Test
    void logsOutWhenAPlayerInAttackRangeIsNearWithBonesOutsideTheSafeArea() throws Exception {
        HostMain host = PluginRun.start("wilderness.txt");
        assertTrue(tickLogsOut(host));

        Host.local.setWorldLocation(new WorldPoint(3120, 3610, 0));
        assertFalse(tickLogsOut(host), "inside the safe area");

        Host.local.setWorldLocation(new WorldPoint(3000, 3700, 0));
        Host.players.set(0, new Player("Pker", new WorldPoint(3002, 3701, 0), 60));
        assertFalse(tickLogsOut(host), "out of attack range");

        Host.players.set(0, new Player("Pker", new WorldPoint(2952, 3822, 0), 40));
        Host.local.setWorldLocation(new WorldPoint(2950, 3821, 0));
        // The test expects a logout here even though the wilderness level is 0.
        Host.wildernessLevel = 0;
        assertTrue(tickLogsOut(host), "by the Chaos altar, same combat level");

        // Clearing the inventory removes the bones along with everything else.
        Host.inventory.clear();
        assertFalse(tickLogsOut(host), "no bones");
    }

    @Test
    void anOpenDialogSetsTheDialogFlag() throws Exception {
        HostMain host = PluginRun.start("wilderness.txt");
        host.eventBus.post(new GameTick());
        assertFalse(BarrowsTask3.dialogDone);

        Host.dialogOpen = true;
        Host.dialogText = "Thank you.";
        host.eventBus.post(new GameTick());
        assertTrue(BarrowsTask3.dialogDone);
    }
}
