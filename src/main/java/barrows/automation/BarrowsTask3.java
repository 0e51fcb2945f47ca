package barrows.automation;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BarrowsTask3 implements BankTask {
    public static final WorldPoint startPoint = new WorldPoint(3222, 3473, 0);
    public static final WorldPoint altarPoint = new WorldPoint(3407, 3489, 0);
    public static final WorldPoint lobbyPoint = new WorldPoint(3405, 9902, 0);
    public static final WorldPoint entrancePoint = new WorldPoint(8013, 6422, 0);
    public static final WorldPoint chestPoint = new WorldPoint(3415, 3489, 2);

    public static final WorldPoint drainPoint = new WorldPoint(3412, 3488, 0);
    public static final WorldPoint tunnelPoint = new WorldPoint(3422, 9887, 0);
    public static final WorldPoint barrowsPoint = new WorldPoint(3440, 9895, 0);
    public static List<ItemStats> bankRequests = new ArrayList<>();
    public static int questVarp = 302;
    public static boolean running = false;
    public static boolean dialogDone = false;
    public static int secondQuestVarp = 307;
    static String[] interactActions;
    static ArrayList<Integer> pendingObjectIds = new ArrayList<>();
    static int reportCount = 0;
    static boolean rewardPending = false;
    private static int[] constantTable;
    private static String[] stringTable;

    public static boolean hasKeyItems() {
        return (Inventory.getCount(stringTable[116]) > 0 && Inventory.getCount(379) > 0 && Inventory.getCount(12625) > 0 && Inventory.contains(8007));
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public int getPollDelay() {
        try {
            executeTasks();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    private static void walkToBarrows() {
        if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) > 5) {
            AccBuilderBarrows.status = stringTable[106];
            WorldArea barrowsRegion = new WorldArea(3399, 9879, 48, 32, 0);
            if (!barrowsRegion.contains(Players.getLocal().getWorldLocation())) {
                WorldArea entranceRegion = new WorldArea(3388, 3462, 37, 52, 0);
                if (!entranceRegion.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo((new WorldPoint(3405, 3504, 0)));
                    Time.sleepTicks((1));
                }
                if (entranceRegion.contains(Players.getLocal().getWorldLocation())) {
                    if (Players.getLocal().getWorldLocation().distanceTo((new WorldPoint(3405, 3504, 0))) > 5) {
                        Movement.walkTo((new WorldPoint(3405, 3504, 0)));
                        Time.sleepTicks((1));
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo((new WorldPoint(3405, 3504, 0))) <= 5) {
                        TileObject entrance = TileObjects.getNearest(stringTable[107]);
                        if (entrance != null) {
                            if (entrance.hasAction(stringTable[108])) {
                                entrance.interact(stringTable[109]);
                                Time.sleepTicks(3);
                            }
                            if (entrance.hasAction(stringTable[110])) {
                                entrance.interact(stringTable[111]);
                                Time.sleepTicks(3);
                            }
                        }
                    }
                }
            }

            if (barrowsRegion.contains(Players.getLocal().getWorldLocation())) {
                Movement.walkTo((barrowsPoint));
                Time.sleepTicks((1));
            }


        }
    }

    private static void bankSupplies() {
        BankLocation bankLoc = BankLocation.getNearest();

        if (bankLoc != null && !bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = stringTable[112];
            BankNavigator.walkToBank(bankLoc);
        }

        if (bankLoc != null && bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankNavigator.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderBarrows.status = stringTable[113];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }
                BankNavigator.withdrawItem(8007, 10);
                BankNavigator.withdrawItem(12625, 1);
                BankNavigator.withdrawItem(7936, 30);

            }
        }
    }

    public static void executeTasks() {
        if (running) {
            BankPlanner.plan(bankRequests);
            if (bankRequests.size() < 1) {
                System.out.println(stringTable[0]);
                running = false;
            }
        }

        if (!running) {

            if (BarrowsHelper.getVarpValue(107) < 5) {
                BarrowsBuilderTask.runTask();
            }
            if (!hasKeyItems() && BarrowsHelper.getVarpValue(questVarp) < 1 && BarrowsHelper.getVarpValue(107) == 5) {
                BankLocation bankLoc = BankLocation.getNearest();
                if (bankLoc != null && !bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = stringTable[1];
                    BankNavigator.walkToBank(bankLoc);
                }

                if (bankLoc != null && bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderBarrows.status = stringTable[2];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        if (!BarrowsHelper.bankContainsAll(new int[]{8007, 1925, 7936, 12625, 379})) {
                            queueBankItems();
                            System.out.println(stringTable[3]);
                            running = true;
                            return;
                        }

                        if (BarrowsHelper.bankContainsAll(new int[]{8007, 1925, 7936, 12625, 379})) {
                            BankNavigator.withdrawItem(8007, 10);
                            BankNavigator.withdrawItem(1331, 1);
                            BankNavigator.withdrawItem(1925, 1);
                            BankNavigator.withdrawItem(12625, 4);
                            BankNavigator.withdrawItem(379, 10);

                        }


                    }
                }
            }

            if ((Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50)) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(stringTable[4]);
                Time.sleepTicks(1);
            }

            if (Inventory.contains(379) && BarrowsHelper.getHitpointsPercent() < 60.0) {
                Inventory.getFirst(379).interact(stringTable[5]);
                Time.sleepTicks(1);
            }


            if (BarrowsHelper.getVarpValue(questVarp) < 1 && hasKeyItems()) {
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 3) {
                    AccBuilderBarrows.status = stringTable[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    Movement.walkTo((startPoint));
                    Time.sleepTicks((1));
                }
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 3) {
                    AccBuilderBarrows.status = stringTable[7];
                    DialogHelper.talkToNpc(stringTable[8], interactActions);
                }
            }

            if (BarrowsHelper.getVarpValue(questVarp) == 1) {
                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 2) {
                    AccBuilderBarrows.status = stringTable[9];
                    Movement.walkTo(altarPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 2) {
                    AccBuilderBarrows.status = stringTable[10];
                    if (!Dialog.isOpen()) {
                        TileObject altar = TileObjects.getNearest(stringTable[11]);
                        altar.interact(stringTable[12]);
                    }
                    DialogHelper.handleDialog(interactActions);
                }
            }

            if (BarrowsHelper.getVarpValue(questVarp) == 2) {
                if (NPCs.getNearest(stringTable[13]) == null) {
                    AccBuilderBarrows.status = stringTable[14];
                    TileObject cave = TileObjects.getNearest(stringTable[15]);

                    if (cave != null && Players.getLocal().getWorldLocation().distanceTo(cave) <= 4 && Dialog.isOpen()) {
                        DialogHelper.handleDialog(interactActions);
                    }

                    if (!Dialog.isOpen() || Players.getLocal().distanceTo(new WorldPoint(3405, 3506, 0)) > 5) {
                        Movement.walkTo(new WorldPoint(3405, 3506, 0));
                        Time.sleepTicks(3);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(3405, 3506, 0)) <= 5) {
                    if (NPCs.getNearest(stringTable[16]) == null) {
                        TileObject enterPortal = TileObjects.getNearest(stringTable[17]);
                        if (enterPortal != null && !Dialog.isOpen()) {
                            if (enterPortal.hasAction(stringTable[18])) {
                                enterPortal.interact(stringTable[19]);
                                Time.sleepTicks(2);
                            }
                            if (enterPortal.hasAction(stringTable[20])) {
                                enterPortal.interact(stringTable[21]);
                                Time.sleepTicks(2);
                            }
                        }
                        DialogHelper.handleDialog(interactActions);
                    }

                }
                if (NPCs.getNearest(stringTable[22]) != null) {
                    if (Inventory.contains(1331) && Equipment.contains(1331) == false) {
                        Inventory.getFirst(1331).interact(stringTable[23]);
                    }
                    if (Players.getLocal().getInteracting() == null) {
                        NPCs.getNearest(stringTable[24]).interact(stringTable[25]);
                        Time.sleepTicks(2);
                    }
                }
            }

            if (BarrowsHelper.getVarpValue(questVarp) == 3) {
                if (dialogDone == false) {
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) > 2) {
                        if (TileObjects.getNearest(stringTable[26]) != null && Inventory.contains(8007)) {
                            Inventory.getFirst(8007).interact(stringTable[27]);
                            Time.sleepTicks(5);
                        }
                        AccBuilderBarrows.status = stringTable[28];
                        Movement.walkTo((altarPoint));
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(altarPoint) <= 2) {
                        AccBuilderBarrows.status = stringTable[29];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(stringTable[30]).interact(stringTable[31]);
                        }
                        DialogHelper.handleDialog(interactActions);
                        if (Dialog.isOpen() && Dialog.getText().contains(stringTable[32])) {
                            dialogDone = true;
                        }
                    }
                }

                if (dialogDone == true) {
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 3) {
                        AccBuilderBarrows.status = stringTable[33];
                        Movement.walkTo((startPoint));
                        Time.sleepTicks((1));
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 3) {
                        AccBuilderBarrows.status = stringTable[34];
                        DialogHelper.talkToNpc(stringTable[35], interactActions);

                    }
                }

            }

            if (BarrowsHelper.getVarpValue(questVarp) == 4) {

                reportCount = 0;
                if (!hasRequiredItems()) {
                    restockBank();
                }
                if (hasRequiredItems()) {
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > 3) {
                        AccBuilderBarrows.status = stringTable[36];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo((chestPoint));
                        Time.sleepTicks((1));
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= 3) {
                        AccBuilderBarrows.status = stringTable[37];
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(stringTable[38]).interact(stringTable[39]);
                        }
                        DialogHelper.handleDialog(interactActions);
                    }
                }
            }

            if (BarrowsHelper.getVarpValue(questVarp) == 5) {
                if (!Inventory.contains(stringTable[40]) && !Inventory.contains(stringTable[41])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(drainPoint) > 7 || Players.getLocal().getWorldLocation().getPlane() != 0) {
                        AccBuilderBarrows.status = stringTable[42];
                        Movement.walkTo(drainPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(drainPoint) <= 7 && Players.getLocal().getWorldLocation().getPlane() == 0) {
                        if (Players.getLocal().getInteracting() == null) {
                            NPCs.getNearest(3486).interact(stringTable[43]);
                            Time.sleepTicks(2);
                        }


                        TileItem spade = TileItems.getNearest(stringTable[44]);
                        if (Inventory.isFull() && Inventory.contains(379)) {
                            Inventory.getFirst(379).interact(stringTable[45]);
                            Time.sleepTicks(1);
                        }
                        if (spade != null) {
                            spade.interact(stringTable[46]);
                            Time.sleepTicks(2);
                        }
                    }
                }
                if (Inventory.contains(stringTable[47])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(tunnelPoint) > 10) {
                        AccBuilderBarrows.status = stringTable[48];
                        Movement.walkTo(tunnelPoint);
                        Time.sleepTicks(1);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(tunnelPoint) <= 10) {
                        AccBuilderBarrows.status = stringTable[49];
                        processPendingObjects();
                    }
                }

                if (Inventory.contains(stringTable[50]) && !Inventory.contains(stringTable[51])) {
                    AccBuilderBarrows.status = stringTable[52];
                    Inventory.getFirst(stringTable[53]).useOn(TileObjects.getNearest(3485));
                    Time.sleepTicks(4);
                }

                if (Inventory.contains(stringTable[54]) && Inventory.contains(stringTable[55])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) > 3) {
                        AccBuilderBarrows.status = stringTable[56];
                        if (Dialog.isOpen()) {
                            Dialog.close();
                        }
                        Movement.walkTo((chestPoint));
                        Time.sleepTicks((1));
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(chestPoint) <= 3) {
                        AccBuilderBarrows.status = stringTable[57];
                        Inventory.getFirst(stringTable[58]).useOn(TileObjects.getNearest(stringTable[59]));
                        Time.sleepTicks(3);
                    }

                }
            }

            if (BarrowsHelper.getVarpValue(questVarp) == 6) {
                NPC ahrim = NPCs.getNearest(stringTable[60]);

                if (!Inventory.contains(stringTable[61]) && (ahrim != null)) {
                    if (Reachable.isInteractable(ahrim)) {
                        AccBuilderBarrows.status = stringTable[62];
                        DialogHelper.talkToNpc(stringTable[63], interactActions);
                    }
                    if (!Reachable.isInteractable(ahrim)) {
                        AccBuilderBarrows.status = stringTable[64];
                        TileObjects.getNearest(stringTable[65]).interact(stringTable[66]);
                        Time.sleepTicks(2);
                    }

                }


                if (Inventory.contains(stringTable[67])) {
                    TileObject chest = TileObjects.getNearest(stringTable[68]);
                    if (chest != null) {
                        if (Reachable.isInteractable(chest)) {
                            AccBuilderBarrows.status = stringTable[69];
                            Inventory.getFirst(stringTable[70]).useOn(chest);
                            Time.sleepTicks(2);
                        }
                        if (!Reachable.isInteractable(chest)) {
                            AccBuilderBarrows.status = stringTable[71];
                            TileObjects.getNearest(stringTable[72]).interact(stringTable[73]);
                            Time.sleepTicks(2);
                        }
                    }
                }

            }

            if (BarrowsHelper.getVarpValue(questVarp) == 7) {
                NPC guardian = NPCs.getNearest(stringTable[74]);

                if (guardian != null) {
                    if (Reachable.isInteractable(guardian)) {
                        AccBuilderBarrows.status = stringTable[75];
                        DialogHelper.talkToNpc(stringTable[76], interactActions);
                    }
                    if (!Reachable.isInteractable(guardian)) {
                        AccBuilderBarrows.status = stringTable[77];
                        TileObjects.getNearest(stringTable[78]).interact(stringTable[79]);
                        Time.sleepTicks(2);
                    }
                }
            }

            if (BarrowsHelper.getVarpValue(questVarp) == 8) {
                if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) > 5) {
                    AccBuilderBarrows.status = stringTable[80];
                    WorldArea barrowsRegion = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!barrowsRegion.contains(Players.getLocal().getWorldLocation())) {
                        WorldArea entranceRegion = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!entranceRegion.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo((new WorldPoint(3405, 3504, 0)));
                            Time.sleepTicks((1));
                        }
                        if (entranceRegion.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo((new WorldPoint(3405, 3504, 0))) > 5) {
                                Movement.walkTo((new WorldPoint(3405, 3504, 0)));
                                Time.sleepTicks((1));
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo((new WorldPoint(3405, 3504, 0))) <= 5) {
                                TileObject entrance = TileObjects.getNearest(stringTable[81]);
                                if (entrance != null) {
                                    if (entrance.hasAction(stringTable[82])) {
                                        entrance.interact(stringTable[83]);
                                        Time.sleepTicks(3);
                                    }
                                    if (entrance.hasAction(stringTable[84])) {
                                        entrance.interact(stringTable[85]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }

                    if (barrowsRegion.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo((barrowsPoint));
                        Time.sleepTicks((1));
                    }

                }
                if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) <= 5) {
                    AccBuilderBarrows.status = stringTable[86];
                    DialogHelper.talkToNpc(stringTable[87], interactActions);

                }
            }

            if (BarrowsHelper.getVarpValue(questVarp) >= 10 && BarrowsHelper.getVarpValue(questVarp) < 60) {
                if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) <= 5) {
                    if (Inventory.contains(stringTable[88])) {
                        AccBuilderBarrows.status = stringTable[89];
                        if (reportCount < 1) {
                            Cursor.count += 1;
                            Cursor.record(AccBuilderBarrows.discordId);
                            reportCount += 1;
                            Cursor.count = 0;
                            rewardPending = false;
                        }
                        DialogHelper.talkToNpc(stringTable[90], interactActions);
                    }
                }

                if (!Inventory.contains(stringTable[91]) && BarrowsHelper.getVarpValue(questVarp) < 60) {
                    AccBuilderBarrows.status = stringTable[92];
                    bankSupplies();
                }

                if (Inventory.contains(stringTable[93]) && Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) > 5 && Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) > 5) {
                    AccBuilderBarrows.status = stringTable[94];
                    WorldArea barrowsRegion = new WorldArea(3399, 9879, 48, 32, 0);
                    if (!barrowsRegion.contains(Players.getLocal().getWorldLocation())) {
                        WorldArea entranceRegion = new WorldArea(3388, 3462, 37, 52, 0);
                        if (!entranceRegion.contains(Players.getLocal().getWorldLocation())) {
                            Movement.walkTo((new WorldPoint(3405, 3504, 0)));
                            Time.sleepTicks((1));
                        }
                        if (entranceRegion.contains(Players.getLocal().getWorldLocation())) {
                            if (Players.getLocal().getWorldLocation().distanceTo((new WorldPoint(3405, 3504, 0))) > 5) {
                                Movement.walkTo((new WorldPoint(3405, 3504, 0)));
                                Time.sleepTicks((1));
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo((new WorldPoint(3405, 3504, 0))) <= 5) {
                                TileObject entrance = TileObjects.getNearest(stringTable[95]);
                                if (entrance != null) {
                                    if (entrance.hasAction(stringTable[96])) {
                                        entrance.interact(stringTable[97]);
                                        Time.sleepTicks(3);
                                    }
                                    if (entrance.hasAction(stringTable[98])) {
                                        entrance.interact(stringTable[99]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }

                    if (barrowsRegion.contains(Players.getLocal().getWorldLocation())) {
                        Movement.walkTo((barrowsPoint));
                        Time.sleepTicks((1));
                    }

                }
            }

            if (BarrowsHelper.getVarpValue(questVarp) >= 60 && BarrowsHelper.getVarpValue(secondQuestVarp) < 5) {
                AccBuilderBarrows.status = stringTable[100];
                if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) > 5) {
                    walkToBarrows();
                }

                if (Players.getLocal().getWorldLocation().distanceTo(barrowsPoint) <= 5) {
                    if (Widgets.get(153, 16) != null) {
                        Mouse.click(Widgets.get(153, 16).getClickPoint().getX(), Widgets.get(153, 16).getClickPoint().getY(), true);
                        Time.sleepTicks(3);
                    }

                    DialogHelper.talkToNpc(stringTable[101], interactActions);
                    DialogHelper.handleDialog(interactActions);

                }
            }

            DialogHelper.handleDialog(interactActions);
        }

    }

    private static void initConstants() {
        constantTable = new int[186];
        constantTable[0] = 1;
        constantTable[1] = 0;
        constantTable[2] = 107;
        constantTable[3] = 5;
        constantTable[4] = 5000;
        constantTable[5] = 2;
        constantTable[6] = 4;
        constantTable[7] = 8007;
        constantTable[8] = 1925;
        constantTable[9] = 7936;
        constantTable[10] = 3;
        constantTable[11] = 12625;
        constantTable[12] = 379;
        constantTable[13] = 10;
        constantTable[14] = 1331;
        constantTable[15] = 50;
        constantTable[16] = 6;
        constantTable[17] = 7;
        constantTable[18] = 8;
        constantTable[19] = 9;
        constantTable[20] = 11;
        constantTable[21] = 12;
        constantTable[22] = 13;
        constantTable[23] = 14;
        constantTable[24] = 15;
        constantTable[25] = 3405;
        constantTable[26] = 3506;
        constantTable[27] = 16;
        constantTable[28] = 17;
        constantTable[29] = 18;
        constantTable[30] = 19;
        constantTable[31] = 20;
        constantTable[32] = 21;
        constantTable[33] = 22;
        constantTable[34] = 23;
        constantTable[35] = 24;
        constantTable[36] = 25;
        constantTable[37] = 26;
        constantTable[38] = 27;
        constantTable[39] = 28;
        constantTable[40] = 29;
        constantTable[41] = 30;
        constantTable[42] = 31;
        constantTable[43] = 32;
        constantTable[44] = 33;
        constantTable[45] = 34;
        constantTable[46] = 35;
        constantTable[47] = 36;
        constantTable[48] = 37;
        constantTable[49] = 38;
        constantTable[50] = 39;
        constantTable[51] = 40;
        constantTable[52] = 41;
        constantTable[53] = 42;
        constantTable[54] = 3486;
        constantTable[55] = 43;
        constantTable[56] = 44;
        constantTable[57] = 45;
        constantTable[58] = 46;
        constantTable[59] = 47;
        constantTable[60] = 48;
        constantTable[61] = 49;
        constantTable[62] = 51;
        constantTable[63] = 52;
        constantTable[64] = 53;
        constantTable[65] = 3485;
        constantTable[66] = 54;
        constantTable[67] = 55;
        constantTable[68] = 56;
        constantTable[69] = 57;
        constantTable[70] = 58;
        constantTable[71] = 59;
        constantTable[72] = 60;
        constantTable[73] = 61;
        constantTable[74] = 62;
        constantTable[75] = 63;
        constantTable[76] = 64;
        constantTable[77] = 65;
        constantTable[78] = 66;
        constantTable[79] = 67;
        constantTable[80] = 68;
        constantTable[81] = 69;
        constantTable[82] = 70;
        constantTable[83] = 71;
        constantTable[84] = 72;
        constantTable[85] = 73;
        constantTable[86] = 74;
        constantTable[87] = 75;
        constantTable[88] = 76;
        constantTable[89] = 77;
        constantTable[90] = 78;
        constantTable[91] = 79;
        constantTable[92] = 80;
        constantTable[93] = 3399;
        constantTable[94] = 9879;
        constantTable[95] = 3388;
        constantTable[96] = 3462;
        constantTable[97] = 3504;
        constantTable[98] = 81;
        constantTable[99] = 82;
        constantTable[100] = 83;
        constantTable[101] = 84;
        constantTable[102] = 85;
        constantTable[103] = 86;
        constantTable[104] = 87;
        constantTable[105] = 88;
        constantTable[106] = 89;
        constantTable[107] = 90;
        constantTable[108] = 91;
        constantTable[109] = 92;
        constantTable[110] = 93;
        constantTable[111] = 94;
        constantTable[112] = 95;
        constantTable[113] = 96;
        constantTable[114] = 97;
        constantTable[115] = 98;
        constantTable[116] = 99;
        constantTable[117] = 100;
        constantTable[118] = 153;
        constantTable[119] = 101;
        constantTable[120] = 3496;
        constantTable[121] = 3498;
        constantTable[122] = 3495;
        constantTable[123] = 3497;
        constantTable[124] = 3494;
        constantTable[125] = 3499;
        constantTable[126] = 3493;
        constantTable[127] = 102;
        constantTable[128] = 103;
        constantTable[129] = 104;
        constantTable[130] = 105;
        constantTable[131] = 106;
        constantTable[132] = 108;
        constantTable[133] = 109;
        constantTable[134] = 110;
        constantTable[135] = 111;
        constantTable[136] = 112;
        constantTable[137] = 113;
        constantTable[138] = 114;
        constantTable[139] = 115;
        constantTable[140] = 116;
        constantTable[141] = 117;
        constantTable[142] = 9000;
        constantTable[143] = 300;
        constantTable[144] = 11980;
        constantTable[145] = 25000;
        constantTable[146] = 900;
        constantTable[147] = 118;
        constantTable[148] = 119;
        constantTable[149] = 3222;
        constantTable[150] = 3473;
        constantTable[151] = 3407;
        constantTable[152] = 3489;
        constantTable[153] = 9902;
        constantTable[154] = 8013;
        constantTable[155] = 6422;
        constantTable[156] = 3415;
        constantTable[157] = 3412;
        constantTable[158] = 3488;
        constantTable[159] = 3422;
        constantTable[160] = 9887;
        constantTable[161] = 3440;
        constantTable[162] = 9895;
        constantTable[163] = 302;
        constantTable[164] = 307;
        constantTable[165] = 120;
        constantTable[166] = 121;
        constantTable[167] = 122;
        constantTable[168] = 123;
        constantTable[169] = 124;
        constantTable[170] = 125;
        constantTable[171] = 126;
        constantTable[172] = 127;
        constantTable[173] = 128;
        constantTable[174] = 129;
        constantTable[175] = 130;
        constantTable[176] = 131;
        constantTable[177] = 132;
        constantTable[178] = 133;
        constantTable[179] = 134;
        constantTable[180] = 135;
        constantTable[181] = 136;
        constantTable[182] = 137;
        constantTable[183] = 138;
        constantTable[184] = 139;
        constantTable[185] = 140;
    }

    @Override
    public String getName() {
        return stringTable[118];
    }

    private static void initStringTable() {
        stringTable = new String[140];
        stringTable[0] = decryptDes("", "");
        stringTable[1] = decryptDes("", "");
        stringTable[2] = decryptAes("", "");
        stringTable[3] = decryptXor("", "");
        stringTable[4] = decryptXor("", "");
        stringTable[5] = decryptXor("", "");
        stringTable[6] = decryptDes("", "");
        stringTable[7] = decryptXor("", "");
        stringTable[8] = decryptAes("", "");
        stringTable[9] = decryptAes("", "");
        stringTable[10] = decryptXor("", "");
        stringTable[11] = decryptXor("", "");
        stringTable[12] = decryptAes("", "");
        stringTable[13] = decryptDes("", "");
        stringTable[14] = decryptAes("", "");
        stringTable[15] = decryptDes("", "");
        stringTable[16] = decryptAes("", "");
        stringTable[17] = decryptDes("", "");
        stringTable[18] = decryptDes("", "");
        stringTable[19] = decryptAes("", "");
        stringTable[20] = decryptAes("", "");
        stringTable[21] = decryptAes("", "");
        stringTable[22] = decryptAes("", "");
        stringTable[23] = decryptAes("", "");
        stringTable[24] = decryptXor("", "");
        stringTable[25] = decryptXor("", "");
        stringTable[26] = decryptAes("", "");
        stringTable[27] = decryptAes("", "");
        stringTable[28] = decryptDes("", "");
        stringTable[29] = decryptAes("", "");
        stringTable[30] = decryptDes("", "");
        stringTable[31] = decryptAes("", "");
        stringTable[32] = decryptXor("", "");
        stringTable[33] = decryptXor("", "");
        stringTable[34] = decryptAes("", "");
        stringTable[35] = decryptAes("", "");
        stringTable[36] = decryptDes("", "");
        stringTable[37] = decryptXor("", "");
        stringTable[38] = decryptDes("", "");
        stringTable[39] = decryptDes("", "");
        stringTable[40] = decryptXor("", "");
        stringTable[41] = decryptXor("", "");
        stringTable[42] = decryptDes("", "");
        stringTable[43] = decryptAes("", "");
        stringTable[44] = decryptAes("", "");
        stringTable[45] = decryptXor("", "");
        stringTable[46] = decryptXor("", "");
        stringTable[47] = decryptAes("", "");
        stringTable[48] = decryptXor("", "");
        stringTable[49] = decryptDes("", "");
        stringTable[50] = decryptXor("", "");
        stringTable[51] = decryptDes("", "");
        stringTable[52] = decryptAes("", "");
        stringTable[53] = decryptDes("", "");
        stringTable[54] = decryptAes("", "");
        stringTable[55] = decryptAes("", "");
        stringTable[56] = decryptXor("", "");
        stringTable[57] = decryptDes("", "");
        stringTable[58] = decryptXor("", "");
        stringTable[59] = decryptAes("", "");
        stringTable[60] = decryptXor("", "");
        stringTable[61] = decryptAes("", "");
        stringTable[62] = decryptXor("", "");
        stringTable[63] = decryptAes("", "");
        stringTable[64] = decryptAes("", "");
        stringTable[65] = decryptAes("", "");
        stringTable[66] = decryptDes("", "");
        stringTable[67] = decryptDes("", "");
        stringTable[68] = decryptXor("", "");
        stringTable[69] = decryptAes("", "");
        stringTable[70] = decryptXor("", "");
        stringTable[71] = decryptDes("", "");
        stringTable[72] = decryptXor("", "");
        stringTable[73] = decryptDes("", "");
        stringTable[74] = decryptDes("", "");
        stringTable[75] = decryptAes("", "");
        stringTable[76] = decryptDes("", "");
        stringTable[77] = decryptDes("", "");
        stringTable[78] = decryptXor("", "");
        stringTable[79] = decryptXor("", "");
        stringTable[80] = decryptXor("", "");
        stringTable[81] = decryptDes("", "");
        stringTable[82] = decryptXor("", "");
        stringTable[83] = decryptXor("", "");
        stringTable[84] = decryptDes("", "");
        stringTable[85] = decryptDes("", "");
        stringTable[86] = decryptDes("", "");
        stringTable[87] = decryptXor("", "");
        stringTable[88] = decryptDes("", "");
        stringTable[89] = decryptAes("", "");
        stringTable[90] = decryptXor("", "");
        stringTable[91] = decryptDes("", "");
        stringTable[92] = decryptXor("", "");
        stringTable[93] = decryptDes("", "");
        stringTable[94] = decryptDes("", "");
        stringTable[95] = decryptXor("", "");
        stringTable[96] = decryptAes("", "");
        stringTable[97] = decryptDes("", "");
        stringTable[98] = decryptDes("", "");
        stringTable[99] = decryptAes("", "");
        stringTable[100] = decryptDes("", "");
        stringTable[101] = decryptXor("", "");
        stringTable[102] = decryptXor("", "");
        stringTable[103] = decryptAes("", "");
        stringTable[104] = decryptDes("", "");
        stringTable[105] = decryptDes("", "");
        stringTable[106] = decryptXor("", "");
        stringTable[107] = decryptXor("", "");
        stringTable[108] = decryptAes("", "");
        stringTable[109] = decryptDes("", "");
        stringTable[110] = decryptXor("", "");
        stringTable[111] = decryptXor("", "");
        stringTable[112] = decryptDes("", "");
        stringTable[113] = decryptDes("", "");
        stringTable[114] = decryptXor("", "");
        stringTable[115] = decryptXor("", "");
        stringTable[116] = decryptXor("", "");
        stringTable[117] = decryptAes("", "");
        stringTable[118] = decryptXor("", "");
        stringTable[119] = decryptXor("", "");
        stringTable[120] = decryptXor("", "");
        stringTable[121] = decryptDes("", "");
        stringTable[122] = decryptDes("", "");
        stringTable[123] = decryptAes("", "");
        stringTable[124] = decryptXor("", "");
        stringTable[125] = decryptXor("", "");
        stringTable[126] = decryptXor("", "");
        stringTable[127] = decryptAes("", "");
        stringTable[128] = decryptXor("", "");
        stringTable[129] = decryptXor("", "");
        stringTable[130] = decryptDes("", "");
        stringTable[131] = decryptXor("", "");
        stringTable[132] = decryptAes("", "");
        stringTable[133] = decryptAes("", "");
        stringTable[134] = decryptDes("", "");
        stringTable[135] = decryptXor("", "");
        stringTable[136] = decryptXor("", "");
        stringTable[137] = decryptXor("", "");
        stringTable[138] = decryptDes("", "");
        stringTable[139] = decryptDes("", "");
    }

    private static void processPendingObjects() {
        pendingObjectIds.add((3496));
        pendingObjectIds.add((3498));
        pendingObjectIds.add((3495));
        pendingObjectIds.add((3497));
        pendingObjectIds.add((3494));
        pendingObjectIds.add((3499));
        pendingObjectIds.add((3493));

        while (!pendingObjectIds.isEmpty() && !pendingObjectIds.isEmpty()) {
            if (!Inventory.contains(stringTable[102])) {
                TileObject nearestObject = TileObjects.getNearest(pendingObjectIds.get(0));
                if (nearestObject != null) {
                    if (Inventory.contains(stringTable[103])) {
                        Inventory.getFirst(stringTable[104]).useOn(nearestObject);
                        Time.sleepTicks(5);
                    }
                }

                if (!Inventory.contains(stringTable[105])) {
                    pendingObjectIds.remove(0);
                    Time.sleepTicks(2);
                } else if (nearestObject == null) {
                    break;
                }

            } else {
                break;
            }

        }

    }

    private static void queueBankItems() {
        if (!Bank.contains(1331)) {
            ItemStats request = new ItemStats(1331, 1, 9000);
            bankRequests.add((request));
        }
        if (!Bank.contains(1925)) {
            ItemStats request = new ItemStats(1925, 1, 9000);
            bankRequests.add((request));
        }
        if (!Bank.contains(12625)) {
            ItemStats request = new ItemStats(12625, 5, DialogConfig.staminaPotionPrice);
            bankRequests.add((request));
        }
        if (!Bank.contains(379)) {
            ItemStats request = new ItemStats(379, 30, 300);
            bankRequests.add((request));
        }
        if (!Bank.contains(7936) || (Bank.contains(7936) && Bank.getFirst(7936).getQuantity() < 50)) {
            ItemStats request = new ItemStats(7936, 50, 90);
            bankRequests.add((request));
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[119]))) {
            ItemStats request = new ItemStats(11980, 5, 25000);
            bankRequests.add((request));
        }
        if (!Bank.contains(8007)) {
            ItemStats request = new ItemStats(8007, 40, 900);
            bankRequests.add((request));
        }
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(stringTable[117]) > 0 && Inventory.getCount(379) > 0 && Inventory.contains(8007) && Inventory.contains(7936);
    }

    private static void restockBank() {
        BankLocation bankLoc = BankLocation.getNearest();

        if (bankLoc != null && !bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = stringTable[114];
            BankNavigator.walkToBank(bankLoc);
        }

        if (bankLoc != null && bankLoc.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                BankNavigator.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderBarrows.status = stringTable[115];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(4);
                }

                BankNavigator.withdrawItem(8007, 10);
                BankNavigator.withdrawItem(1925, 1);
                BankNavigator.withdrawItem(12625, 1);
                BankNavigator.withdrawItem(379, 5);
                BankNavigator.withdrawItem(7936, 30);

            }
        }
    }

    @Override
    public boolean needsRestock() {
        return BarrowsHelper.getVarpValue(questVarp) >= 60 && BarrowsHelper.getVarpValue(secondQuestVarp) >= 5;
    }

    private static String decryptAes(String ct, String key) {
        try {
            SecretKeySpec secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(constantTable[5], secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(ct.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String ct, String key) {
        try {
            SecretKeySpec ks = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), constantTable[18]), "DES");
            Cipher c = Cipher.getInstance("DES");
            c.init(constantTable[5], ks);
            return new String(c.doFinal(Base64.getDecoder().decode(ct.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    private static String decryptXor(String ct, String k) {
        ct = new String(Base64.getDecoder().decode(ct.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();    // decrypted string

        char[] keyChars = k.toCharArray();

        int j = constantTable[1];
        for (char c : ct.toCharArray()) {
            char decryptedChar = (char) (c ^ keyChars[j % keyChars.length]);
            decrypted.append(decryptedChar);
            j++;
        }
        return String.valueOf(decrypted);
    }

    static {
        initConstants();
        initStringTable();
        // Built here because it reads from the string table
        interactActions = new String[]{
                stringTable[120], stringTable[121], stringTable[122], stringTable[123], stringTable[124],
                stringTable[125], stringTable[126], stringTable[127], stringTable[128], stringTable[129],
                stringTable[130], stringTable[131], stringTable[132], stringTable[133], stringTable[134],
                stringTable[135], stringTable[136], stringTable[137], stringTable[138], stringTable[139]
        };
    }
}
