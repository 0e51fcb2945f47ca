package barrows.automation;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class PrayerBoneBot implements BankTask {
    private final int offset = 536;

    private static final String[] strings = new String[33];

    static {
        loadStrings();
    }

    public static final WorldPoint midTile = new WorldPoint(2994, 3817, 0);
    public static final WorldPoint southTile = new WorldPoint(2948, 3820, 0);
    public static final WorldPoint westTile = new WorldPoint(3029, 3844, 0);
    static final WorldPoint unsetTile = new WorldPoint(0, 0, 0);

    static final WorldPoint gateTile = new WorldPoint(3094, 3491, 0);

    public static final WorldPoint altarTile = new WorldPoint(2950, 3821, 0);

    static final WorldPoint placeholderTile = new WorldPoint(0, 0, 0);

    public static List<ItemStats> bankRequirements = new ArrayList<>();

    public static boolean active = false;

    private static void loadStrings() {
        strings[0] = decodeDesData("", "");
        strings[1] = decodeSecretData("", "");
        strings[2] = decodeSecretData("", "");
        strings[3] = decryptSingleByte("", "");
        strings[4] = decodeDesData("", "");
        strings[5] = decodeDesData("", "");
        strings[6] = decryptSingleByte("", "");
        strings[7] = decryptSingleByte("", "");
        strings[8] = decryptSingleByte("", "");
        strings[9] = decodeSecretData("", "");
        strings[10] = decodeDesData("", "");
        strings[11] = decodeDesData("", "");
        strings[12] = decryptSingleByte("", "");
        strings[13] = decryptSingleByte("", "");
        strings[14] = decryptSingleByte("", "");
        strings[15] = decodeDesData("", "");
        strings[16] = decodeSecretData("", "");
        strings[17] = decodeDesData("", "");
        strings[18] = decodeDesData("", "");
        strings[19] = decryptSingleByte("", "");
        strings[20] = decodeDesData("", "");
        strings[21] = decryptSingleByte("", "");
        strings[22] = decodeSecretData("", "");
        strings[23] = decryptSingleByte("", "");
        strings[24] = decodeSecretData("", "");
        strings[25] = decodeSecretData("", "");
        strings[26] = decodeSecretData("", "");
        strings[27] = decodeDesData("", "");
        strings[28] = decodeDesData("", "");
        strings[29] = decryptSingleByte("", "");
        strings[30] = decodeSecretData("", "");
        strings[31] = decodeDesData("", "");
        strings[32] = decryptSingleByte("", "");
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    @Override
    public String getName() {
        return strings[31];
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public boolean needsRestock() {
        return isAtLeast(Skills.getLevel(Skill.PRAYER), 45);
    }

    private static boolean isLess(int a, int b) {
        return a < b;
    }

    private static String decodeSecretData(String encodedData, String key) {
        try {
            var secretKey = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            var cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encodedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static String decodeDesData(String encodedData, String key) {
        try {
            var secretKey = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            var cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encodedData.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception ex) {
            ex.printStackTrace();
            return null;
        }
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    @Override
    public int getPollDelay() {
        try {
            runCycle();
        } catch (Exception e) {
            e.printStackTrace();
            return 100;
        }
        return 100;
    }

    private static void fillBankRequirements() {
        if (!Bank.contains(12625)) {
            // item id, amount, price
            var stats = new ItemStats(
                    12625,
                    5,
                    DialogConfig.staminaPotionPrice);
            bankRequirements.add(stats);
        }

        if (!Bank.contains(536)) {
            var stats = new ItemStats(
                    536,
                    bonesToBuy(),
                    2800);
            bankRequirements.add(stats);
        }

        if (!Bank.contains(21166)) {
            var stats = new ItemStats(
                    21166,
                    2,
                    5000);
            bankRequirements.add(stats);
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strings[32]))) {
            var stats = new ItemStats(
                    11980,
                    5,
                    25000);
            bankRequirements.add(stats);
        }

        if (!Bank.contains(8007)) {
            var stats = new ItemStats(
                    8007,
                    40,
                    900);
            bankRequirements.add(stats);
        }
    }

    private static int bonesToBuy() {
        var targetXp = 273743;
        if (isLess(Skills.getLevel(Skill.PRAYER), 60)
                && isAtLeast(Skills.getLevel(Skill.PRAYER), 45)) {
            return (targetXp - Skills.getExperience(Skill.PRAYER)) / 450 + 10;
        }
        return (61512 - Skills.getExperience(Skill.PRAYER)) / 450 + 30;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static String decryptSingleByte(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decrypted = new StringBuilder();
        char[] keys = key.toCharArray();
        int k = 0;
        for (int i = 0, datasetLength = input.toCharArray().length; i < datasetLength; i++) {
            char c = input.toCharArray()[i];
            decrypted.append((char) (c ^ (keys[(k++) % keys.length])));
        }

        return String.valueOf(decrypted);
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    public static void runCycle() {
        if (active) {
            AccBuilderBarrows.status = strings[0];
            BankPlanner.plan(bankRequirements);

            if (isLess(bankRequirements.size(), 1)) {
                System.out.println(strings[1]);
                active = false;
            }
        }


        if (!active && isLess(Skills.getLevel(Skill.PRAYER), 45)) {

            if (!hasBankSupplies() && isLess(Game.getWildyLevel(), 1)) {
                var nearestBank = BankLocation.getNearest();
                if (isNotNull(nearestBank) && !nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {

                    AccBuilderBarrows.status = strings[2];
                    BankNavigator.walkToBank(nearestBank);
                }

                if (isNotNull(nearestBank) && nearestBank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strings[3];

                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }

                    if (Bank.isOpen()) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        // missing supplies are queued for purchase
                        if (!BarrowsHelper.bankContainsAll(new int[]{21166, 536, 12625})) {
                            fillBankRequirements();
                            System.out.println(strings[4]);
                            active = true;
                            return;
                        }

                        if (BarrowsHelper.bankContainsAll(new int[]{21166, 536, 12625})) {
                            if (!Equipment.contains(ItemIds.TELEPORT_ITEMS)) {
                                BankNavigator.withdrawUntilInInventory(ItemIds.TELEPORT_ITEMS, 1);
                            }
                            BankNavigator.withdrawUntilInInventory(ItemIds.STAMINA_POTIONS, 1);
                            BankNavigator.withdrawItem(995, 10500);
                            BankNavigator.withdrawNoted(536, 200);
                        }
                    }
                }
            }

            if (hasBankSupplies()) {
                if (Inventory.contains(ItemIds.STAMINA_POTIONS) && isLess(Movement.getRunEnergy(), 50)) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[5]);
                    Time.sleepTicks(1);
                }

                if (!Movement.isRunEnabled() && isGreater(Movement.getRunEnergy(), 20)) {
                    Movement.toggleRun();
                    Time.sleepTicks(5);
                }

                if (isLess(Game.getWildyLevel(), 1)) {
                    AccBuilderBarrows.status = strings[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    if (!Dialog.isOpen() && Inventory.contains(ItemIds.TELEPORT_ITEMS) && Players.getLocal().getAnimation() == -1) {
                        Inventory.getFirst(ItemIds.TELEPORT_ITEMS).interact(strings[7]);
                        Time.sleepTicks(2);
                    }
                    DialogHelper.handleDialog(new String[]{strings[8], strings[9]});
                }

                if (isPositive(Game.getWildyLevel())) {
                    if (Inventory.contains(536)) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) > 13) {
                            AccBuilderBarrows.status = strings[10];
                            Walker.walkAlong(Arrays.asList(
                                    new WorldPoint(3028, 3842, 0),
                                    new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0),
                                    new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0),
                                    new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0),
                                    new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0),
                                    new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0),
                                    new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0)
                            ), new HashMap<>());
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                            AccBuilderBarrows.status = strings[11];
                            TileObject altarObject = TileObjects.getNearest(strings[12]);
                            TileObject trapdoorObject = TileObjects.getNearest(strings[13]);
                            if (isNotNull(trapdoorObject) && trapdoorObject.hasAction(strings[14])) {
                                trapdoorObject.interact(strings[15]);
                            }

                            if (isNotNull(altarObject) && (trapdoorObject == null || !trapdoorObject.hasAction(strings[16]))) {
                                Skills.getExperience(Skill.PRAYER);
                                Item bones = Inventory.getFirst(536);
                                bones.useOn(TileObjects.getNearest(strings[17]));
                                Time.sleepTicks(1);
                            }
                        }

                    }

                    if (!Inventory.contains(536)) {
                        if (Inventory.contains(537)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(altarTile) > 13) {
                                AccBuilderBarrows.status = strings[18];
                                Walker.walkAlong(Arrays.asList(
                                        new WorldPoint(3028, 3842, 0),
                                        new WorldPoint(3026, 3835, 0),
                                        new WorldPoint(3019, 3832, 0),
                                        new WorldPoint(3015, 3829, 0),
                                        new WorldPoint(3010, 3825, 0),
                                        new WorldPoint(3005, 3822, 0),
                                        new WorldPoint(2999, 3818, 0),
                                        new WorldPoint(2991, 3819, 0),
                                        new WorldPoint(2983, 3819, 0),
                                        new WorldPoint(2976, 3819, 0),
                                        new WorldPoint(2970, 3819, 0),
                                        new WorldPoint(2963, 3820, 0),
                                        new WorldPoint(2959, 3820, 0)
                                ), new HashMap<>());
                                Time.sleepTicks(1);
                            }

                            if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                                AccBuilderBarrows.status = strings[19];
                                if (Dialog.canLevelUpContinue() || Dialog.isOpen()) {
                                    Dialog.close();
                                }
                                NPC exchangeNpc = NPCs.getNearest(strings[20]);
                                TileObject doorObject = TileObjects.getNearest(strings[21]);
                                if (isNotNull(doorObject) && doorObject.hasAction(strings[22])) {
                                    doorObject.interact(strings[23]);
                                }

                                if (isNotNull(exchangeNpc) && (doorObject == null || !doorObject.hasAction(strings[24]))) {
                                    // noted items are used on the npc to exchange them
                                    if (!Dialog.isOpen()) {
                                        Inventory.getFirst(537).useOn(exchangeNpc);
                                        Time.sleepTicks(2);
                                    }
                                    if (Dialog.isOpen()) {
                                        var options = Dialog.getOptions();
                                        if (!options.isEmpty()) {
                                            for (var i = 0; i < options.size(); i++) {
                                                if (Inventory.contains(537) && Inventory.getAll(537).get(0).getQuantity() == 1
                                                        && options.get(i).getText().contains(strings[25])) {
                                                    Mouse.click(options.get(i).getClickPoint().getX(),
                                                            options.get(i).getClickPoint().getY(),
                                                            true);
                                                    Time.sleepTicks(2);
                                                }

                                                if (Inventory.contains(537) && Inventory.getAll(537).get(0).getQuantity() == 5
                                                        && options.get(i).getText().contains(strings[26])) {
                                                    Mouse.click(options.get(i).getClickPoint().getX(),
                                                            options.get(i).getClickPoint().getY(),
                                                            true);
                                                    Time.sleepTicks(2);
                                                }

                                                if (options.get(i).getText().contains(strings[27])) {
                                                    Mouse.click(options.get(i).getClickPoint().getX(),
                                                            options.get(i).getClickPoint().getY(),
                                                            true);
                                                    Time.sleepTicks(2);
                                                }
                                            }
                                        }
                                    }
                                }

                                BarrowsHelper.pressSpaceOnWidgets();
                            }
                        }
                    }

                }
            }

            if (Inventory.contains(995)) {
                if (Inventory.contains(536)) {
                    return;
                }
                if (Inventory.contains(537)) {
                    return;
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                AccBuilderBarrows.status = strings[28];
                TileItem groundItem = TileItems.getNearest(strings[29]);
                if (isNotNull(groundItem)) {
                    groundItem.interact(strings[30]);
                }
            }
        }
    }

    private static boolean hasBankSupplies() {
        if (Inventory.contains(995) && isAtLeast(Inventory.getFirst(995).getQuantity(), 50)) {
            if (!Inventory.contains(ItemIds.TELEPORT_ITEMS)) {
                if (!Equipment.contains(ItemIds.TELEPORT_ITEMS)) {
                    return false;
                }
            }
            if (!Inventory.contains(536) && !Inventory.contains(537)) {
                return false;
            }
            return true;
        }
        return false;
    }
}
