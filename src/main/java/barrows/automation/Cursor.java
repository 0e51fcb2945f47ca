package barrows.automation;

import gg.normetro.account.AccBuilderBarrows;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.movement.Movement;

// Where the builder rests when no task is left: the Grand Exchange, where purchases happen.
// Also counts what the tasks report and posts that count for a discord id.
public class Cursor implements BankTask {
    public static WorldPoint location = new WorldPoint(3164, 3487, 0);
    public static int count;

    public static void record(String discordId) {
        // Id and count are joined with nothing between: id "12" and count 3 post "123".
        BarrowsHelper.postRequest(AccBuilderBarrows.scriptName, "" + discordId + "" + count);
    }

    @Override
    public int getPollDelay() {
        // Walks back only when more than 3 tiles away. 600 ms is one game tick.
        if (Players.getLocal().getWorldLocation().distanceTo(location) > 3) {
            Movement.walkTo(location);
        }
        return 600;
    }

    @Override
    public boolean isRepeating() {
        return true;
    }

    @Override
    public boolean needsRestock() {
        // Never reports a restock, so it is always eligible to run.
        return false;
    }

    @Override
    public String getName() {
        return "Cursor";
    }
}
