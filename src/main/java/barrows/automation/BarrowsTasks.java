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

import net.runelite.api.Item;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsTasks implements BankTask {
    public static List<ItemStats> bankRequests = new ArrayList<>();

    public static WorldPoint tombPoint = new WorldPoint(3110, 3329, 0);
    public static WorldPoint sarcophagusPoint = new WorldPoint(3087, 3360, 0);
    public static WorldPoint crushPoint = new WorldPoint(3089, 3336, 0);
    public static WorldPoint doorPoint = new WorldPoint(3094, 3359, 0);
    public static WorldPoint startPoint = new WorldPoint(3110, 3366, 2);
    static int questVarp = 32;
    private static String[] strings;
    static WorldArea roomArea = new WorldArea(3087, 9743, 35, 28, 0);

    public static boolean running;
    static boolean finished;
    static String[] menuOptions;
    static int reportCount;

    static {
        initStrings();
        menuOptions = new String[3];
        menuOptions[0] = strings[132];
        menuOptions[1] = strings[133];
        menuOptions[2] = strings[134];
    }

    /**
     * @return true if every required item is in the inventory
     */
    private static boolean hasKeyItems() {
        int[] keyItems = new int[4];

        keyItems[0] = 8007;
        keyItems[1] = 19615;
        keyItems[2] = 952;
        keyItems[3] = 273;

        for (int key : keyItems) {
            int[] keyItem = new int[1];
            keyItem[0] = key;
            if (!Inventory.contains(keyItem)) {
                return false;
            }
        }

        return true;
    }

    public static void runTasks() {
        if (running) {
            BankPlanner.plan(bankRequests);

            if (bankRequests.size() < 1) {
                System.out.println(strings[0]);
                running = false;
            }
        }

        if (!running) {
            if (!hasKeyItems() && BarrowsHelper.getVarpValue(questVarp) < 1) {
                BankLocation bankLocation = BankLocation.getNearest();
                if (bankLocation != null && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[1];
                    BankNavigator.walkToBank(bankLocation);
                }

                if (bankLocation != null && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderBarrows.status = strings[2];
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        int[] keyItems = new int[4];
                        keyItems[0] = 8007;
                        keyItems[1] = 19615;
                        keyItems[2] = 952;
                        keyItems[3] = 273;

                        if (!BarrowsHelper.bankContainsAll(keyItems)) {
                            collectBankItems();
                            System.out.println(strings[3]);
                            running = true;
                            return;
                        }

                        // Withdraw items
                        int[] keyItems1 = new int[4];
                        keyItems1[0] = 8007;
                        keyItems1[1] = 19615;
                        keyItems1[2] = 952;
                        keyItems1[3] = 273;
                        if (BarrowsHelper.bankContainsAll(keyItems1)) {
                            BankNavigator.withdrawItem(8007, 10);
                            BankNavigator.withdrawItem(19615, 10);
                            BankNavigator.withdrawItem(952, 1);
                            BankNavigator.withdrawItem(272, 1);
                            BankNavigator.withdrawItem(273, 1);
                            BankNavigator.withdrawItem(12625, 1);
                            BankNavigator.withdrawItem(379, 5);
                        }
                    }
                }
            }

            if (Inventory.contains(ItemIds.STAMINA_POTIONS)
                    && Movement.getRunEnergy() < 50) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[4]);
                Time.sleepTicks(1);
            }

            if (Inventory.contains(379) && BarrowsHelper.getHitpointsPercent() < 50.0) {
                Inventory.getFirst(379).interact(strings[5]);
                Time.sleepTicks(2);
            }

            if (hasKeyItems() && BarrowsHelper.getVarpValue(questVarp) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(tombPoint) > 8) {
                    AccBuilderBarrows.status = strings[6];
                    Movement.walkTo(tombPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(tombPoint) <= 8) {
                    AccBuilderBarrows.status = strings[7];

                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }

                    DialogHelper.talkToNpc(strings[8], menuOptions);
                }
            }

            if (BarrowsHelper.getVarpValue(questVarp) == 1) {
                reportCount = 0;

                int[] mould = new int[1];
                mould[0] = 272;
                if (!Inventory.contains(mould) && !Inventory.contains(274)) {
                    String[] warhammer = new String[1];
                    warhammer[0] = strings[9];
                    if (!Inventory.contains(warhammer)) {
                        WorldPoint mouldPoint = new WorldPoint(3108, 3357, 1);
                        int[] mould1 = new int[1];
                        mould1[0] = 272;
                        if (!Inventory.contains(mould1)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(mouldPoint) > 5) {
                                AccBuilderBarrows.status = strings[10];
                                Movement.walkTo(mouldPoint);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().distanceTo(mouldPoint) <= 5) {
                                int[] mold = new int[1];
                                mold[0] = 272;
                                TileItem moldItem = TileItems.getNearest(mold);
                                if (moldItem != null) {
                                    if (!Reachable.isInteractable(moldItem)) {
                                        AccBuilderBarrows.status = strings[11];
                                        Movement.walkTo(moldItem.getWorldLocation());
                                        Time.sleepTicks(1);
                                    }

                                    if (Reachable.isInteractable(moldItem)) {
                                        AccBuilderBarrows.status = strings[12];
                                        moldItem.interact(strings[13]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }
                        }
                    }
                }

                int[] mould2 = new int[1];
                mould2[0] = 272;
                if (Inventory.contains(mould2)
                        || Inventory.contains(274)) {
                    int[] poisonedMould = new int[1];
                    poisonedMould[0] = 274;
                    if (!Inventory.contains(poisonedMould) && Inventory.contains(272)) {
                        AccBuilderBarrows.status = strings[14];
                        int[] unpoisonedMould = new int[1];
                        unpoisonedMould[0] = 272;
                        Item item = Inventory.getFirst(unpoisonedMould);
                        int[] poison = new int[1];
                        poison[0] = 273;
                        item.useOn(Inventory.getFirst(poison));
                        Time.sleepTicks(1);
                    }

                    int[] poisonedMould2 = new int[1];
                    poisonedMould2[0] = 274;
                    if (Inventory.contains(poisonedMould2)) {
                        String[] moldString2 = new String[1];
                        moldString2[0] = strings[15];
                        if (!Inventory.contains(moldString2)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(sarcophagusPoint) > 4) {
                                AccBuilderBarrows.status = strings[16];
                                Movement.walkTo(sarcophagusPoint);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().distanceTo(sarcophagusPoint) <= 4) {
                                AccBuilderBarrows.status = strings[17];
                                String[] sarcophagusString = new String[1];
                                sarcophagusString[0] = strings[18];
                                TileObjects.getNearest(sarcophagusString).interact(strings[19]);
                                Time.sleepTicks(9);
                            }
                        }

                        String[] jug2 = new String[1];
                        jug2[0] = strings[20];
                        if (Inventory.contains(jug2)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(crushPoint) > 3) {
                                AccBuilderBarrows.status = strings[21];
                                Movement.walkTo(crushPoint);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().distanceTo(crushPoint) <= 3) {
                                int[] poisonedMould3 = new int[1];
                                poisonedMould3[0] = 274;
                                Item item = Inventory.getFirst(poisonedMould3);
                                String[] warhammerString = new String[1];
                                warhammerString[0] = strings[22];
                                item.useOn(TileObjects.getNearest(warhammerString));
                                Time.sleepTicks(1);
                            }
                        }
                    }
                }

                String[] fullHelm = new String[1];
                fullHelm[0] = strings[23];
                if (Inventory.contains(fullHelm)) {
                    int[] poisonedMould = new int[1];
                    poisonedMould[0] = 274;
                    String[] statuiosFullHelm = new String[1];
                    statuiosFullHelm[0] = strings[24];
                    if (!Inventory.contains(poisonedMould) && !Inventory.contains(statuiosFullHelm)) {
                        AccBuilderBarrows.status = strings[25];
                        if (!Dialog.isOpen()) {
                            String[] coffinString = new String[1];
                            coffinString[0] = strings[26];
                            TileObjects.getNearest(coffinString).interact(strings[27]);
                            Time.sleepTicks(4);
                        }

                        DialogHelper.handleDialog(menuOptions);
                    }
                }

                String[] statiusFullHelm = new String[1];
                statiusFullHelm[0] = strings[28];
                if (Inventory.contains(statiusFullHelm)) {
                    String[] vestem = new String[1];
                    vestem[0] = strings[29];
                    if (Inventory.contains(vestem)) {
                        String[] vestment = new String[1];
                        vestment[0] = strings[30];
                        if (!Inventory.contains(vestment)) {
                            WorldPoint tile1 = new WorldPoint(3107, 3367, 0);
                            WorldPoint tile2 = new WorldPoint(3108, 3367, 0);
                            WorldArea tankArea = new WorldArea(3108, 3366, 5, 3, 0);

                            if (!Players.getLocal().getWorldLocation().equals(tile1)
                                    && !Players.getLocal().getWorldLocation().equals(tile2)
                                    && !tankArea.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderBarrows.status = strings[31];
                                Movement.walkTo(tile1);
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().equals(tile1)) {
                                String[] coffinString = new String[1];
                                coffinString[0] = strings[32];
                                TileObjects.getNearest(coffinString).interact(strings[33]);
                                Time.sleepTicks(2);
                            }

                            if (tankArea.contains(Players.getLocal().getWorldLocation())) {
                                AccBuilderBarrows.status = strings[34];
                                String[] takeString = new String[1];
                                takeString[0] = strings[35];
                                TileItems.getNearest(takeString).interact(strings[36]);
                                Time.sleepTicks(3);
                            }
                        }
                    }
                }

                String[] statiusFullHelm2 = new String[1];
                statiusFullHelm2[0] = strings[37];
                if (Inventory.contains(statiusFullHelm2)) {
                    String[] vestment2 = new String[1];
                    vestment2[0] = strings[38];
                    if (!Inventory.contains(vestment2)) {
                        WorldArea doorArea = new WorldArea(3108, 3366, 5, 3, 0);
                        WorldArea stairsArea = new WorldArea(3090, 3353, 7, 11, 0);

                        if (doorArea.contains(Players.getLocal().getWorldLocation())) {
                            String[] objectName = new String[1];
                            objectName[0] = strings[39];
                            TileObjects.getNearest(objectName).interact(strings[40]);
                            Time.sleepTicks(2);
                        }

                        if (!stairsArea.contains(Players.getLocal().getWorldLocation())
                                && !roomArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.status = strings[41];
                            Movement.walkTo(doorPoint);
                            Time.sleepTicks(1);
                        }

                        if (stairsArea.contains(Players.getLocal().getWorldLocation())) {
                            String[] objectName = new String[1];
                            objectName[0] = strings[42];
                            TileObjects.getNearest(objectName).interact(strings[43]);
                            Time.sleepTicks(4);
                        }

                        if (roomArea.contains(Players.getLocal().getWorldLocation())) {
                            WorldPoint point = new WorldPoint(3108, 9746, 0);
                            WorldPoint point1 = new WorldPoint(3116, 9752, 0);
                            WorldPoint point4 = new WorldPoint(3097, 9765, 0);
                            WorldPoint point5 = new WorldPoint(3097, 9765, 0);
                            WorldArea area2 = new WorldArea(3105, 9758, 9, 11, 0);
                            WorldArea area3 = new WorldArea(3095, 9763, 5, 6, 0);
                            WorldArea area4 = new WorldArea(3100, 9745, 20, 13, 0);

                            // The next step is chosen from the states of varbits 1788-1793
                            if (Vars.getBit(1788) != 1 && Vars.getBit(1791) == 0) {
                                if (!Players.getLocal().getWorldLocation().equals(point)) {
                                    AccBuilderBarrows.status = strings[44];
                                    Movement.walkTo(point);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(point)) {
                                    AccBuilderBarrows.status = strings[45];
                                    String[] objectName = new String[1];
                                    objectName[0] = strings[46];
                                    TileObjects.getNearest(objectName).interact(strings[47]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (Vars.getBit(1788) == 1 && Vars.getBit(1789) == 0 && Vars.getBit(1791) == 0) {
                                if (!Players.getLocal().getWorldLocation().equals(point1)) {
                                    AccBuilderBarrows.status = strings[48];
                                    Movement.walkTo(point1);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(point1)) {
                                    AccBuilderBarrows.status = strings[49];
                                    String[] objectName = new String[1];
                                    objectName[0] = strings[50];
                                    TileObjects.getNearest(objectName).interact(strings[51]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (Vars.getBit(1788) == 1 && Vars.getBit(1789) == 1 && Vars.getBit(1791) == 0) {
                                if (!area2.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint point6 = new WorldPoint(3108, 9757, 0);
                                    if (!Players.getLocal().getWorldLocation().equals(point6)) {
                                        AccBuilderBarrows.status = strings[52];
                                        Movement.walkTo(point6);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(point6)) {
                                        String[] objectName = new String[1];
                                        objectName[0] = strings[53];
                                        TileObjects.getNearest(objectName).interact(strings[54]);
                                        Time.sleepTicks(3);
                                    }
                                }

                                if (area2.contains(Players.getLocal().getWorldLocation())) {
                                    AccBuilderBarrows.status = strings[55];
                                    String[] objectName = new String[1];
                                    objectName[0] = strings[56];
                                    TileObjects.getNearest(objectName).interact(strings[57]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (Vars.getBit(1788) == 1 && Vars.getBit(1789) == 1 && Vars.getBit(1791) == 1) {
                                if (area2.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint point6 = new WorldPoint(3108, 9759, 0);
                                    if (!Players.getLocal().getWorldLocation().equals(point6)) {
                                        AccBuilderBarrows.status = strings[58];
                                        Movement.walkTo(point6);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(point6)) {
                                        String[] objectName = new String[1];
                                        objectName[0] = strings[59];
                                        TileObjects.getNearest(objectName).interact(strings[60]);
                                        Time.sleepTicks(3);
                                    }
                                }

                                if (!area2.contains(Players.getLocal().getWorldLocation())) {
                                    if (!Players.getLocal().getWorldLocation().equals(point1)) {
                                        AccBuilderBarrows.status = strings[61];
                                        Movement.walkTo(point1);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(point1)) {
                                        AccBuilderBarrows.status = strings[62];
                                        String[] objectName = new String[1];
                                        objectName[0] = strings[63];
                                        TileObjects.getNearest(objectName).interact(strings[64]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }

                            if (Vars.getBit(1788) == 1 && Vars.getBit(1789) == 0 && Vars.getBit(1791) == 1) {
                                if (!Players.getLocal().getWorldLocation().equals(point)) {
                                    AccBuilderBarrows.status = strings[65];
                                    Movement.walkTo(point);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(point)) {
                                    AccBuilderBarrows.status = strings[66];
                                    String[] objectName = new String[1];
                                    objectName[0] = strings[67];
                                    TileObjects.getNearest(objectName).interact(strings[68]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (Vars.getBit(1788) == 0 && Vars.getBit(1789) == 0 && Vars.getBit(1791) == 1
                                    && Vars.getBit(1792) == 0 && !isVaultReady()) {
                                if (!area3.contains(Players.getLocal().getWorldLocation())) {
                                    if (area4.contains(Players.getLocal().getWorldLocation())) {
                                        WorldPoint point6 = new WorldPoint(3102, 9757, 0);
                                        if (!Players.getLocal().getWorldLocation().equals(point6)) {
                                            AccBuilderBarrows.status = strings[69];
                                            Movement.walkTo(point6);
                                            Time.sleepTicks(1);
                                        }

                                        if (Players.getLocal().getWorldLocation().equals(point6)) {
                                            String[] objectName = new String[1];
                                            objectName[0] = strings[70];
                                            TileObjects.getNearest(objectName).interact(strings[71]);
                                            Time.sleepTicks(3);
                                        }
                                    }

                                    if (new WorldArea(3100, 9758, 5, 5, 0).contains(Players.getLocal().getWorldLocation())
                                            && !isVaultReady()) {
                                        WorldPoint point6 = new WorldPoint(3101, 9760, 0);
                                        if (!Players.getLocal().getWorldLocation().equals(point6)) {
                                            AccBuilderBarrows.status = strings[72];
                                            Movement.walkTo(point6);
                                            Time.sleepTicks(1);
                                        }

                                        if (Players.getLocal().getWorldLocation().equals(point6)) {
                                            String[] objectName = new String[1];
                                            objectName[0] = strings[73];
                                            TileObjects.getNearest(objectName).interact(strings[74]);
                                            Time.sleepTicks(3);
                                        }
                                    }

                                    if (new WorldArea(3095, 9758, 5, 5, 0).contains(Players.getLocal().getWorldLocation())) {
                                        WorldPoint point6 = new WorldPoint(3097, 9762, 0);
                                        if (!Players.getLocal().getWorldLocation().equals(point6)) {
                                            AccBuilderBarrows.status = strings[75];
                                            Movement.walkTo(point6);
                                            Time.sleepTicks(1);
                                        }

                                        if (Players.getLocal().getWorldLocation().equals(point6)) {
                                            String[] objectName = new String[1];
                                            objectName[0] = strings[76];
                                            TileObjects.getNearest(objectName).interact(strings[77]);
                                            Time.sleepTicks(3);
                                        }
                                    }
                                }

                                if (area3.contains(Players.getLocal().getWorldLocation()) && !isVaultReady()) {
                                    if (!Players.getLocal().getWorldLocation().equals(point4)) {
                                        AccBuilderBarrows.status = strings[78];
                                        Movement.walkTo(point4);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(point4)) {
                                        AccBuilderBarrows.status = strings[79];
                                        String[] objectName = new String[1];
                                        objectName[0] = strings[80];
                                        TileObjects.getNearest(objectName).interact(strings[81]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }

                            if (Vars.getBit(1788) == 0 && Vars.getBit(1789) == 0 && Vars.getBit(1791) == 1
                                    && Vars.getBit(1792) == 1 && Vars.getBit(1793) == 0) {
                                if (!Players.getLocal().getWorldLocation().equals(point5)) {
                                    AccBuilderBarrows.status = strings[82];
                                    Movement.walkTo(point5);
                                    Time.sleepTicks(1);
                                }

                                if (Players.getLocal().getWorldLocation().equals(point5)) {
                                    AccBuilderBarrows.status = strings[83];
                                    String[] objectName = new String[1];
                                    objectName[0] = strings[84];
                                    TileObjects.getNearest(objectName).interact(strings[85]);
                                    Time.sleepTicks(3);
                                }
                            }

                            if (Vars.getBit(1788) == 0 && Vars.getBit(1789) == 0 && Vars.getBit(1791) == 1
                                    && Vars.getBit(1792) == 1 && Vars.getBit(1793) == 1 && Vars.getBit(1790) == 0) {
                                WorldArea area5 = new WorldArea(3100, 9763, 5, 5, 0);
                                if (area3.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint point6 = new WorldPoint(3099, 9765, 0);
                                    if (!Players.getLocal().getWorldLocation().equals(point6)) {
                                        AccBuilderBarrows.status = strings[86];
                                        Movement.walkTo(point6);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(point6)) {
                                        String[] objectName = new String[1];
                                        objectName[0] = strings[87];
                                        TileObjects.getNearest(objectName).interact(strings[88]);
                                        Time.sleepTicks(3);
                                    }
                                }

                                if (area5.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint point6 = new WorldPoint(3104, 9765, 0);
                                    if (!Players.getLocal().getWorldLocation().equals(point6)) {
                                        AccBuilderBarrows.status = strings[89];
                                        Movement.walkTo(point6);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(point6)) {
                                        String[] objectName = new String[1];
                                        objectName[0] = strings[90];
                                        TileObjects.getNearest(objectName).interact(strings[91]);
                                        Time.sleepTicks(3);
                                    }
                                }

                                if (area2.contains(Players.getLocal().getWorldLocation())) {
                                    AccBuilderBarrows.status = strings[92];
                                    String[] objectName = new String[1];
                                    objectName[0] = strings[93];
                                    TileObjects.getNearest(objectName).interact(strings[94]);
                                    Time.sleepTicks(8);
                                }
                            }

                            if (Vars.getBit(1788) == 0 && Vars.getBit(1789) == 0 && Vars.getBit(1791) == 1
                                    && Vars.getBit(1792) == 1 && Vars.getBit(1793) == 1 && Vars.getBit(1790) == 1) {
                                WorldArea area5 = new WorldArea(3100, 9763, 5, 5, 0);
                                if (area2.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint point6 = new WorldPoint(3106, 9765, 0);
                                    if (!Players.getLocal().getWorldLocation().equals(point6)) {
                                        AccBuilderBarrows.status = strings[95];
                                        Movement.walkTo(point6);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(point6)) {
                                        String[] objectName = new String[1];
                                        objectName[0] = strings[96];
                                        TileObjects.getNearest(objectName).interact(strings[97]);
                                        Time.sleepTicks(3);
                                    }
                                }

                                if (area5.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint point6 = new WorldPoint(3101, 9765, 0);
                                    if (!Players.getLocal().getWorldLocation().equals(point6)) {
                                        AccBuilderBarrows.status = strings[98];
                                        Movement.walkTo(point6);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(point6)) {
                                        String[] objectName = new String[1];
                                        objectName[0] = strings[99];
                                        TileObjects.getNearest(objectName).interact(strings[100]);
                                        Time.sleepTicks(3);
                                    }
                                }

                                if (area3.contains(Players.getLocal().getWorldLocation())) {
                                    if (!Players.getLocal().getWorldLocation().equals(point4)) {
                                        AccBuilderBarrows.status = strings[101];
                                        Movement.walkTo(point4);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(point4)) {
                                        AccBuilderBarrows.status = strings[102];
                                        String[] objectName = new String[1];
                                        objectName[0] = strings[103];
                                        TileObjects.getNearest(objectName).interact(strings[104]);
                                        Time.sleepTicks(3);
                                    }
                                }
                            }

                            if (Vars.getBit(1788) == 0 && Vars.getBit(1789) == 0 && Vars.getBit(1791) == 1
                                    && Vars.getBit(1792) == 0 && Vars.getBit(1793) == 1 && Vars.getBit(1790) == 1) {
                                WorldArea area5 = new WorldArea(3100, 9763, 5, 5, 0);
                                if (area3.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint point6 = new WorldPoint(3099, 9765, 0);
                                    if (!Players.getLocal().getWorldLocation().equals(point6)) {
                                        AccBuilderBarrows.status = strings[105];
                                        Movement.walkTo(point6);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(point6)) {
                                        String[] objectName = new String[1];
                                        objectName[0] = strings[106];
                                        TileObjects.getNearest(objectName).interact(strings[107]);
                                        Time.sleepTicks(3);
                                    }
                                }

                                if (area5.contains(Players.getLocal().getWorldLocation())) {
                                    WorldPoint point6 = new WorldPoint(3102, 9764, 0);
                                    if (!Players.getLocal().getWorldLocation().equals(point6)) {
                                        AccBuilderBarrows.status = strings[108];
                                        Movement.walkTo(point6);
                                        Time.sleepTicks(1);
                                    }

                                    if (Players.getLocal().getWorldLocation().equals(point6)) {
                                        Time.sleepTicks(1);
                                        String[] objectName = new String[1];
                                        objectName[0] = strings[109];
                                        TileObjects.getNearest(objectName).interact(strings[110]);
                                        Time.sleepTicks(3);
                                    }
                                }

                                if (new WorldArea(3100, 9758, 5, 5, 0).contains(Players.getLocal().getWorldLocation())
                                        && !Players.getLocal().isMoving()) {
                                    AccBuilderBarrows.status = strings[111];
                                    Time.sleepTicks(1);
                                    int[] objectId = new int[1];
                                    objectId[0] = 145;
                                    TileObjects.getNearest(objectId).interact(strings[112]);
                                    Time.sleepTicks(3);
                                }

                                if (area4.contains(Players.getLocal().getWorldLocation())) {
                                    int[] objectId = new int[1];
                                    objectId[0] = 141;
                                    TileObjects.getNearest(objectId).interact(strings[113]);
                                    Time.sleepTicks(3);
                                }

                                if (new WorldArea(3089, 9753, 11, 5, 0).contains(Players.getLocal().getWorldLocation())) {
                                    String[] itemName = new String[1];
                                    itemName[0] = strings[114];
                                    if (!Inventory.contains(itemName)) {
                                        String[] groundItemName = new String[1];
                                        groundItemName[0] = strings[115];
                                        TileItems.getNearest(groundItemName).interact(strings[116]);
                                        Time.sleepTicks(5);
                                    }
                                }
                            }
                        }
                    }
                }

                String[] statiusFullHelm3 = new String[1];
                statiusFullHelm3[0] = strings[117];
                if (Inventory.contains(statiusFullHelm3)) {
                    String[] coif2 = new String[1];
                    coif2[0] = strings[118];
                    if (Inventory.contains(coif2)) {
                        if (new WorldArea(3089, 9753, 11, 5, 0).contains(Players.getLocal().getWorldLocation())) {
                            int[] objectId = new int[1];
                            objectId[0] = 141;
                            TileObjects.getNearest(objectId).interact(strings[119]);
                            Time.sleepTicks(5);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 10) {
                            AccBuilderBarrows.status = strings[120];
                            Movement.walkTo(startPoint);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 10) {
                            TileObject coffinObject = TileObjects.getNearest(object -> {
                                return object.getName().contains(strings[130])
                                        && object.hasAction(strings[131])
                                        && object.getWorldLocation().distanceTo(new WorldPoint(3108, 3365, 2)) <= 2;
                            });

                            if (coffinObject != null) {
                                coffinObject.interact(strings[121]);
                                Time.sleepTicks(3);
                            }

                            if (coffinObject == null) {
                                DialogHelper.talkToNpcWithDialog(strings[122], menuOptions, true);
                            }
                        }
                    }
                }
            }

            if (BarrowsHelper.getVarpValue(questVarp) == 2) {
                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 10) {
                    AccBuilderBarrows.status = strings[123];
                    Movement.walkTo(startPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= 10) {
                    TileObject coffinObject = TileObjects.getNearest(object -> {
                        return object.getName().contains(strings[128])
                                && object.hasAction(strings[129])
                                && object.getWorldLocation().distanceTo(new WorldPoint(3108, 3365, 2)) <= 2;
                    });

                    if (coffinObject != null) {
                        coffinObject.interact(strings[124]);
                        Time.sleepTicks(3);
                    }

                    if (coffinObject == null) {
                        // Reported only once per run of this stage
                        if (reportCount < 1) {
                            Cursor.count += 1;
                            Cursor.record(AccBuilderBarrows.discordId);
                            reportCount++;
                            Cursor.count = 0;
                            finished = false;
                        }

                        DialogHelper.talkToNpcWithDialog(strings[125], menuOptions, true);
                    }
                }
            }

            DialogHelper.handleDialog(menuOptions);
        }
    }

    // Queues purchases for required items that are missing or low in the bank
    private static void collectBankItems() {
        int[] key = new int[1];
        key[0] = 19615;
        if (!Bank.contains(key)) {
            ItemStats stats = new ItemStats(19615, 10, 9220);
            bankRequests.add(stats);
        }

        int[] spade = new int[1];
        spade[0] = 952;
        if (!Bank.contains(spade)) {
            ItemStats stats = new ItemStats(952, 1, 9220);
            bankRequests.add(stats);
        }

        int[] poison = new int[1];
        poison[0] = 273;
        if (!Bank.contains(poison)) {
            ItemStats stats = new ItemStats(273, 1, 9220);
            bankRequests.add(stats);
        }

        if (!Bank.contains(x -> x.getName().toLowerCase().contains(strings[127]))) {
            ItemStats stats = new ItemStats(11980, 5, 25000);
            bankRequests.add(stats);
        }

        int[] staminaPotion = new int[1];
        staminaPotion[0] = 12625;
        if (!Bank.contains(staminaPotion)) {
            ItemStats stats = new ItemStats(12625, 4, DialogConfig.staminaPotionPrice);
            bankRequests.add(stats);
        }

        int[] lobster = new int[1];
        lobster[0] = 379;
        if (!Bank.contains(lobster) || Bank.contains(lobster) && Bank.getFirst(lobster).getQuantity() < 5) {
            ItemStats stats = new ItemStats(379, 10, 300);
            bankRequests.add(stats);
        }

        int[] varrockTeleport = new int[1];
        varrockTeleport[0] = 8007;
        if (!Bank.contains(varrockTeleport) || Bank.contains(varrockTeleport) && Bank.getFirst(varrockTeleport).getQuantity() < 15) {
            ItemStats stats = new ItemStats(8007, 40, 1300);
            bankRequests.add(stats);
        }
    }

    static boolean isVaultReady() {
        if (Vars.getBit(1788) == 0 &&
                Vars.getBit(1789) == 0 &&
                Vars.getBit(1791) == 1 &&
                Vars.getBit(1792) == 0 &&
                Vars.getBit(1793) == 1 &&
                Vars.getBit(1790) == 1) {
            return true;
        }

        return false;
    }

    @Override
    public String getName() {
        return strings[126];
    }

    @Override
    public int getPollDelay() {
        try {
            runTasks();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }

        return 100;
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public boolean needsRestock() {
        return BarrowsHelper.getVarpValue(32) >= 3;
    }

    private static void initStrings() {
        strings = new String[135];
        strings[0] = decrypt("", "");
        strings[1] = decryptDes("", "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptDes("",
                "");
        strings[4] = decrypt("", "");
        strings[5] = decrypt("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptXor("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptDes("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptXor("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decrypt("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptDes("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptXor("", "");
        strings[20] = decrypt("", "");
        strings[21] = decryptXor("", "");
        strings[22] = decrypt("", "");
        strings[23] = decryptXor("", "");
        strings[24] = decryptDes("", "");
        strings[25] = decrypt("", "");
        strings[26] = decryptDes("", "");
        strings[27] = decryptXor("", "");
        strings[28] = decrypt("", "");
        strings[29] = decryptXor("", "");
        strings[30] = decrypt("", "");
        strings[31] = decrypt("", "");
        strings[32] = decryptXor("", "");
        strings[33] = decryptDes("", "");
        strings[34] = decryptXor("", "");
        strings[35] = decryptDes("", "");
        strings[36] = decrypt("", "");
        strings[37] = decryptDes("", "");
        strings[38] = decryptXor("", "");
        strings[39] = decrypt("", "");
        strings[40] = decryptDes("", "");
        strings[41] = decryptXor("", "");
        strings[42] = decryptDes("", "");
        strings[43] = decrypt("", "");
        strings[44] = decryptDes("", "");
        strings[45] = decrypt("", "");
        strings[46] = decrypt("", "");
        strings[47] = decryptXor("", "");
        strings[48] = decryptDes("", "");
        strings[49] = decrypt("", "");
        strings[50] = decryptXor("", "");
        strings[51] = decrypt("", "");
        strings[52] = decrypt("", "");
        strings[53] = decrypt("", "");
        strings[54] = decryptXor("", "");
        strings[55] = decrypt("", "");
        strings[56] = decryptDes("", "");
        strings[57] = decryptXor("", "");
        strings[58] = decryptDes("", "");
        strings[59] = decryptXor("", "");
        strings[60] = decrypt("", "");
        strings[61] = decryptDes("", "");
        strings[62] = decrypt("", "");
        strings[63] = decryptXor("", "");
        strings[64] = decryptXor("", "");
        strings[65] = decryptXor("", "");
        strings[66] = decrypt("", "");
        strings[67] = decrypt("", "");
        strings[68] = decryptXor("", "");
        strings[69] = decryptDes("", "");
        strings[70] = decrypt("", "");
        strings[71] = decryptXor("", "");
        strings[72] = decrypt("", "");
        strings[73] = decrypt("", "");
        strings[74] = decrypt("", "");
        strings[75] = decrypt("", "");
        strings[76] = decrypt("", "");
        strings[77] = decrypt("", "");
        strings[78] = decryptXor("", "");
        strings[79] = decryptXor("", "");
        strings[80] = decrypt("", "");
        strings[81] = decryptXor("", "");
        strings[82] = decrypt("", "");
        strings[83] = decryptXor("", "");
        strings[84] = decryptDes("", "");
        strings[85] = decryptDes("", "");
        strings[86] = decryptDes("", "");
        strings[87] = decrypt("", "");
        strings[88] = decryptDes("", "");
        strings[89] = decryptDes("", "");
        strings[90] = decryptDes("", "");
        strings[91] = decryptXor("", "");
        strings[92] = decryptXor("", "");
        strings[93] = decryptDes("", "");
        strings[94] = decrypt("", "");
        strings[95] = decryptDes("", "");
        strings[96] = decrypt("", "");
        strings[97] = decrypt("", "");
        strings[98] = decryptDes("", "");
        strings[99] = decryptXor("", "");
        strings[100] = decrypt("", "");
        strings[101] = decryptDes("", "");
        strings[102] = decryptXor("", "");
        strings[103] = decryptDes("", "");
        strings[104] = decrypt("", "");
        strings[105] = decrypt("", "");
        strings[106] = decryptXor("", "");
        strings[107] = decryptXor("", "");
        strings[108] = decryptDes("", "");
        strings[109] = decryptDes("", "");
        strings[110] = decryptDes("", "");
        strings[111] = decrypt("", "");
        strings[112] = decryptDes("", "");
        strings[113] = decryptXor("", "");
        strings[114] = decryptXor("", "");
        strings[115] = decryptDes("", "");
        strings[116] = decryptXor("", "");
        strings[117] = decryptXor("", "");
        strings[118] = decryptDes("", "");
        strings[119] = decryptDes("", "");
        strings[120] = decrypt("", "");
        strings[121] = decryptXor("", "");
        strings[122] = decrypt("", "");
        strings[123] = decryptXor("", "");
        strings[124] = decryptDes("", "");
        strings[125] = decryptXor("", "");
        strings[126] = decryptDes("", "");
        strings[127] = decrypt("", "");
        strings[128] = decryptDes("", "");
        strings[129] = decrypt("", "");
        strings[130] = decrypt("", "");
        strings[131] = decryptXor("", "");
        strings[132] = decrypt("", "");
        strings[133] = decryptDes("", "");
        strings[134] = decryptXor("",
                "");
    }

    private static String decrypt(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(2, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptDes(String data, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptXor(String text, String secret) {
        text = new String(Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder secretBuilder = new StringBuilder();
        char[] secretChars = secret.toCharArray();
        int secretPos = 0;
        for (char textChar : text.toCharArray()) {
            secretBuilder.append((char) (textChar ^ secretChars[secretPos % secretChars.length]));
            ++secretPos;
        }
        return String.valueOf(secretBuilder);
    }
}
