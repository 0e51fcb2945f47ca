package barrows.automation;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.client.Static;

public class BarrowsTask implements BankTask {

    private static String[] stringConstants;

    static {
        initStringConstants();
    }

    // ==================== STATE MACHINE ====================

    public static boolean active = false;

    // ==================== PURCHASE LISTS ====================

    public static List<ItemStats> purchaseQueue = new ArrayList<>();

    public static int[] requiredItemIds = new int[] {
            1331,
            1333,
            1123,
            1073,
            1161,
            1199,
            1704,
            11126
    };

    // ==================== AREAS ====================

    public static WorldArea entranceArea = new WorldArea(3225, 3290, 11, 11, 0);
    public static WorldArea fightArea = new WorldArea(3244, 3280, 21, 16, 0);
    public static WorldArea rewardArea = new WorldArea(3185, 3167, 48, 30, 0);
    public static WorldPoint safeSpot = new WorldPoint(3213, 3181, 0);
    public static WorldPoint waitPoint = new WorldPoint(3254, 3290, 0);
    public static WorldPoint tunnelExit = new WorldPoint(3231, 3296, 0);

    @Override
    public String getName() {
        return _s(34);
    }

    @Override
    public int getPollDelay() {
        try {
            runTask();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
        return 0;
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public boolean needsRestock() {
        return false || Skills.getLevel(Skill.DEFENCE) >= 40;
    }

    // ==================== MAIN STATE MACHINE ====================
    public static void runTask() {

        // Buy the missing gear
        if (BarrowsTask.active) {

            AccBuilderBarrows.status = _s(0);
            BankPlanner.plan(purchaseQueue);

            if (purchaseQueue.size() < 1) {

                System.out.println(_s(1));
                BarrowsTask.active = false;
            }
        }

        // Banking
        if (!BarrowsTask.active) {

            if (!BarrowsTask.hasGear() && Skills.getLevel(Skill.DEFENCE) < 40) {

                BankLocation nearestBank = BankLocation.getNearest();

                if (nearestBank != null && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {

                    AccBuilderBarrows.status = _s(2);
                    BankNavigator.walkToBank(nearestBank);
                }

                if (nearestBank != null && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {

                    AccBuilderBarrows.status = _s(3);

                    if (!Bank.isOpen()) {

                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                    }

                    if (Bank.isOpen()) {

                        if (Inventory.getAll().size() > 0) {

                            Bank.depositInventory();
                            Time.sleepTicks(1);
                        }

                        if (Equipment.getAll().size() > 0) {

                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!BarrowsTask.ownsGear()) {

                            BarrowsTask.queueMissingGear();
                            System.out.println(_s(4));
                            BarrowsTask.active = true;
                            return;
                        }

                        BankNavigator.withdrawEachAmount(BarrowsTask.requiredItemIds, 1);
                        BankNavigator.withdrawItem(995, 1000);
                        BankNavigator.withdrawUntilInInventory(ItemIds.TABLE_19, 1);
                        BankNavigator.withdrawItem(8007, 5);
                        BankNavigator.withdrawItem(379, 100);
                    }
                }
            }

            if (BarrowsTask.hasGear()) {

                BarrowsTask.equipGear();

                if (Movement.getRunEnergy() >= 15 && !Movement.isRunEnabled()) {

                    Movement.toggleRun();
                }

                if (Equipment.contains(_s(5))
                        || Equipment.contains(_s(6))
                        || Equipment.contains(_s(7))
                        || Equipment.contains(1331)
                        || Equipment.contains(1333)) {

                    BarrowsTask.setCombatStyle();
                }

                if (BarrowsHelper.getHitpointsPercent() < 45.0) {

                    if (Inventory.contains(379)) {

                        Inventory.getFirst(379).interact(_s(8));
                        Time.sleepTicks(1);
                    }
                }

                if (Skills.getLevel(Skill.ATTACK) >= 20 &&
                        Skills.getLevel(Skill.STRENGTH) >= 20) {

                    BarrowsAccountTask.runBankRoutine();
                } else {

                    BarrowsTask.fightBrothers();
                }
            }
        }
    }

    // ==================== EQUIPMENT HELPER ====================

    public static boolean ownsGear() {

        if (Skills.getLevel(Skill.ATTACK) >= 40) {

            if (!Equipment.contains(1333)
                    && !Inventory.contains(1333)
                    && !Bank.contains(1333)) {

                return false;
            }

            if (!Equipment.contains(1123)
                    && !Inventory.contains(1123)
                    && !Bank.contains(1123)) {

                return false;
            }

            if (!Equipment.contains(1073)
                    && !Inventory.contains(1073)
                    && !Bank.contains(1073)) {

                return false;
            }

            if (!Equipment.contains(1161)
                    && !Inventory.contains(1161)
                    && !Bank.contains(1161)) {

                return false;
            }

            if (!Equipment.contains(1199)
                    && !Inventory.contains(1199)
                    && !Bank.contains(1199)) {

                return false;
            }

            if (!Inventory.contains(1704)
                    && !Equipment.contains(1704)
                    && !Bank.contains(1704)) {

                return false;
            }

            if (!Inventory.contains(11126)
                    && !Equipment.contains(11126)
                    && !Bank.contains(11126)) {

                return false;
            }

            if (!Inventory.contains(379)
                    && !Bank.contains(379)) {

                return false;
            }

            return true;
        }

        if (!Equipment.contains(1331)
                && !Inventory.contains(1331)
                && !Bank.contains(1331)) {

            return false;
        }

        if (!Equipment.contains(1123)
                && !Inventory.contains(1123)
                && !Bank.contains(1123)) {

            return false;
        }

        if (!Equipment.contains(1073)
                && !Inventory.contains(1073)
                && !Bank.contains(1073)) {

            return false;
        }

        if (!Equipment.contains(1161)
                && !Inventory.contains(1161)
                && !Bank.contains(1161)) {

            return false;
        }

        if (!Equipment.contains(1199)
                && !Inventory.contains(1199)
                && !Bank.contains(1199)) {

            return false;
        }

        if (!Inventory.contains(1704)
                && !Equipment.contains(1704)
                && !Bank.contains(1704)) {

            return false;
        }

        if (!Inventory.contains(11126)
                && !Equipment.contains(11126)
                && !Bank.contains(11126)) {

            return false;
        }

        if (!Inventory.contains(379)
                && !Bank.contains(379)) {

            return false;
        }

        return true;
    }

    public static boolean hasGear() {

        if (Skills.getLevel(Skill.ATTACK) >= 40) {

            if ((Equipment.contains(1333) || Inventory.contains(1333))
                    && (Equipment.contains(1123) || Inventory.contains(1123))
                    && (Equipment.contains(1073) || Inventory.contains(1073))
                    && (Equipment.contains(1161) || Inventory.contains(1161))
                    && (Equipment.contains(1199) || Inventory.contains(1199))
                    && (Equipment.contains(1704) || Inventory.contains(1704))
                    && (Equipment.contains(11126) || Inventory.contains(11126))
                    && Inventory.contains(379)) {

                return true;
            }

            return false;
        }

        if ((Equipment.contains(1331) || Inventory.contains(1331))
                && (Equipment.contains(1123) || Inventory.contains(1123))
                && (Equipment.contains(1073) || Inventory.contains(1073))
                && (Equipment.contains(1161) || Inventory.contains(1161))
                && (Equipment.contains(1199) || Inventory.contains(1199))
                && (Equipment.contains(1704) || Inventory.contains(1704))
                && (Equipment.contains(11126) || Inventory.contains(11126))
                && Inventory.contains(379)) {

            return true;
        }

        return false;
    }

    // ==================== FIGHT HELPER ====================

    public static void fightBrothers() {

        if (!fightArea.contains(Players.getLocal().getWorldLocation())) {

            AccBuilderBarrows.status = _s(9);
            Movement.walkTo(waitPoint);
            Time.sleepTicks(1);
        }

        if (fightArea.contains(Players.getLocal().getWorldLocation())) {

            AccBuilderBarrows.status = _s(10);

            if (Players.getLocal().getInteracting() == null) {

                NPC closestFree = NPCs.getNearest((NPC n) ->
                        n.getName().contains(_s(35)) && n.getInteracting() == null && !n.isDead());

                List<NPC> alreadyTargeted = NPCs.getAll(_s(11), _s(12)).stream()
                        .filter(n -> n.getInteracting() == Players.getLocal())
                        .collect(Collectors.toList());

                if (!alreadyTargeted.isEmpty()) {

                    alreadyTargeted.get(0).interact(_s(13));
                    Time.sleepTicks(2);
                }

                if (closestFree != null && !Players.getLocal().isMoving() && alreadyTargeted.isEmpty()) {

                    closestFree.interact(_s(14));
                    Time.sleepTicks(2);
                }
            }

            if (Players.getLocal().getInteracting() != null) {

                Time.sleepTicks(4);
            }
        }
    }

    // ==================== PURCHASE, EQUIP & COMBAT HELPERS ====================

    public static void queueMissingGear() {

        if (!Bank.contains(8007)) {

            ItemStats varrockTeleports = new ItemStats(
                    8007,
                    40, 900);
            purchaseQueue.add(varrockTeleports);
        }

        if (!Bank.contains(8008)) {

            ItemStats lumbridgeTeleports = new ItemStats(
                    8008,
                    5, 900);
            purchaseQueue.add(lumbridgeTeleports);
        }

        if (!Bank.contains(11126)) {

            ItemStats combatBracelet = new ItemStats(
                    11126,
                    1, 35000);
            purchaseQueue.add(combatBracelet);
        }

        if (!Bank.contains(1704)) {

            ItemStats amuletOfGlory = new ItemStats(
                    1704,
                    1, 25000);
            purchaseQueue.add(amuletOfGlory);
        }

        if (!Bank.contains(379)) {

            ItemStats lobsters = new ItemStats(
                    379,
                    100, 500);
            purchaseQueue.add(lobsters);
        }

        if (!Bank.contains(1161)) {

            ItemStats adamantFullHelm = new ItemStats(
                    1161,
                    1, 15000);
            purchaseQueue.add(adamantFullHelm);
        }

        if (!Bank.contains(1073)) {

            ItemStats adamantPlatelegs = new ItemStats(
                    1073,
                    1, 15000);
            purchaseQueue.add(adamantPlatelegs);
        }

        if (!Bank.contains(1199)) {

            ItemStats adamantKiteshield = new ItemStats(
                    1199,
                    1, 15000);
            purchaseQueue.add(adamantKiteshield);
        }

        if (!Bank.contains(1123)) {

            ItemStats adamantPlatebody = new ItemStats(
                    1123,
                    1, 15000);
            purchaseQueue.add(adamantPlatebody);
        }

        if (Skills.getLevel(Skill.ATTACK) >= 40) {

            if (!Bank.contains(1333)) {

                ItemStats runeScimitar = new ItemStats(
                        1333,
                        1, 25000);
                purchaseQueue.add(runeScimitar);
            }
        }

        if (!Bank.contains(1331)) {

            ItemStats adamantScimitar = new ItemStats(
                    1331,
                    1, 15000);
            purchaseQueue.add(adamantScimitar);
        }
    }

    public static void equipGear() {

        if (Static.getClient().getVar(11) == 1) {

            Static.getClient().invokeMenuAction(
                    _s(15), _s(16), 1,
                    MenuAction.CC_OP.getId(), -1, 38862878);
        }

        if (Skills.getLevel(Skill.ATTACK) < 5 && Inventory.contains(_s(17))) {

            Inventory.getFirst(_s(18)).interact(_s(19));
        }

        if (Skills.getLevel(Skill.ATTACK) >= 5
                && Skills.getLevel(Skill.ATTACK) < 20
                && Inventory.contains(_s(20))) {

            Inventory.getFirst(_s(21)).interact(_s(22));
        }

        if (Skills.getLevel(Skill.ATTACK) >= 20
                && Skills.getLevel(Skill.ATTACK) < 30
                && Inventory.contains(_s(23))) {

            Inventory.getFirst(_s(24)).interact(_s(25));
        }

        if (Skills.getLevel(Skill.ATTACK) >= 30
                && Skills.getLevel(Skill.ATTACK) < 40
                && Inventory.contains(1331)) {

            Inventory.getFirst(1331).interact(_s(26));
        }

        if (Skills.getLevel(Skill.ATTACK) >= 40
                && Inventory.contains(1333)) {

            Inventory.getFirst(1333).interact(_s(27));
        }

        if (Skills.getLevel(Skill.DEFENCE) >= 30) {

            if (Inventory.contains(1161)) {

                Inventory.getFirst(1161).interact(_s(28));
            }

            if (Inventory.contains(1123)) {

                Inventory.getFirst(1123).interact(_s(29));
            }

            if (Inventory.contains(1073)) {

                Inventory.getFirst(1073).interact(_s(30));
            }

            if (Inventory.contains(1199)) {

                Inventory.getFirst(1199).interact(_s(31));
            }
        }

        if (Inventory.contains(1704)) {

            Inventory.getFirst(1704).interact(_s(32));
        }

        if (Inventory.contains(11126)) {

            Inventory.getFirst(11126).interact(_s(33));
        }
    }

    public static void setCombatStyle() {

        if (Skills.getLevel(Skill.DEFENCE) < 40) {

            Combat.setAttackStyle(Combat.AttackStyle.FOURTH);
        }
    }

    private static void initStringConstants() {
        stringConstants = new String[36];
        stringConstants[0] = decryptAes("", "");
        stringConstants[1] = decryptAes("",
                "");
        stringConstants[2] = decryptXor("", "");
        stringConstants[3] = decryptDes("", "");
        stringConstants[4] = decryptAes("", "");
        stringConstants[5] = decryptDes("", "");
        stringConstants[6] = decryptDes("", "");
        stringConstants[7] = decryptXor("", "");
        stringConstants[8] = decryptAes("", "");
        stringConstants[9] = decryptDes("", "");
        stringConstants[10] = decryptDes("", "");
        stringConstants[11] = decryptDes("", "");
        stringConstants[12] = decryptAes("", "");
        stringConstants[13] = decryptDes("", "");
        stringConstants[14] = decryptAes("", "");
        stringConstants[15] = decryptXor("", "");
        stringConstants[16] = decryptDes("", "");
        stringConstants[17] = decryptDes("", "");
        stringConstants[18] = decryptXor("", "");
        stringConstants[19] = decryptDes("", "");
        stringConstants[20] = decryptAes("", "");
        stringConstants[21] = decryptDes("", "");
        stringConstants[22] = decryptAes("", "");
        stringConstants[23] = decryptDes("", "");
        stringConstants[24] = decryptXor("", "");
        stringConstants[25] = decryptDes("", "");
        stringConstants[26] = decryptAes("", "");
        stringConstants[27] = decryptAes("", "");
        stringConstants[28] = decryptXor("", "");
        stringConstants[29] = decryptAes("", "");
        stringConstants[30] = decryptXor("", "");
        stringConstants[31] = decryptXor("", "");
        stringConstants[32] = decryptXor("", "");
        stringConstants[33] = decryptDes("", "");
        stringConstants[34] = decryptDes("", "");
        stringConstants[35] = decryptXor("", "");
    }

    private static String decryptXor(String encryptedString, String keyString) {
        String str = encryptedString;
        byte[] decoded = Base64.getDecoder().decode(str.getBytes(StandardCharsets.UTF_8));
        str = new String(decoded, StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        char[] keyChars = keyString.toCharArray();
        int keyIndex = 0;

        for (char c : str.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }

        return String.valueOf(result);
    }

    private static String decryptDes(String encryptedString, String keyString) {
        try {
            String decryptionKey = keyString;
            byte[] decryptionKeyBytes = MessageDigest.getInstance("").digest(decryptionKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(decryptionKeyBytes, 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            String encryptedTextBase64 = encryptedString;
            byte[] decodedEncryptedBytes = Base64.getDecoder().decode(encryptedTextBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedEncryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptAes(String encryptedString, String keyString) {
        try {
            String decryptionKey = keyString;
            byte[] decryptionKeyBytes = MessageDigest.getInstance("").digest(decryptionKey.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec keySpec = new SecretKeySpec(decryptionKeyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            String encryptedTextBase64 = encryptedString;
            byte[] decodedEncryptedBytes = Base64.getDecoder().decode(encryptedTextBase64.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedEncryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String _s(int index) {
        return stringConstants[index];
    }
}
