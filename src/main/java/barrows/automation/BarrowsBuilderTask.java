package barrows.automation;

import gg.normetro.account.AccBuilderBarrows;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

// The Restless Ghost (varp 107 from 0 to 5), which Priest in Peril needs first.
public class BarrowsBuilderTask {
    static final int questVarp = 107;
    static final int ghostspeakAmulet = 552;
    static final int ghostsSkull = 553;

    static final WorldPoint church = new WorldPoint(3243, 3208, 0);
    static final WorldPoint swampShack = new WorldPoint(3147, 3175, 0);
    static final WorldPoint tomb = new WorldPoint(3249, 3193, 0);
    static final WorldPoint towerBasement = new WorldPoint(3120, 9567, 0);

    public static void runTask() {
        // Progress is read once, so a step that advances the quest shows its effect on the next
        // call.
        int progress = BarrowsHelper.getVarpValue(questVarp);
        AccBuilderBarrows.status = "The Restless Ghost: " + progress + "/5";

        if (progress == 0) {
            talkTo(church, "Father Aereck", "I'm looking for a quest!", "Yes.");
        }
        if (progress == 1 || (progress == 2 && !hasAmulet())) {
            talkTo(swampShack, "Father Urhney", "Father Aereck sent me to talk to you.",
                    "He's got a ghost haunting his graveyard.", "I've lost the Amulet of Ghostspeak.");
        }
        // hasAmulet() is asked again here, so an amulet got from Father Urhney in this same call
        // goes straight on to the coffin.
        if (progress == 2 && hasAmulet()) {
            // The amulet must be worn, not just carried, to talk with the ghost.
            if (!Equipment.contains(ghostspeakAmulet)) {
                Inventory.getFirst(ghostspeakAmulet).interact("Wear");
                Time.sleepTicks(2);
            }
            openCoffin();
            DialogHelper.talkToNpcWithDialog("Restless ghost", new String[]{"Yep, now tell me what the problem is."}, true);
        }
        if (progress == 3) {
            walkTo(towerBasement);
            TileObject altar = TileObjects.getNearest("Altar");
            // A held skull means the search is done; searching again is skipped.
            if (altar != null && !Inventory.contains(ghostsSkull)) {
                altar.interact("Search");
                Time.sleepTicks(3);
            }
        }
        // Without the skull, stage 4 does nothing on this call.
        if (progress == 4 && Inventory.contains(ghostsSkull)) {
            TileObject coffin = openCoffin();
            if (coffin != null) {
                Inventory.getFirst(ghostsSkull).useOn(coffin);
                Time.sleepTicks(3);
            }
        }
    }

    private static boolean hasAmulet() {
        return Inventory.contains(ghostspeakAmulet) || Equipment.contains(ghostspeakAmulet);
    }

    private static void walkTo(WorldPoint point) {
        // Within 5 tiles no walk is issued, so repeated calls near the target don't re-click.
        if (Players.getLocal().getWorldLocation().distanceTo(point) > 5) {
            Movement.walkTo(point);
            Time.sleepTicks(2);
        }
    }

    private static void talkTo(WorldPoint point, String npc, String... options) {
        walkTo(point);
        DialogHelper.talkToNpc(npc, options);
    }

    private static TileObject openCoffin() {
        walkTo(tomb);
        TileObject coffin = TileObjects.getNearest("Coffin");
        // A coffin that is already open has no Open action and is only returned, ready for the
        // skull.
        if (coffin != null && coffin.hasAction("Open")) {
            coffin.interact("Open");
            Time.sleepTicks(2);
        }
        return coffin;
    }
}
