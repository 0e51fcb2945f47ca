package barrows.automation;

import gg.normetro.account.AccBuilderBarrows;

import java.util.ArrayList;
import java.util.List;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

// Fishing below level 10: net shrimps and anchovies at Draynor Village, dropping the catch when full.
public class FishingBankTask {

    /**
     * The area covers x 3083 to 3090 and y 3223 to 3235. The walk point 3087, 3228 lies inside it.
     */
    public static final WorldArea fishingArea = new WorldArea(3083, 3223, 8, 13, 0);
    public static final WorldPoint fishingWalkPoint = new WorldPoint(3087, 3228, 0);
    public static int[] fishingSpotIds = {1525};
    public static int[] dropItemIds = {317, 321};
    public static List<ItemStats> bankRequests = new ArrayList<>();
    /**
     * True while bankRequests holds a purchase. Banking and fishing wait until it clears.
     */
    public static boolean requestsPending = false;

    public static final int netItemId = 303;

    public static void fishingRoutine() {
        if (requestsPending) {
            AccBuilderBarrows.status = "Fishing: buying a small fishing net";

            BankPlanner.plan(bankRequests);

            // Once the last purchase leaves the list, the flag clears and banking starts in this
            // same call.
            if (bankRequests.size() < 1) {
                requestsPending = false;
            }
        }

        if (!requestsPending) {

            // Bank when the net is missing, or while still carrying coins (995)
            if (Inventory.getCount(netItemId) < 1 || Inventory.getCount(995) > 0) {

                BankLocation nearestBank = BankLocation.getNearest();

                // The two area checks are separate, so a walk that arrives at once goes straight
                // on to opening the bank.
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = "Fishing: walking to the bank";
                    BankNavigator.walkToBank(nearestBank);
                }

                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        // Waits up to 5 s for the bank before the next check.
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderBarrows.status = "Fishing: banking";

                        // Everything is deposited, worn gear too, so the trip carries only the
                        // net.
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!Bank.contains(netItemId)) {
                            // One net, paying up to 5000. The return leaves BankPlanner to take
                            // over on the next call.
                            bankRequests.add(new ItemStats(netItemId, 1, 5000));
                            requestsPending = true;
                            return;
                        }

                        BankNavigator.withdrawItem(netItemId, 1);
                    }
                }
            }

            if (Inventory.getCount(netItemId) > 0) {

                // Only ids 317 and 321 are dropped. A pack still full of other items skips
                // fishing.
                if (Inventory.isFull()) {
                    AccBuilderBarrows.status = "Fishing: dropping the catch";
                    Inventory.getAll(dropItemIds).forEach(Item::drop);
                }

                if (!Inventory.isFull()) {
                    if (!fishingArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = "Fishing: walking to the fishing spot";
                        Movement.walkTo(fishingWalkPoint);
                        Time.sleepTicks(4);
                    }

                    if (fishingArea.contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = "Fishing";

                        NPC fishingSpot = NPCs.getNearest(fishingSpotIds);

                        // Clicks only while idle and standing, so an ongoing catch is not
                        // interrupted.
                        if (!Players.getLocal().isAnimating() && !Players.getLocal().isMoving() && fishingSpot != null) {
                            fishingSpot.interact("Net");
                            Time.sleepTicks(3);
                        }
                    }
                }
            }
        }
    }
}
