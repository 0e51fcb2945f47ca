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

import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Dialog;

public class PorcineQuest implements BankTask {

    private static int[] intConstants;
    private static String[] stringConstants;
    public static boolean running = false;
    static boolean dialogPending = false;
    static int reportCount = 0;
    public static List<ItemStats> bankItems = new ArrayList<>();
    public static WorldPoint startSpot;
    public static WorldPoint secondSpot;
    public static WorldPoint thirdSpot;
    public static WorldPoint fourthSpot;
    private static WorldPoint lastSpot = null;

    private static String[] dialogOptions;

    private static boolean hasRequiredGear() {
        if (Inventory.getCount(intConstants[6]) > intConstants[1]
                && Inventory.getCount(intConstants[8]) > intConstants[1]) {
            if (Inventory.getCount(intConstants[10]) <= intConstants[1]
                    && !Equipment.contains(intConstants[10])) {
                return intConstants[1] != 0;
            }
            if (Inventory.getCount(intConstants[13]) > intConstants[1]) {
                return intConstants[0] != 0;
            }
        }
        return intConstants[1] != 0;
    }

    private static void collectBankItems() {
        if (!Bank.contains(intConstants[8])) {
            ItemStats rope = new ItemStats(intConstants[8], intConstants[0], intConstants[81]);
            bankItems.add(rope);
        }

        if (!Bank.contains(intConstants[10])) {
            ItemStats scimitar = new ItemStats(intConstants[10], intConstants[0], intConstants[81]);
            bankItems.add(scimitar);
        }

        if (!Bank.contains(intConstants[13])) {
            ItemStats food = new ItemStats(intConstants[13], intConstants[50], intConstants[82]);
            bankItems.add(food);
        }

        if (!Bank.contains(intConstants[11])) {
            ItemStats stamina = new ItemStats(intConstants[11], intConstants[12], DialogConfig.staminaPotionPrice);
            bankItems.add(stamina);
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(stringConstants[intConstants[87]]))) {
            ItemStats ring = new ItemStats(intConstants[83], intConstants[12], intConstants[84]);
            bankItems.add(ring);
        }

        if (!Bank.contains(intConstants[7]) || Bank.getFirst(intConstants[7]).getQuantity() < intConstants[12]) {
            ItemStats lumbridgeTeleport = new ItemStats(intConstants[7], intConstants[28], intConstants[82]);
            bankItems.add(lumbridgeTeleport);
        }

        if (!Bank.contains(intConstants[6])) {
            ItemStats varrockTeleport = new ItemStats(intConstants[6], intConstants[57], intConstants[82]);
            bankItems.add(varrockTeleport);
        }
    }

    public static void runQuestLoop() {
        if (running) {
            BankPlanner.plan(bankItems);
            if (bankItems.size() < intConstants[0]) {
                System.out.println(stringConstants[intConstants[1]]);
                running = intConstants[1] != 0;
            }
        }

        if (!running) {
            if (!hasRequiredGear() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0) {
                BankLocation nearestBank = BankLocation.getNearest();
                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = stringConstants[intConstants[0]];
                    BankNavigator.walkToBank(nearestBank);
                }
                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, intConstants[2]);
                    }
                    if (Bank.isOpen()) {
                        AccBuilderBarrows.status = stringConstants[intConstants[3]];
                        if (Inventory.getAll().size() > intConstants[1]) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[4]);
                        }
                        if (Equipment.getAll().size() > intConstants[1]) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[3]);
                        }
                        // missing supplies are queued for restocking first
                        if (!BarrowsHelper.bankContainsAll(intConstants[6], intConstants[7], intConstants[8], intConstants[10],
                                intConstants[11], intConstants[13])) {
                            collectBankItems();
                            System.out.println(stringConstants[intConstants[9]]);
                            running = intConstants[0] != 0;
                            return;
                        }
                        if (BarrowsHelper.bankContainsAll(intConstants[6], intConstants[7], intConstants[8], intConstants[10],
                                intConstants[11], intConstants[13])) {
                            BankNavigator.withdrawEach(intConstants[8], intConstants[10]);
                            BankNavigator.withdrawItem(intConstants[6], intConstants[14]);
                            BankNavigator.withdrawItem(intConstants[7], intConstants[14]);
                            BankNavigator.withdrawItem(intConstants[15], intConstants[14]);
                            BankNavigator.withdrawUntilInInventory(ItemIds.TABLE_19, intConstants[0]);
                            BankNavigator.withdrawItem(intConstants[11], intConstants[4]);
                            BankNavigator.withdrawItem(intConstants[13], intConstants[16]);
                        }
                    }
                }
            }
            if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < intConstants[17]) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(stringConstants[intConstants[4]]);
                Time.sleepTicks(intConstants[0]);
            }
            if (hasRequiredGear() && Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == 0) {
                if (Players.getLocal().getWorldLocation().distanceTo(startSpot) > intConstants[4]) {
                    if (Inventory.contains(ItemIds.TABLE_19) && !Equipment.contains(ItemIds.TABLE_19)) {
                        Inventory.getFirst(ItemIds.TABLE_19).interact(stringConstants[intConstants[12]]);
                    }
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    AccBuilderBarrows.status = stringConstants[intConstants[5]];
                    Movement.walkTo(startSpot);
                    Time.sleepTicks(intConstants[0]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(startSpot) <= intConstants[4]) {
                    AccBuilderBarrows.status = stringConstants[intConstants[18]];
                    reportCount = intConstants[1];
                    if (!Dialog.isOpen()) {
                        TileObjects.getNearest(stringConstants[intConstants[16]]).interact(stringConstants[intConstants[19]]);
                        Time.sleepTicks(intConstants[3]);
                    }
                    DialogHelper.handleDialog(dialogOptions);
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[12]) {
                if (Players.getLocal().getWorldLocation().distanceTo(secondSpot) > intConstants[4]) {
                    AccBuilderBarrows.status = stringConstants[intConstants[14]];
                    Movement.walkTo(secondSpot);
                    Time.sleepTicks(intConstants[0]);

                    if (Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[20], intConstants[21], intConstants[1]))) {
                        AccBuilderBarrows.status = stringConstants[intConstants[22]];
                        BarrowsHelper.walkToTile(new WorldPoint(intConstants[23], intConstants[24], intConstants[1]));
                        Time.sleepTicks(intConstants[5]);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(secondSpot) <= intConstants[4]) {
                    AccBuilderBarrows.status = stringConstants[intConstants[25]];
                    DialogHelper.talkToNpcWithDialog(stringConstants[intConstants[26]], dialogOptions, intConstants[0] != 0);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[14]) {
                if (Players.getLocal().getWorldLocation().distanceTo(thirdSpot) > intConstants[4]) {
                    AccBuilderBarrows.status = stringConstants[intConstants[27]];
                    Movement.walkTo(thirdSpot);
                    Time.sleepTicks(intConstants[0]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(thirdSpot) <= intConstants[4]) {
                    if (Inventory.contains(intConstants[8])) {
                        Inventory.getFirst(intConstants[8]).useOn(TileObjects.getNearest(stringConstants[intConstants[28]]));
                        Time.sleepTicks(intConstants[3]);
                    }
                }
            }
            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[28]) {
                if (Inventory.contains(intConstants[10])) {
                    Inventory.getFirst(intConstants[10]).interact(stringConstants[intConstants[29]]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(thirdSpot) <= intConstants[4]) {
                    TileObjects.getNearest(stringConstants[intConstants[30]]).interact(stringConstants[intConstants[31]]);
                    Time.sleepTicks(intConstants[9]);
                }

                if (Players.getLocal().getLocalLocation().distanceTo(new LocalPoint(intConstants[32], intConstants[33])) > intConstants[34]
                        && TileObjects.getNearest(stringConstants[intConstants[35]]) == null) {
                    // still far away and the object is not loaded yet: wait
                } else if (TileObjects.getNearest(stringConstants[intConstants[36]]) != null) {
                    if (Players.getLocal().getLocalLocation().getY() > intConstants[37]) {
                        if (Players.getLocal().getWorldLocation().distanceTo(
                                TileObjects.getNearest(stringConstants[intConstants[38]]).getWorldLocation())
                                <= intConstants[14]) {
                            if (NPCs.getNearest(stringConstants[intConstants[39]]) == null) {
                                AccBuilderBarrows.status = stringConstants[intConstants[40]];
                                TileObjects.getNearest(stringConstants[intConstants[41]]).interact(stringConstants[intConstants[42]]);
                                Time.sleepTicks(intConstants[14]);
                            }
                        }
                    }

                    if (NPCs.getNearest(stringConstants[intConstants[43]]) == null && !Dialog.isOpen()) {
                        AccBuilderBarrows.status = stringConstants[intConstants[44]];
                        TileObjects.getNearest(stringConstants[intConstants[45]]).interact(stringConstants[intConstants[46]]);
                        Time.sleepTicks(intConstants[12]);
                        DialogHelper.handleDialog(dialogOptions);
                    }
                    DialogHelper.handleDialog(dialogOptions);
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[36]) {
                AccBuilderBarrows.status = stringConstants[intConstants[47]];
                DialogHelper.talkToNpc(stringConstants[intConstants[48]], dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[42]) {
                if (Players.getLocal().getWorldLocation().distanceTo(thirdSpot) > intConstants[4]) {
                    if (NPCs.getNearest(stringConstants[intConstants[49]]) == null) {
                        if (!Equipment.contains(stringConstants[intConstants[50]]) &&
                                Inventory.contains(stringConstants[intConstants[51]])) {
                            Inventory.getFirst(stringConstants[intConstants[52]]).interact(stringConstants[intConstants[53]]);
                        }

                        AccBuilderBarrows.status = stringConstants[intConstants[54]];
                        Movement.walkTo(thirdSpot);
                        Time.sleepTicks(intConstants[0]);
                    }
                }

                if (Players.getLocal().getWorldLocation().distanceTo(thirdSpot) <= intConstants[4]) {
                    AccBuilderBarrows.status = stringConstants[intConstants[55]];

                    if (TileObjects.getNearest(stringConstants[intConstants[56]]) != null) {
                        TileObjects.getNearest(stringConstants[intConstants[57]]).interact(stringConstants[intConstants[58]]);
                        Time.sleepTicks(intConstants[9]);
                    }
                }

                if (Players.getLocal().getLocalLocation().getY() > intConstants[37]) {
                    if (TileObjects.getNearest(stringConstants[intConstants[59]]) != null
                            && Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(stringConstants[intConstants[59]]).getWorldLocation()) > intConstants[18]) {
                        AccBuilderBarrows.status = stringConstants[intConstants[60]];
                        TileObjects.getNearest(stringConstants[intConstants[61]]).interact(stringConstants[intConstants[62]]);
                        Time.sleepTicks(intConstants[14]);
                    }
                }

                if (Players.getLocal().getInteracting() == null && !Dialog.isOpen()) {
                    if (!Equipment.contains(stringConstants[intConstants[63]]) &&
                            Inventory.contains(stringConstants[intConstants[64]])) {
                        Inventory.getFirst(stringConstants[intConstants[65]]).interact(stringConstants[intConstants[66]]);
                    }

                    if (Inventory.contains(intConstants[10]) && !Equipment.contains(intConstants[10])) {
                        Inventory.getFirst(intConstants[10]).interact(stringConstants[intConstants[34]]);
                    }

                    if (NPCs.getNearest(stringConstants[intConstants[67]]) != null) {
                        NPCs.getNearest(stringConstants[intConstants[67]]).interact(stringConstants[intConstants[68]]);
                    }
                    Time.sleepTicks(intConstants[0]);
                }

                if (BarrowsHelper.getHitpointsPercent() < 60.0) {
                    if (Inventory.contains(intConstants[13])) {
                        Inventory.getFirst(intConstants[13]).interact(stringConstants[intConstants[69]]);
                        Time.sleepTicks(intConstants[0]);
                    }
                }

                DialogHelper.handleDialog(dialogOptions);
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[47]) {
                if (!Inventory.contains(stringConstants[intConstants[70]])) {
                    AccBuilderBarrows.status = stringConstants[intConstants[71]];
                    TileObjects.getNearest(stringConstants[intConstants[72]]).interact(stringConstants[intConstants[73]]);
                    Time.sleepTicks(intConstants[4]);
                }
                if (Inventory.contains(stringConstants[intConstants[74]])) {
                    if (Players.getLocal().getWorldLocation().distanceTo(secondSpot) > intConstants[4]) {
                        AccBuilderBarrows.status = stringConstants[intConstants[75]];
                        Movement.walkTo(secondSpot);
                        Time.sleepTicks(intConstants[0]);

                        if (Players.getLocal().getWorldLocation().equals(new WorldPoint(intConstants[20], intConstants[21], intConstants[1]))) {
                            AccBuilderBarrows.status = stringConstants[intConstants[76]];
                            BarrowsHelper.walkToTile(new WorldPoint(intConstants[23], intConstants[24], intConstants[1]));
                            Time.sleepTicks(intConstants[5]);
                        }
                    }

                    if (Players.getLocal().getWorldLocation().distanceTo(secondSpot) <= intConstants[4]) {
                        AccBuilderBarrows.status = stringConstants[intConstants[77]];
                        DialogHelper.talkToNpcWithDialog(stringConstants[intConstants[78]], dialogOptions, intConstants[0] != 0);
                    }
                }
            }

            if (Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()) == intConstants[52]) {
                if (Players.getLocal().getWorldLocation().distanceTo(fourthSpot) > intConstants[9]) {
                    AccBuilderBarrows.status = stringConstants[intConstants[79]];
                    Movement.walkTo(fourthSpot);
                    Time.sleepTicks(intConstants[0]);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(fourthSpot) <= intConstants[9]) {
                    AccBuilderBarrows.status = stringConstants[intConstants[80]];
                    // report the progress only once per run
                    if (reportCount < intConstants[0]) {
                        Cursor.count += intConstants[0];
                        Cursor.record(AccBuilderBarrows.discordId);
                        reportCount += intConstants[0];
                        Cursor.count = intConstants[1];
                        dialogPending = intConstants[1] != 0;
                    }
                    DialogHelper.talkToNpc(stringConstants[intConstants[17]], dialogOptions);
                }
            }
        }
    }

    private static boolean isNonNull(Object value) {
        return value != null;
    }

    private static boolean isNonPositive(int value) {
        return value <= intConstants[1];
    }

    private static int compareDoubles(double a, double b) {
        return a < b ? -intConstants[0] : a == b ? intConstants[1] : intConstants[0];
    }

    private static boolean isTrue(int value) {
        return value != intConstants[1];
    }

    private static boolean isPositive(int value) {
        return value > intConstants[1];
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    private static boolean isLessThan(int value, int limit) {
        return value < limit;
    }

    private static boolean isAtLeast(int value, int threshold) {
        return value >= threshold;
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[1];
        for (char encodedChar : encoded.toCharArray()) {
            result.append((char) (encodedChar ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }

    private static String decryptDes(String encodedText, String key) {
        try {
            SecretKeySpec desKey = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), intConstants[16]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[3], desKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptCipher(String encodedText, String key) {
        try {
            SecretKeySpec aesKey = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[3], aesKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static boolean isNegative(int value) {
        return value < intConstants[1];
    }

    private static void initStringConstants() {
        stringConstants = new String[intConstants[100]];
        stringConstants[intConstants[1]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[0]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[3]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[9]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[4]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[12]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[5]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[18]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[16]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[19]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[14]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[22]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[25]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[26]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[27]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[28]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[29]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[30]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[31]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[35]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[36]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[38]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[39]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[40]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[41]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[42]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[43]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[44]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[45]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[46]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[47]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[48]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[49]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[50]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[51]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[52]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[53]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[54]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[55]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[56]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[57]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[58]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[59]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[60]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[61]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[62]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[63]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[64]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[65]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[66]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[34]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[67]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[68]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[69]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[70]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[71]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[72]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[73]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[74]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[75]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[76]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[77]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[78]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[79]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[80]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[17]] = decryptDes(
                "",
                ""
        );
        stringConstants[intConstants[86]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[87]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[96]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[97]] = xorDecode(
                "",
                ""
        );
        stringConstants[intConstants[98]] = decryptCipher(
                "",
                ""
        );
        stringConstants[intConstants[99]] = xorDecode(
                "",
                ""
        );
    }

    private static void initIntConstants() {
        intConstants = new int[101];
        intConstants[0] = 1;
        intConstants[1] = 0;
        intConstants[2] = 5000;
        intConstants[3] = 2;
        intConstants[4] = 4;
        intConstants[5] = 6;
        intConstants[6] = 8007;
        intConstants[7] = 8008;
        intConstants[8] = 954;
        intConstants[9] = 3;
        intConstants[10] = 1331;
        intConstants[11] = 12625;
        intConstants[12] = 5;
        intConstants[13] = 379;
        intConstants[14] = 10;
        intConstants[15] = 8009;
        intConstants[16] = 8;
        intConstants[17] = 65;
        intConstants[18] = 7;
        intConstants[19] = 9;
        intConstants[20] = 3042;
        intConstants[21] = 3305;
        intConstants[22] = 11;
        intConstants[23] = 3039;
        intConstants[24] = 3297;
        intConstants[25] = 12;
        intConstants[26] = 13;
        intConstants[27] = 14;
        intConstants[28] = 15;
        intConstants[29] = 16;
        intConstants[30] = 17;
        intConstants[31] = 18;
        intConstants[32] = 6976;
        intConstants[33] = 6336;
        intConstants[34] = 50;
        intConstants[35] = 19;
        intConstants[36] = 20;
        intConstants[37] = 5056;
        intConstants[38] = 21;
        intConstants[39] = 22;
        intConstants[40] = 23;
        intConstants[41] = 24;
        intConstants[42] = 25;
        intConstants[43] = 26;
        intConstants[44] = 27;
        intConstants[45] = 28;
        intConstants[46] = 29;
        intConstants[47] = 30;
        intConstants[48] = 31;
        intConstants[49] = 32;
        intConstants[50] = 33;
        intConstants[51] = 34;
        intConstants[52] = 35;
        intConstants[53] = 36;
        intConstants[54] = 37;
        intConstants[55] = 38;
        intConstants[56] = 39;
        intConstants[57] = 40;
        intConstants[58] = 41;
        intConstants[59] = 42;
        intConstants[60] = 43;
        intConstants[61] = 44;
        intConstants[62] = 45;
        intConstants[63] = 46;
        intConstants[64] = 47;
        intConstants[65] = 48;
        intConstants[66] = 49;
        intConstants[67] = 51;
        intConstants[68] = 52;
        intConstants[69] = 53;
        intConstants[70] = 54;
        intConstants[71] = 55;
        intConstants[72] = 56;
        intConstants[73] = 57;
        intConstants[74] = 58;
        intConstants[75] = 59;
        intConstants[76] = 60;
        intConstants[77] = 61;
        intConstants[78] = 62;
        intConstants[79] = 63;
        intConstants[80] = 64;
        intConstants[81] = 9000;
        intConstants[82] = 900;
        intConstants[83] = 11980;
        intConstants[84] = 25000;
        intConstants[85] = 100;
        intConstants[86] = 66;
        intConstants[87] = 67;
        intConstants[88] = 3085;
        intConstants[89] = 3251;
        intConstants[90] = 3036;
        intConstants[91] = 3294;
        intConstants[92] = 3148;
        intConstants[93] = 3347;
        intConstants[94] = 3091;
        intConstants[95] = 3265;
        intConstants[96] = 68;
        intConstants[97] = 69;
        intConstants[98] = 70;
        intConstants[99] = 71;
        intConstants[100] = 72;
    }

    @Override
    public int getPollDelay() {
        try {
            runQuestLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return intConstants[85];
        }
        return intConstants[85];
    }

    @Override
    public String getName() {
        return stringConstants[intConstants[86]];
    }

    @Override
    public boolean isRepeating() {
        return intConstants[1] != 0;
    }

    @Override
    public boolean needsRestock() {
        return isAtLeast(Vars.getBit(QuestVarbits.QUEST_A_PORCINE_OF_INTEREST.getId()),
                intConstants[57]);
    }

    static {
        initIntConstants();
        initStringConstants();

        startSpot = new WorldPoint(intConstants[88], intConstants[89], intConstants[1]);
        secondSpot = new WorldPoint(intConstants[90], intConstants[91], intConstants[1]);
        thirdSpot = new WorldPoint(intConstants[92], intConstants[93], intConstants[1]);
        fourthSpot = new WorldPoint(intConstants[94], intConstants[95], intConstants[1]);
        dialogOptions = new String[]{stringConstants[intConstants[96]], stringConstants[intConstants[97]],
                stringConstants[intConstants[98]], stringConstants[intConstants[99]]};
    }
}
