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

import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsFishingTask implements BankTask {
    static int reportCount;
    private static WorldPoint fishingSpot;
    private static WorldPoint questNpcSpot;
    private static int questVarp;
    private static WorldPoint secondarySpot;
    static boolean dialogDone;
    public static List<ItemStats> plannedItems = new ArrayList<>();
    static String[] dialogOptions;
    public static boolean banked;
    private static WorldPoint barrowsSpot;
    private static WorldPoint houseSpot;
    static WorldArea houseArea = new WorldArea(2632, 3434, 11, 13, 0);
    private static int[] constants;
    static boolean resetFlag;
    private static String[] strings;
    static {
        BarrowsFishingTask.initConstants();
        BarrowsFishingTask.initStrings();
        dialogOptions = new String[BarrowsFishingTask.constants[22]];
        BarrowsFishingTask.dialogOptions[BarrowsFishingTask.constants[2]] = BarrowsFishingTask.strings[BarrowsFishingTask.constants[67]];
        BarrowsFishingTask.dialogOptions[BarrowsFishingTask.constants[1]] = BarrowsFishingTask.strings[BarrowsFishingTask.constants[68]];
        BarrowsFishingTask.dialogOptions[BarrowsFishingTask.constants[3]] = BarrowsFishingTask.strings[BarrowsFishingTask.constants[69]];
        BarrowsFishingTask.dialogOptions[BarrowsFishingTask.constants[5]] = BarrowsFishingTask.strings[BarrowsFishingTask.constants[19]];
        BarrowsFishingTask.dialogOptions[BarrowsFishingTask.constants[6]] = BarrowsFishingTask.strings[BarrowsFishingTask.constants[70]];
        BarrowsFishingTask.dialogOptions[BarrowsFishingTask.constants[13]] = BarrowsFishingTask.strings[BarrowsFishingTask.constants[71]];
        BarrowsFishingTask.dialogOptions[BarrowsFishingTask.constants[15]] = BarrowsFishingTask.strings[BarrowsFishingTask.constants[72]];
        BarrowsFishingTask.dialogOptions[BarrowsFishingTask.constants[7]] = BarrowsFishingTask.strings[BarrowsFishingTask.constants[73]];
        questNpcSpot = new WorldPoint(BarrowsFishingTask.constants[74], BarrowsFishingTask.constants[75], BarrowsFishingTask.constants[2]);
        startSpot = new WorldPoint(BarrowsFishingTask.constants[76], BarrowsFishingTask.constants[77], BarrowsFishingTask.constants[2]);
        fishingSpot = new WorldPoint(BarrowsFishingTask.constants[78], BarrowsFishingTask.constants[79], BarrowsFishingTask.constants[2]);
        secondarySpot = new WorldPoint(BarrowsFishingTask.constants[80], BarrowsFishingTask.constants[81], BarrowsFishingTask.constants[2]);
        barrowsSpot = new WorldPoint(BarrowsFishingTask.constants[82], BarrowsFishingTask.constants[83], BarrowsFishingTask.constants[2]);
        houseSpot = new WorldPoint(BarrowsFishingTask.constants[84], BarrowsFishingTask.constants[85], BarrowsFishingTask.constants[2]);
        questVarp = BarrowsFishingTask.constants[24];
    }
    private static WorldPoint startSpot;

    @Override
    public int getPollDelay() {
        try {
            process();
        } catch (Exception ex) {
            ex.printStackTrace();
            return BarrowsFishingTask.constants[62];
        }
        return BarrowsFishingTask.constants[62];
    }

    // Base64-decodes the input, then XORs it with the repeating key
    private static String decryptXor(String encrypted, final String key) {
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder decrypted = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = BarrowsFishingTask.constants[2];
        for (final char c : encrypted.toCharArray()) {
            decrypted.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(decrypted);
    }

    @Override
    public boolean needsRestock() {
        return isAtLeast(BarrowsHelper.getVarpValue(BarrowsFishingTask.questVarp), BarrowsFishingTask.constants[13]);
    }

    private static boolean isAtLeast(final int value, final int threshold) {
        return value >= threshold;
    }

    private static boolean hasRequiredItems() {
        return isPositive(Inventory.getCount(new int[]{ BarrowsFishingTask.constants[8] })) && isPositive(Inventory.getCount(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[52]] })) && isPositive(Inventory.getCount(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[53]] })) && isPositive(Inventory.getCount(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[54]] })) && isPositive(Inventory.getCount(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[55]] })) && isPositive(Inventory.getCount(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[56]] })) && isPositive(Inventory.getCount(new int[]{ BarrowsFishingTask.constants[17] })) && isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0);
    }

    private static boolean isEqual(final int value1, final int value2) {
        return value1 == value2;
    }

    private static boolean isPositive(final int quantity) {
        return quantity > 0;
    }

    @Override
    public String getName() {
        return BarrowsFishingTask.strings[BarrowsFishingTask.constants[63]];
    }

    private static boolean isGreater(final int left, final int right) {
        return left > right;
    }

    private static boolean isLess(final int left, final int right) {
        return left < right;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    private static String decryptDes(final String data, final String keyString) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8)), BarrowsFishingTask.constants[22]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(BarrowsFishingTask.constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static String decryptCipher(final String data, final String keyString) {
        try {
            final SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(keyString.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(BarrowsFishingTask.constants[3], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isAtMost(final int left, final int right) {
        return left <= right;
    }

    public static void process() {
        if (isLess(Skills.getLevel(Skill.FISHING), BarrowsFishingTask.constants[0])) {
            FishingBankTask.fishingRoutine();
        }
        if (!isAtLeast(Skills.getLevel(Skill.FISHING), BarrowsFishingTask.constants[0])) {
            return;
        }
        if (isNonZero(BarrowsFishingTask.banked ? 1 : 0)) {
            BankPlanner.plan(BarrowsFishingTask.plannedItems);
            if (isLess(BarrowsFishingTask.plannedItems.size(), BarrowsFishingTask.constants[1])) {
                System.out.println(BarrowsFishingTask.strings[BarrowsFishingTask.constants[2]]);
                BarrowsFishingTask.banked = (BarrowsFishingTask.constants[2] != 0);
            }
        }
        if (isZero(BarrowsFishingTask.banked ? 1 : 0)) {
            if (isZero(hasRequiredItems() ? 1 : 0) && isLess(BarrowsHelper.getVarpValue(BarrowsFishingTask.questVarp), BarrowsFishingTask.constants[1]) && isZero(Inventory.contains(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[1]] }) ? 1 : 0)) {
                final BankLocation nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && isZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[3]];
                    BankNavigator.walkToBank(nearestBank);
                }
                if (isNotNull(nearestBank) && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), BarrowsFishingTask.constants[4]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[5]];
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(BarrowsFishingTask.constants[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(BarrowsFishingTask.constants[3]);
                        }
                        // Missing supplies in the bank: plan them for purchase instead
                        if (isZero(BarrowsHelper.bankContainsAll(new int[] { BarrowsFishingTask.constants[8], BarrowsFishingTask.constants[9], BarrowsFishingTask.constants[10], BarrowsFishingTask.constants[11], BarrowsFishingTask.constants[12], BarrowsFishingTask.constants[14], BarrowsFishingTask.constants[16] }) ? 1 : 0)) {
                            planBankItems();
                            System.out.println(BarrowsFishingTask.strings[BarrowsFishingTask.constants[6]]);
                            BarrowsFishingTask.banked = (BarrowsFishingTask.constants[1] != 0);
                            return;
                        }
                        if (isNonZero(BarrowsHelper.bankContainsAll(new int[] { BarrowsFishingTask.constants[8], BarrowsFishingTask.constants[9], BarrowsFishingTask.constants[10], BarrowsFishingTask.constants[11], BarrowsFishingTask.constants[12], BarrowsFishingTask.constants[14] }) ? 1 : 0)) {
                            BankNavigator.withdrawItem(BarrowsFishingTask.constants[8], BarrowsFishingTask.constants[0]);
                            BankNavigator.withdrawItem(BarrowsFishingTask.constants[14], BarrowsFishingTask.constants[0]);
                            BankNavigator.withdrawItem(BarrowsFishingTask.constants[9], BarrowsFishingTask.constants[1]);
                            BankNavigator.withdrawItem(BarrowsFishingTask.constants[10], BarrowsFishingTask.constants[1]);
                            BankNavigator.withdrawItem(BarrowsFishingTask.constants[11], BarrowsFishingTask.constants[0]);
                            BankNavigator.withdrawItem(BarrowsFishingTask.constants[12], BarrowsFishingTask.constants[1]);
                            BankNavigator.withdrawItem(BarrowsFishingTask.constants[16], BarrowsFishingTask.constants[5]);
                            BankNavigator.withdrawItem(BarrowsFishingTask.constants[17], BarrowsFishingTask.constants[18]);
                        }
                    }
                }
            }
            if (isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && isLess(Movement.getRunEnergy(), BarrowsFishingTask.constants[19])) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(BarrowsFishingTask.strings[BarrowsFishingTask.constants[13]]);
                Time.sleepTicks(BarrowsFishingTask.constants[1]);
            }
            if (isNonZero(hasRequiredItems() ? 1 : 0) && isLess(BarrowsHelper.getVarpValue(BarrowsFishingTask.questVarp), BarrowsFishingTask.constants[1]) && isZero(Inventory.contains(new int[]{ BarrowsFishingTask.constants[20] }) ? 1 : 0)) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BarrowsFishingTask.questNpcSpot), BarrowsFishingTask.constants[0])) {
                    AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[15]];
                    if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                        Dialog.close();
                    }
                    Movement.walkTo(BarrowsFishingTask.questNpcSpot);
                    Time.sleepTicks(BarrowsFishingTask.constants[1]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsFishingTask.questNpcSpot), BarrowsFishingTask.constants[21])) {
                    AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[7]];
                    DialogHelper.talkToNpc(BarrowsFishingTask.strings[BarrowsFishingTask.constants[22]], BarrowsFishingTask.dialogOptions);
                }
            }
            if (isEqual(BarrowsHelper.getVarpValue(BarrowsFishingTask.questVarp), BarrowsFishingTask.constants[1]) && isNonZero(Inventory.contains(new int[]{ BarrowsFishingTask.constants[20] }) ? 1 : 0) && isZero(Inventory.contains(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[23]] }) ? 1 : 0)) {
                BarrowsFishingTask.reportCount = BarrowsFishingTask.constants[2];
                if (isZero(Inventory.contains(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[0]] }) ? 1 : 0)) {
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BarrowsFishingTask.fishingSpot), BarrowsFishingTask.constants[6])) {
                        AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[24]];
                        Movement.walkTo(BarrowsFishingTask.fishingSpot);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsFishingTask.fishingSpot), BarrowsFishingTask.constants[6])) {
                        AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[21]];
                        if (isZero(Inventory.contains(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[25]] }) ? 1 : 0) && isNotNull(TileObjects.getNearest(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[26]] }))) {
                            TileObjects.getNearest(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[27]] }).interact(BarrowsFishingTask.strings[BarrowsFishingTask.constants[28]]);
                            Time.sleepTicks(BarrowsFishingTask.constants[3]);
                        }
                    }
                }
                if (isNonZero(Inventory.contains(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[29]] }) ? 1 : 0)) {
                    if (isZero(BarrowsFishingTask.houseArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[30]];
                        if (isZero(Dialog.isOpen() ? 1 : 0)) {
                            Movement.walkTo(BarrowsFishingTask.houseSpot);
                            Time.sleepTicks(BarrowsFishingTask.constants[1]);
                        }
                        DialogHelper.handleDialog(BarrowsFishingTask.dialogOptions);
                    }
                    if (isNonZero(BarrowsFishingTask.houseArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isNonZero(Inventory.contains(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[31]] }) ? 1 : 0)) {
                            AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[32]];
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(TileObjects.getNearest(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[33]] }).getWorldLocation()), BarrowsFishingTask.constants[3])) {
                                Movement.walkTo(TileObjects.getNearest(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[34]] }).getWorldLocation());
                                Time.sleepTicks(BarrowsFishingTask.constants[6]);
                            }
                            if (isZero(Dialog.isOpen() ? 1 : 0)) {
                                Inventory.getFirst(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[35]] }).useOn(TileObjects.getNearest(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[36]] }));
                                Time.sleepTicks(BarrowsFishingTask.constants[3]);
                            }
                            DialogHelper.handleDialog(BarrowsFishingTask.dialogOptions);
                        }
                        if (isZero(Inventory.contains(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[37]] }) ? 1 : 0) && isZero(BarrowsFishingTask.dialogDone ? 1 : 0)) {
                            AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[38]];
                            DialogHelper.talkToNpc(BarrowsFishingTask.strings[BarrowsFishingTask.constants[20]], BarrowsFishingTask.dialogOptions);
                            if (isNonZero(Dialog.getText().contains(BarrowsFishingTask.strings[BarrowsFishingTask.constants[39]]) ? 1 : 0)) {
                                BarrowsFishingTask.dialogDone = (BarrowsFishingTask.constants[1] != 0);
                            }
                        }
                    }
                }
            }
            if (isEqual(BarrowsHelper.getVarpValue(BarrowsFishingTask.questVarp), BarrowsFishingTask.constants[5])) {
                if (isZero(Inventory.contains(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[40]] }) ? 1 : 0) && isZero(Inventory.contains(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[41]] }) ? 1 : 0)
                        && isNotNull(NPCs.getNearest(new int[]{ BarrowsFishingTask.constants[43] }))) {
                    AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[42]];
                    NPCs.getNearest(new int[]{ BarrowsFishingTask.constants[43] }).interact(BarrowsFishingTask.strings[BarrowsFishingTask.constants[44]]);
                    Time.sleepTicks(BarrowsFishingTask.constants[13]);
                }
                if (isNonZero(Inventory.contains(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[45]] }) ? 1 : 0)) {
                    AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[46]];
                    DialogHelper.talkToNpc(BarrowsFishingTask.strings[BarrowsFishingTask.constants[47]], BarrowsFishingTask.dialogOptions);
                }
            }
            if (isNonZero(Inventory.contains(new String[]{ BarrowsFishingTask.strings[BarrowsFishingTask.constants[48]] }) ? 1 : 0)) {
                if (isGreater(Players.getLocal().getWorldLocation().distanceTo(BarrowsFishingTask.questNpcSpot), BarrowsFishingTask.constants[13])) {
                    AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[49]];
                    Movement.walkTo(BarrowsFishingTask.questNpcSpot);
                    Time.sleepTicks(BarrowsFishingTask.constants[1]);
                }
                if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(BarrowsFishingTask.questNpcSpot), BarrowsFishingTask.constants[13])) {
                    AccBuilderBarrows.status = BarrowsFishingTask.strings[BarrowsFishingTask.constants[50]];
                    // Report the finished step only once
                    if (isLess(BarrowsFishingTask.reportCount, BarrowsFishingTask.constants[1])) {
                        Cursor.count += BarrowsFishingTask.constants[1];
                        Cursor.record(AccBuilderBarrows.discordId);
                        BarrowsFishingTask.reportCount += BarrowsFishingTask.constants[1];
                        Cursor.count = BarrowsFishingTask.constants[2];
                        BarrowsFishingTask.resetFlag = (BarrowsFishingTask.constants[2] != 0);
                    }
                    DialogHelper.talkToNpc(BarrowsFishingTask.strings[BarrowsFishingTask.constants[51]], BarrowsFishingTask.dialogOptions);
                }
            }
        }
    }

    @Override
    public boolean isRepeating() {
        return BarrowsFishingTask.constants[2] != 0;
    }

    // Table of numeric constants (item ids, coordinates, timings and string indexes)
    private static void initConstants() {
        (BarrowsFishingTask.constants = new int[87])[0] = 0x10 ^ 0x61 ^ (0xc8 ^ 0xb3);
        BarrowsFishingTask.constants[1] = " ".length();
        BarrowsFishingTask.constants[2] = (0x46 ^ 0x55) & ~(0x3D ^ 0x2A);
        BarrowsFishingTask.constants[3] = "  ".length();
        BarrowsFishingTask.constants[4] = -(~0x1581 & 0x3dd7) & (~0x4020 & 0x7bfd);
        BarrowsFishingTask.constants[5] = "   ".length();
        BarrowsFishingTask.constants[6] = 0x21 ^ 0x25;
        BarrowsFishingTask.constants[7] = 0xaf ^ 0xa8;
        BarrowsFishingTask.constants[8] = -(~0x5a46 & 0x7a5f) & (~0x4080 & 0x7fdf);
        BarrowsFishingTask.constants[9] = ~0x6805 & 0x6bbd;
        BarrowsFishingTask.constants[10] = -(~0x4220 & 0x6ea5) & (~0x1048 & 0x3dff);
        BarrowsFishingTask.constants[11] = ~0x5a06 & 0x5b3f;
        BarrowsFishingTask.constants[12] = -(~0x4a00 & 0x4bd2) & (~0x4820 & 0x4fff);
        BarrowsFishingTask.constants[13] = 107 + 92 - 121 + 97 ^ 50 + 146 - 141 + 115;
        BarrowsFishingTask.constants[14] = ~0x6021 & 0x7f6b;
        BarrowsFishingTask.constants[15] = 0x59 ^ 0x5f;
        BarrowsFishingTask.constants[16] = ~0x4682 & 0x77d3;
        BarrowsFishingTask.constants[17] = -(~0xb24 & 0x4b2d) & (~0x2c10 & 0x6ffb);
        BarrowsFishingTask.constants[18] = ~0x1404 & 0x17ec;
        BarrowsFishingTask.constants[19] = 0x26 ^ 0x14;
        BarrowsFishingTask.constants[20] = 17 + 21 - -55 + 38 ^ 42 + 139 - 135 + 106;
        BarrowsFishingTask.constants[21] = 0x22 ^ 0x3d ^ (0x3a ^ 0x29);
        BarrowsFishingTask.constants[22] = 0x52 ^ 0x5a;
        BarrowsFishingTask.constants[23] = 0xb7 ^ 0x9f ^ (0x77 ^ 0x56);
        BarrowsFishingTask.constants[24] = 0x84 ^ 0x8f;
        BarrowsFishingTask.constants[25] = 0x91 ^ 0xc2 ^ (0x27 ^ 0x79);
        BarrowsFishingTask.constants[26] = 8 ^ 6;
        BarrowsFishingTask.constants[27] = 0x8c ^ 0x83;
        BarrowsFishingTask.constants[28] = 0x98 ^ 0x88;
        BarrowsFishingTask.constants[29] = 0x3f ^ 0x2e;
        BarrowsFishingTask.constants[30] = 0x37 ^ 9 ^ (0x6b ^ 0x47);
        BarrowsFishingTask.constants[31] = 0x8e ^ 0x9d;
        BarrowsFishingTask.constants[32] = 0xea ^ 0x96 ^ (0x72 ^ 0x1a);
        BarrowsFishingTask.constants[33] = 0x75 ^ 0x4d ^ (0x7b ^ 0x56);
        BarrowsFishingTask.constants[34] = 0x7a ^ 0x6c;
        BarrowsFishingTask.constants[35] = 120 + 12 - 114 + 144 ^ 88 + 98 - 42 + 37;
        BarrowsFishingTask.constants[36] = 160 + 15 - 96 + 91 ^ 111 + 57 - 163 + 173;
        BarrowsFishingTask.constants[37] = 0xbb ^ 0xa2;
        BarrowsFishingTask.constants[38] = 0x5c ^ 0x46;
        BarrowsFishingTask.constants[39] = 0x55 ^ 0x49;
        BarrowsFishingTask.constants[40] = 0xde ^ 0xc3;
        BarrowsFishingTask.constants[41] = 0xfe ^ 0xa8 ^ (0x59 ^ 0x11);
        BarrowsFishingTask.constants[42] = 33 + 53 - 27 + 118 ^ 59 + 82 - -11 + 22;
        BarrowsFishingTask.constants[43] = -(~0x30a0 & 0x70af) & (~0x2000 & 0x6ffe);
        BarrowsFishingTask.constants[44] = 0x91 ^ 0xc7 ^ (0x27 ^ 0x51);
        BarrowsFishingTask.constants[45] = 0x31 ^ 0x7e ^ (0xc7 ^ 0xa9);
        BarrowsFishingTask.constants[46] = 0x4f ^ 0x6d;
        BarrowsFishingTask.constants[47] = 73 + 180 - 130 + 67 ^ 76 + 44 - 4 + 41;
        BarrowsFishingTask.constants[48] = 0x2e ^ 0xa;
        BarrowsFishingTask.constants[49] = 0x1e ^ 0x43 ^ (0xca ^ 0xb2);
        BarrowsFishingTask.constants[50] = 0x15 ^ 0x33 ^ (0x32 ^ 0xf) & ~(0x5b ^ 0x66);
        BarrowsFishingTask.constants[51] = 0xb0 ^ 0x97;
        BarrowsFishingTask.constants[52] = 0x66 ^ 0x40 ^ (0x22 ^ 0x2c);
        BarrowsFishingTask.constants[53] = 0x66 ^ 0x4f;
        BarrowsFishingTask.constants[54] = 0xdd ^ 0x8c ^ (0x21 ^ 0x5a);
        BarrowsFishingTask.constants[55] = 0x4e ^ 0x65 ^ (0x2c ^ 0xf) & ~(0x7f ^ 0x5c);
        BarrowsFishingTask.constants[56] = 0x9a ^ 0xb6;
        BarrowsFishingTask.constants[57] = -(~0x25a9 & 0x7dfb) & (~0x80 & 0x7bf9);
        BarrowsFishingTask.constants[58] = -(~0x5c14 & 0x7e17) & (~0x5c08 & 0x7ffe);
        BarrowsFishingTask.constants[59] = ~0x11 & 0x2edd;
        BarrowsFishingTask.constants[60] = ~0x14 & 0x61bc;
        BarrowsFishingTask.constants[61] = ~0x202a & 0x23ae;
        BarrowsFishingTask.constants[62] = 0xed ^ 0x8e ^ (0xae ^ 0xa9);
        BarrowsFishingTask.constants[63] = 0x1c ^ 0x76 ^ (0x7e ^ 0x39);
        BarrowsFishingTask.constants[64] = 0x75 ^ 0x2f ^ (0x76 ^ 2);
        BarrowsFishingTask.constants[65] = ~0x4022 & 0x4a6a;
        BarrowsFishingTask.constants[66] = ~0x7005 & 0x7d6f;
        BarrowsFishingTask.constants[67] = 0x40 ^ 0x29 ^ (0x1c ^ 0x5a);
        BarrowsFishingTask.constants[68] = 31 + 135 - 111 + 118 ^ 99 + 84 - 125 + 99;
        BarrowsFishingTask.constants[69] = "   ".length() ^ (0x4f ^ 0x7d);
        BarrowsFishingTask.constants[70] = 0x72 ^ 0x41;
        BarrowsFishingTask.constants[71] = 0x68 ^ 0x5c;
        BarrowsFishingTask.constants[72] = 0x7a ^ 0x4b ^ (0xa7 ^ 0xa3);
        BarrowsFishingTask.constants[73] = 0xe9 ^ 0xb0 ^ (0x40 ^ 0x2f);
        BarrowsFishingTask.constants[74] = ~0x242c & 0x2f2f;
        BarrowsFishingTask.constants[75] = -(~0x4847 & 0x6a5f) & (~0x1008 & 0x3fbf);
        BarrowsFishingTask.constants[76] = -(~0xa66 & 0x7ae7) & (~0x404 & 0x7ee7);
        BarrowsFishingTask.constants[77] = ~0x2241 & 0x2fed;
        BarrowsFishingTask.constants[78] = -(~0x90 & 0x35b9) & (~0x10 & 0x3f7f);
        BarrowsFishingTask.constants[79] = -(~0x1a62 & 0x7a7b) & (~0x1041 & 0x7dff);
        BarrowsFishingTask.constants[80] = ~0x6409 & 0x6e5d;
        BarrowsFishingTask.constants[81] = -(~0xa10 & 0x6a9e) & (~0 & 0x6dff);
        BarrowsFishingTask.constants[82] = -(~0x484d & 0x5d4f) & (~0x20 & 0x1f6f);
        BarrowsFishingTask.constants[83] = ~0x708a & 0x7dff;
        BarrowsFishingTask.constants[84] = -(~0x164 & 0x756d) & (~0x20 & 0x7e79);
        BarrowsFishingTask.constants[85] = ~0x2080 & 0x2def;
        BarrowsFishingTask.constants[86] = 0x14 ^ 0x1d ^ (0 ^ 0x3e);
    }

    // Queues every supply the bank lacks as (item id, amount, price)
    private static void planBankItems() {
        if (isZero(Bank.contains(new int[]{ BarrowsFishingTask.constants[12] }) ? 1 : 0)) {
            BarrowsFishingTask.plannedItems.add(new ItemStats(BarrowsFishingTask.constants[12], BarrowsFishingTask.constants[1], BarrowsFishingTask.constants[57]));
        }
        if (isZero(Bank.contains(new int[]{ BarrowsFishingTask.constants[10] }) ? 1 : 0)) {
            BarrowsFishingTask.plannedItems.add(new ItemStats(BarrowsFishingTask.constants[10], BarrowsFishingTask.constants[1], BarrowsFishingTask.constants[4]));
        }
        if (isZero(Bank.contains(new int[]{ BarrowsFishingTask.constants[9] }) ? 1 : 0)) {
            BarrowsFishingTask.plannedItems.add(new ItemStats(BarrowsFishingTask.constants[9], BarrowsFishingTask.constants[1], BarrowsFishingTask.constants[4]));
        }
        if (isZero(Bank.contains(new int[]{ BarrowsFishingTask.constants[14] }) ? 1 : 0)) {
            BarrowsFishingTask.plannedItems.add(new ItemStats(BarrowsFishingTask.constants[14], BarrowsFishingTask.constants[24], BarrowsFishingTask.constants[4]));
        }
        if (isZero(Bank.contains(new int[]{ BarrowsFishingTask.constants[16] }) ? 1 : 0)) {
            BarrowsFishingTask.plannedItems.add(new ItemStats(BarrowsFishingTask.constants[16], BarrowsFishingTask.constants[24], DialogConfig.staminaPotionPrice));
        }
        if (isZero(Bank.contains(new int[]{ BarrowsFishingTask.constants[11] }) ? 1 : 0)) {
            BarrowsFishingTask.plannedItems.add(new ItemStats(BarrowsFishingTask.constants[11], BarrowsFishingTask.constants[0], BarrowsFishingTask.constants[58]));
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(BarrowsFishingTask.strings[BarrowsFishingTask.constants[64]])) ? 1 : 0)) {
            BarrowsFishingTask.plannedItems.add(new ItemStats(BarrowsFishingTask.constants[59], BarrowsFishingTask.constants[13], BarrowsFishingTask.constants[60]));
        }
        if (isZero(Bank.contains(new int[]{ BarrowsFishingTask.constants[8] }) ? 1 : 0)) {
            BarrowsFishingTask.plannedItems.add(new ItemStats(BarrowsFishingTask.constants[8], BarrowsFishingTask.constants[52], BarrowsFishingTask.constants[61]));
        }
    }

    private static void initStrings() {
        (strings = new String[BarrowsFishingTask.constants[86]])[BarrowsFishingTask.constants[2]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[1]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[3]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[5]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[6]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[13]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[15]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[7]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[22]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[23]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[0]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[24]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[21]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[25]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[26]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[27]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[28]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[29]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[30]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[31]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[32]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[33]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[34]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[35]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[36]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[37]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[38]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[20]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[39]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[40]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[41]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[42]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[44]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[45]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[46]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[47]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[48]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[49]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[50]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[51]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[52]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[53]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[54]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[55]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[56]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[63]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[64]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[67]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[68]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[69]] = decryptCipher("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[19]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[70]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[71]] = decryptXor("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[72]] = decryptDes("", "");
        BarrowsFishingTask.strings[BarrowsFishingTask.constants[73]] = decryptCipher("", "");
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }
}
