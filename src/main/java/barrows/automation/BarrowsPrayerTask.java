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

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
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

public class BarrowsPrayerTask implements BankTask {

    private final int ticks = 536;

    // World points
    public static final WorldPoint pointA = new WorldPoint(3029, 3844, 0);
    public static final WorldPoint pointB = new WorldPoint(2994, 3817, 0);

    // Altar area and other points
    public static final WorldPoint altarTile = new WorldPoint(2950, 3821, 0);
    public static final WorldPoint pointD = new WorldPoint(2948, 3820, 0);
    static final WorldPoint zeroPointE = new WorldPoint(0, 0, 0);
    static final WorldPoint zeroPointF = new WorldPoint(0, 0, 0);
    static final WorldPoint pointG = new WorldPoint(3094, 3491, 0);
    public static List<ItemStats> requests = new ArrayList<>();
    public static boolean active = false;

    @Override
    public String getName() {
        return strs[31];
    }

    @Override
    public int getPollDelay() {
        try {
            execute();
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
        return Skills.getLevel(Skill.PRAYER) >= 99;
    }

    public static void execute() {

        if (active) {
            AccBuilderBarrows.status = strs[0];
            BankPlanner.plan(requests);
            if (requests.size() < 1) {
                System.out.println(strs[1]);
                active = false;
            }
        }

        if (!active) {
            // Bank
            if (!hasBankSupplies() && Game.getWildyLevel() < 1) {
                BankLocation bank = BankLocation.getNearest();
                // Walk to bank
                if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strs[2];
                    BankNavigator.walkToBank(bank);
                }

                // Bank open
                if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = strs[3];
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }
                        // Queue purchases when the required items are missing
                        if (!BarrowsHelper.bankContainsAll(new int[]{21166, 536, 12625})) {
                            queueBankRequests();
                            System.out.println(strs[4]);
                            active = true;
                            return;
                        }
                        // Withdraw the supplies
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
            // Out of Bank
            if (hasBankSupplies()) {
                // Drink Energy
                if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strs[5]);
                    Time.sleepTicks(1);
                }
                // Toggle run
                if (!Movement.isRunEnabled() && Movement.getRunEnergy() > 20) {
                    Movement.toggleRun();
                    Time.sleepTicks(5);
                }
                // Outside the wilderness: use the teleport item and answer its dialog
                if (Game.getWildyLevel() < 1) {
                    AccBuilderBarrows.status = strs[6];
                    if (Dialog.isOpen()) {
                        Dialog.close();
                    }
                    if (!Dialog.isOpen()) {
                        if (Inventory.contains(ItemIds.TELEPORT_ITEMS) && Players.getLocal().getAnimation() == -1) {
                            Inventory.getFirst(ItemIds.TELEPORT_ITEMS).interact(strs[7]);
                            Time.sleepTicks(2);
                        }
                    }
                    DialogHelper.handleDialog(new String[]{strs[8], strs[9]});
                }
                // Inside the wilderness
                if (Game.getWildyLevel() > 0) {
                    if (Inventory.contains(536)) {
                        // Walk along the path while further than 13 tiles away
                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) > 13) {
                            AccBuilderBarrows.status = strs[10];
                            WorldPoint[] walkPath = { new WorldPoint(3028, 3842, 0), new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0), new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0), new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0), new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0), new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0), new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0) };
                            Walker.walkAlong(Arrays.asList(walkPath), new HashMap<>());
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                            AccBuilderBarrows.status = strs[11];

                            TileObject altar = TileObjects.getNearest(strs[12]);
                            TileObject ladder = TileObjects.getNearest(strs[13]);

                            if (ladder != null && ladder.hasAction(strs[14])) {
                                ladder.interact(strs[15]);
                            }

                            if (altar != null) {
                                if (ladder == null || !ladder.hasAction(strs[16])) {
                                    // Get initial XP
                                    int initialXP = Skills.getExperience(Skill.PRAYER);

                                    // Use item on object
                                    Inventory.getFirst(536).useOn(TileObjects.getNearest(strs[17]));
                                    Time.sleepTicks(1);

                                }
                            }
                        }
                    }
                    if (!Inventory.contains(536) && Inventory.contains(537)) {
                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) > 13) {
                            AccBuilderBarrows.status = strs[18];
                            WorldPoint[] walkPath = { new WorldPoint(3028, 3842, 0), new WorldPoint(3026, 3835, 0),
                                    new WorldPoint(3019, 3832, 0), new WorldPoint(3015, 3829, 0),
                                    new WorldPoint(3010, 3825, 0), new WorldPoint(3005, 3822, 0),
                                    new WorldPoint(2999, 3818, 0), new WorldPoint(2991, 3819, 0),
                                    new WorldPoint(2983, 3819, 0), new WorldPoint(2976, 3819, 0),
                                    new WorldPoint(2970, 3819, 0), new WorldPoint(2963, 3820, 0),
                                    new WorldPoint(2959, 3820, 0) };
                            Walker.walkAlong(Arrays.asList(walkPath), new HashMap<>());
                            Time.sleepTicks(1);
                        }
                        // Within 13 tiles
                        if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                            AccBuilderBarrows.status = strs[19];
                            // Close a level up or any other open dialog
                            if (Dialog.canLevelUpContinue() || Dialog.isOpen()) {
                                Dialog.close();
                            }
                            NPC exchangeNpc = NPCs.getNearest(strs[20]);
                            TileObject ladder = TileObjects.getNearest(strs[21]);

                            if (ladder != null && ladder.hasAction(strs[22])) {
                                ladder.interact(strs[23]);
                            }

                            if (exchangeNpc != null) {
                                if (ladder == null || !ladder.hasAction(strs[24])) {
                                    if (!Dialog.isOpen()) {
                                        // Use item on NPC
                                        Inventory.getFirst(537).useOn(exchangeNpc);
                                        Time.sleepTicks(2);

                                    }
                                    if (Dialog.isOpen()) {
                                        List<Widget> validWidgets = Dialog.getOptions();
                                        if (!validWidgets.isEmpty()) {
                                            // Pick options depending on the remaining quantity
                                            for (int i = 0; i < validWidgets.size(); i++) {
                                                if (Inventory.contains(537) && Inventory.getAll(537).get(0).getQuantity() == 1
                                                        && validWidgets.get(i).getText().contains(strs[25])) {
                                                    Mouse.click(validWidgets.get(i).getClickPoint().getX(),
                                                            validWidgets.get(i).getClickPoint().getY(), true);
                                                    Time.sleepTicks(2);
                                                }
                                                if (Inventory.contains(537) && Inventory.getAll(537).get(0).getQuantity() == 5
                                                        && validWidgets.get(i).getText().contains(strs[26])) {
                                                    Mouse.click(validWidgets.get(i).getClickPoint().getX(),
                                                            validWidgets.get(i).getClickPoint().getY(), true);
                                                    Time.sleepTicks(2);
                                                }
                                                if (validWidgets.get(i).getText().contains(strs[27])) {
                                                    Mouse.click(validWidgets.get(i).getClickPoint().getX(),
                                                            validWidgets.get(i).getClickPoint().getY(), true);
                                                    Time.sleepTicks(2);
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // Stop here while carrying coins together with item 536 or 537
            if (Inventory.contains(995)) {
                if (Inventory.contains(536)) {
                    return;
                }
                if (Inventory.contains(537)) {
                    return;
                }
            }
            if (Players.getLocal().getWorldLocation().distanceTo(altarTile) <= 13) {
                AccBuilderBarrows.status = strs[28];
                // Loot items around the player
                TileItem item = TileItems.getNearest(strs[29]);
                if (item != null) {
                    item.interact(strs[30]);
                }
            }
        }
    }

    // True when carrying at least 50 coins and item 536 or 537, with the teleport item carried or worn
    private static boolean hasBankSupplies() {
        return Inventory.contains(995) && Inventory.getFirst(995).getQuantity() >= 50
                && (Inventory.contains(ItemIds.TELEPORT_ITEMS) || Equipment.contains(ItemIds.TELEPORT_ITEMS))
                && (Inventory.contains(536) || Inventory.contains(537));
    }

    // Remaining experience to the target divided by 450, plus a buffer
    private static int bonesToBuy() {
        int desiredXp = 273742; // target while the level is 45 to 59
        if (Skills.getLevel(Skill.PRAYER) >= 60) {
            return (13034431 - Skills.getExperience(Skill.PRAYER)) / 450 + 10; // to level 99, where the task ends
        }
        if (Skills.getLevel(Skill.PRAYER) < 60 && Skills.getLevel(Skill.PRAYER) >= 45) {
            return (desiredXp - Skills.getExperience(Skill.PRAYER)) / 450 + 10;
        }
        return (61512 - Skills.getExperience(Skill.PRAYER)) / 450 + 30;
    }

    // Queue the items missing from the bank
    private static void queueBankRequests() {
        if (!Bank.contains(12625)) {
            ItemStats request = new ItemStats(12625, 5, DialogConfig.staminaPotionPrice);
            requests.add(request);
        }
        if (!Bank.contains(536)) {
            ItemStats request = new ItemStats(536, bonesToBuy(), 2800);
            requests.add(request);
        }
        if (!Bank.contains(21166)) {
            ItemStats request = new ItemStats(21166, 2, 5000);
            requests.add(request);
        }
        if (!Bank.contains(item -> item.getName().toLowerCase().contains(strs[32]))) {
            ItemStats request = new ItemStats(11980, 5, 25000);
            requests.add(request);
        }
        if (!Bank.contains(8007)) {
            ItemStats request = new ItemStats(8007, 40, 900);
            requests.add(request);
        }
    }

    private static String decryptCipher(String s, String keyStr) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec k = new SecretKeySpec(
                    sha.digest(keyStr.getBytes(StandardCharsets.UTF_8)),
                    ""
            );
            Cipher c = Cipher.getInstance("");
            c.init(Cipher.DECRYPT_MODE, k);
            byte[] decoded = Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8));
            byte[] dec = c.doFinal(decoded);
            return new String(dec, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
    private static String decodeXor(String b64, String keyStr) {
        byte[] decoded = Base64.getDecoder().decode(b64.getBytes(StandardCharsets.UTF_8));
        String decrypted = new String(decoded, StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] key = keyStr.toCharArray();
        for (int i = 0, j = 0; i < decrypted.toCharArray().length; i++, j++) {
            result.append((char) (decrypted.charAt(i) ^ key[j % key.length]));
        }
        return String.valueOf(result);
    }
    private static String decryptDes(String s, String keyStr) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            SecretKeySpec k = new SecretKeySpec(
                    Arrays.copyOf(
                            sha.digest(keyStr.getBytes(StandardCharsets.UTF_8)),
                            8
                    ),
                    "DES"
            );
            Cipher c = Cipher.getInstance("DES");
            c.init(Cipher.DECRYPT_MODE, k);
            byte[] decoded = Base64.getDecoder().decode(s.getBytes(StandardCharsets.UTF_8));
            byte[] dec = c.doFinal(decoded);
            return new String(dec, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String[] strs;

    static {
        BarrowsPrayerTask.initStrings();
    }

    private static void initStrings() {
        BarrowsPrayerTask.strs = new String[33];
        BarrowsPrayerTask.strs[0] = decryptCipher("", "");
        BarrowsPrayerTask.strs[1] = decodeXor("", "");
        BarrowsPrayerTask.strs[2] = decryptCipher("", "");
        BarrowsPrayerTask.strs[3] = decodeXor("", "");
        BarrowsPrayerTask.strs[4] = decryptCipher("", "");
        BarrowsPrayerTask.strs[5] = decryptCipher("", "");
        BarrowsPrayerTask.strs[6] = decryptCipher("", "");
        BarrowsPrayerTask.strs[7] = decryptCipher("", "");
        BarrowsPrayerTask.strs[8] = decodeXor("", "");
        BarrowsPrayerTask.strs[9] = decodeXor("", "");
        BarrowsPrayerTask.strs[10] = decodeXor("", "");
        BarrowsPrayerTask.strs[11] = decryptCipher("", "");
        BarrowsPrayerTask.strs[12] = decodeXor("", "");
        BarrowsPrayerTask.strs[13] = decodeXor("", "");
        BarrowsPrayerTask.strs[14] = decryptCipher("", "");
        BarrowsPrayerTask.strs[15] = decryptDes("", "");
        BarrowsPrayerTask.strs[16] = decodeXor("", "");
        BarrowsPrayerTask.strs[17] = decryptCipher("", "");
        BarrowsPrayerTask.strs[18] = decryptCipher("", "");
        BarrowsPrayerTask.strs[19] = decryptDes("", "");
        BarrowsPrayerTask.strs[20] = decodeXor("", "");
        BarrowsPrayerTask.strs[21] = decryptCipher("", "");
        BarrowsPrayerTask.strs[22] = decryptCipher("", "");
        BarrowsPrayerTask.strs[23] = decryptDes("", "");
        BarrowsPrayerTask.strs[24] = decryptCipher("", "");
        BarrowsPrayerTask.strs[25] = decodeXor("", "");
        BarrowsPrayerTask.strs[26] = decryptDes("", "");
        BarrowsPrayerTask.strs[27] = decryptDes("", "");
        BarrowsPrayerTask.strs[28] = decodeXor("", "");
        BarrowsPrayerTask.strs[29] = decryptCipher("", "");
        BarrowsPrayerTask.strs[30] = decodeXor("", "");
        BarrowsPrayerTask.strs[31] = decryptCipher("", "");
        BarrowsPrayerTask.strs[32] = decodeXor("", "");
    }
}
