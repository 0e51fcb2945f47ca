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
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class WoodcuttingBankTask implements BankTask {

    public static final WorldArea firstTreeArea = new WorldArea(3157, 3374, 16, 45, 0);
    public static final WorldArea secondTreeArea = new WorldArea(3198, 3361, 14, 16, 0);
    public static final WorldPoint secondTreeWalkPoint = new WorldPoint(3204, 3365, 0);
    public static int[] firstTreeIds = {1276, 1278, 1282, 1286};
    public static int[] secondTreeIds = {10820};
    public static int[] dropItemIds = {1511, 1521, 1519};
    public static List<ItemStats> bankRequests = new ArrayList<>();
    public static boolean requestsPending = false;

    public static final int bronzeAxeId = 1351;
    public static final int steelAxeId = 1353;
    public static final int mithrilAxeId = 1355;
    public static final int adamantAxeId = 1357;
    public static final int runeAxeId = 1359;

    public static void execute() {
        if (requestsPending) {
            AccBuilderBarrows.status = s(0);

            BankPlanner.plan(bankRequests);

            if (bankRequests.size() < 1) {
                System.out.println(s(1));
                requestsPending = false;
            }
        }

        if (!requestsPending) {

            // Bank when tools are missing, or while still carrying coins (995)
            if (!hasRequiredItems() || Inventory.getCount(995) > 0) {

                BankLocation nearestBank = BankLocation.getNearest();

                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = s(2);
                    BankNavigator.walkToBank(nearestBank);
                }

                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    if (!Bank.isOpen()) {
                        AccBuilderBarrows.status = s(3);
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {
                        AccBuilderBarrows.status = s(4);

                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!Bank.contains(bronzeAxeId) && Inventory.getCount(bronzeAxeId) < 1) {
                            queueMissingItems();
                            System.out.println(s(5));
                            requestsPending = true;
                            return;
                        }

                        if (!Bank.contains(steelAxeId) && Inventory.getCount(steelAxeId) < 1) {
                            queueMissingItems();
                            System.out.println(s(5));
                            requestsPending = true;
                            return;
                        }

                        if (!Bank.contains(mithrilAxeId) && Inventory.getCount(mithrilAxeId) < 1) {
                            queueMissingItems();
                            System.out.println(s(5));
                            requestsPending = true;
                            return;
                        }

                        if (!Bank.contains(adamantAxeId) && Inventory.getCount(adamantAxeId) < 1) {
                            queueMissingItems();
                            System.out.println(s(5));
                            requestsPending = true;
                            return;
                        }

                        if (!Bank.contains(runeAxeId) && Inventory.getCount(runeAxeId) < 1) {
                            queueMissingItems();
                            System.out.println(s(5));
                            requestsPending = true;
                            return;
                        }

                        if (Bank.contains(bronzeAxeId)) {
                            Bank.withdraw(bronzeAxeId, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(2);
                            Time.sleepUntil(() -> Inventory.getCount(bronzeAxeId) > 0, 5000);
                        }

                        if (Bank.contains(steelAxeId)) {
                            Bank.withdraw(steelAxeId, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(2);
                            Time.sleepUntil(() -> Inventory.getCount(steelAxeId) > 0, 5000);
                        }

                        if (Bank.contains(mithrilAxeId)) {
                            Bank.withdraw(mithrilAxeId, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(2);
                            Time.sleepUntil(() -> Inventory.getCount(mithrilAxeId) > 0, 5000);
                        }

                        if (Bank.contains(adamantAxeId)) {
                            Bank.withdraw(adamantAxeId, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(2);
                            Time.sleepUntil(() -> Inventory.getCount(adamantAxeId) > 0, 5000);
                        }

                        if (Bank.contains(runeAxeId)) {
                            Bank.withdraw(runeAxeId, 1, Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(2);
                            Time.sleepUntil(() -> Inventory.getCount(runeAxeId) > 0, 5000);
                        }
                    }
                }
            }

            if (hasRequiredItems()) {

                if (Inventory.isFull()) {
                    AccBuilderBarrows.status = s(6);
                    System.out.println(s(7));
                    Inventory.getAll(dropItemIds).forEach(Item::drop);
                }

                if (!Inventory.isFull()) {

                    if (Skills.getLevel(Skill.WOODCUTTING) < 15) {
                        if (!firstTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.status = s(8);
                            Movement.walkTo(firstTreeArea.toWorldPoint());
                            Time.sleepTicks(4);
                        }

                        if (firstTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.status = s(9);

                            TileObject nearestTree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), firstTreeIds);

                            if (!Players.getLocal().isAnimating() && !Players.getLocal().isMoving() && nearestTree != null) {
                                System.out.println(s(10));
                                nearestTree.interact(s(11));
                                Time.sleepTicks(3);
                            }
                        }
                    }

                    if (Skills.getLevel(Skill.WOODCUTTING) >= 15) {
                        if (!secondTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.status = s(12);
                            Movement.walkTo(secondTreeWalkPoint);
                            Time.sleepTicks(4);
                        }

                        if (secondTreeArea.contains(Players.getLocal().getWorldLocation())) {
                            AccBuilderBarrows.status = s(13);

                            TileObject nearestTree = TileObjects.getNearest(Players.getLocal().getWorldLocation(), secondTreeIds);

                            if (!Players.getLocal().isAnimating() && !Players.getLocal().isMoving() && nearestTree != null) {
                                System.out.println(s(14));
                                nearestTree.interact(s(15));
                                Time.sleepTicks(3);
                            }
                        }
                    }
                }
            }
        }
    }

    public static void queueMissingItems() {
        if (!Bank.contains(bronzeAxeId)) {
            ItemStats axeReq = new ItemStats(bronzeAxeId, 1, 5000);
            bankRequests.add(axeReq);
        }

        if (!Bank.contains(steelAxeId)) {
            ItemStats axeReq = new ItemStats(steelAxeId, 1, 5000);
            bankRequests.add(axeReq);
        }

        if (!Bank.contains(mithrilAxeId)) {
            ItemStats axeReq = new ItemStats(mithrilAxeId, 1, 9000);
            bankRequests.add(axeReq);
        }

        if (!Bank.contains(adamantAxeId)) {
            ItemStats axeReq = new ItemStats(adamantAxeId, 1, 12000);
            bankRequests.add(axeReq);
        }

        if (!Bank.contains(runeAxeId)) {
            ItemStats axeReq = new ItemStats(runeAxeId, 1, 25000);
            bankRequests.add(axeReq);
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(s(17)))) {
            ItemStats namedItemReq = new ItemStats(11980, 5, 25000);
            bankRequests.add(namedItemReq);
        }

        if (!Bank.contains(8007)) {
            ItemStats extraReq = new ItemStats(8007, 40, 900);
            bankRequests.add(extraReq);
        }
    }

    public static boolean hasRequiredItems() {
        if (Skills.getLevel(Skill.WOODCUTTING) >= 41) {
            return Inventory.getCount(runeAxeId) > 0;
        }

        if (Skills.getLevel(Skill.WOODCUTTING) >= 31 && Skills.getLevel(Skill.WOODCUTTING) < 41) {
            return Inventory.getCount(runeAxeId) > 0
                    && Inventory.getCount(adamantAxeId) > 0;
        }

        if (Skills.getLevel(Skill.WOODCUTTING) >= 21 && Skills.getLevel(Skill.WOODCUTTING) < 31) {
            return Inventory.getCount(runeAxeId) > 0
                    && Inventory.getCount(adamantAxeId) > 0
                    && Inventory.getCount(mithrilAxeId) > 0;
        }

        if (Skills.getLevel(Skill.WOODCUTTING) >= 6 && Skills.getLevel(Skill.WOODCUTTING) < 21) {
            return Inventory.getCount(runeAxeId) > 0
                    && Inventory.getCount(adamantAxeId) > 0
                    && Inventory.getCount(mithrilAxeId) > 0
                    && Inventory.getCount(steelAxeId) > 0;
        }

        return Inventory.getCount(runeAxeId) > 0
                && Inventory.getCount(adamantAxeId) > 0
                && Inventory.getCount(mithrilAxeId) > 0
                && Inventory.getCount(steelAxeId) > 0
                && Inventory.getCount(bronzeAxeId) > 0;
    }

    @Override
    public boolean needsRestock() {
        return Skills.getLevel(Skill.WOODCUTTING) >= 99;
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public String getName() {
        return s(16);
    }

    @Override
    public int getPollDelay() {
        execute();
        return 100;
    }

    private static String s(int id) {
        return strings[id];
    }

    private static String[] strings;

    private static void initStrings() {
        strings = new String[18];
        strings[0] = decryptDes("", "");
        strings[1] = decryptDesBlankKey("", "");
        strings[2] = decryptXor("", "");
        strings[3] = decryptXor("", "");
        strings[4] = decryptXor("", "");
        strings[5] = decryptXor("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptDes("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptXor("", "");
        strings[11] = decryptDesBlankKey("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptDes("", "");
        strings[14] = decryptDes("", "");
        strings[15] = decryptXor("", "");
        strings[16] = decryptXor("", "");
        strings[17] = decryptDes("", "");
    }

    private static String decryptDesBlankKey(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encrypted, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptXor(String encrypted, String key) {
        encrypted = new String(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        int keyIndex = 0;
        for (char c : encrypted.toCharArray()) {
            sb.append((char) (c ^ key.toCharArray()[keyIndex++ % key.length()]));
        }
        return String.valueOf(sb);
    }

    static {
        initStrings();
    }
}
