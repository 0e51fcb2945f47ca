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
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;

public class RecipeForDisasterDwarfTask implements BankTask {

    private static String[] messages;

    static {
        decodeMessages();
    }

    static int reportCount = 0;
    static boolean dialogDone = false;

    static WorldPoint startPoint = new WorldPoint(3207, 3222, 0);
    static WorldPoint firstStop = new WorldPoint(2957, 3372, 0);
    static WorldPoint secondStop = new WorldPoint(2865, 9877, 0);
    static WorldPoint thirdStop = new WorldPoint(3009, 3473, 0);


    static String[] dialogOptions = {
            messages[39],
            messages[40],
            messages[41]
    };


    public static List<ItemStats> bankTasks = new ArrayList<>();

    public static boolean bankSetupPending;

    static int phase = 681;

    @Override
    public String getName() {
        return messages[37];
    }

    @Override
    public int getPollDelay() {
        try {
            runRoutine();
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
        return Quests.getState(Quest.RECIPE_FOR_DISASTER__MOUNTAIN_DWARF) == QuestState.FINISHED;
    }

    public static void runRoutine() {
        // Start Recipe for Disaster subtask if needed
        if (BarrowsHelper.getVarpValue(678) < 3) {
            RecipeForDisasterScript.runRecipeRoutine();
        }

        if (BarrowsHelper.getVarpValue(678) >= 3 &&
                BarrowsHelper.getVarpValue(11) < 5) {
            BarrowsFishingTask.process();
        }

        if (Skills.getLevel(Skill.COOKING) >= 10
                && BarrowsHelper.getVarpValue(678) >= 3
                && BarrowsHelper.getVarpValue(11) == 5) {

            // Banking
            if (bankSetupPending) {
                BankPlanner.plan(bankTasks);

                if (bankTasks.size() < 1) {
                    System.out.println(messages[0]);
                    bankSetupPending = false;
                }
            }

            if (!bankSetupPending) {
                if (!hasRequiredItems()
                        && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 0) {
                    BankLocation bank = BankLocation.getNearest();
                    if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        AccBuilderBarrows.status = messages[1];
                        BankNavigator.walkToBank(bank);
                    }

                    if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
                        if (!Bank.isOpen()) {
                            BankNavigator.openNearestBank();
                            Time.sleepUntil(Bank::isOpen, 5000);
                        }

                        if (Bank.isOpen()) {
                            AccBuilderBarrows.status = messages[2];
                            if (Inventory.getAll().size() > 0) {
                                Bank.depositInventory();
                                Time.sleepTicks(4);
                            }
                            if (Equipment.getAll().size() > 0) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            // If the bank holds too few of a stacked supply, plan a restock
                            if (Bank.contains(1905) && Bank.getFirst(1905).getQuantity() < 4
                                    || Bank.contains(12625) && Bank.getFirst(12625).getQuantity() < 5
                                    || Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10) {
                                collectBankTasks();
                                System.out.println(messages[3]);
                                bankSetupPending = true;
                                return;
                            }

                            // If the bank lacks any required item, plan a restock
                            if (!BarrowsHelper.bankContainsAll(new int[]{
                                    8007,
                                    8008,
                                    8009,
                                    1927,
                                    1933,
                                    1944,
                                    1921,
                                    1905,
                                    1059,
                                    379,
                                    1331})) {
                                collectBankTasks();
                                System.out.println(messages[4]);
                                bankSetupPending = true;
                                return;
                            }

                            // Everything is in the bank, withdraw it
                            if (BarrowsHelper.bankContainsAll(new int[]{
                                    8007,
                                    8008,
                                    8009,
                                    1927,
                                    1933,
                                    1944,
                                    1921,
                                    1905,
                                    1059,
                                    379,
                                    1331})) {
                                BankNavigator.withdrawItem(8007, 10);
                                BankNavigator.withdrawItem(8008, 10);
                                BankNavigator.withdrawItem(8009, 10);
                                BankNavigator.withdrawItem(1927, 1);
                                BankNavigator.withdrawItem(1933, 1);
                                BankNavigator.withdrawItem(1944, 1);
                                BankNavigator.withdrawItem(1921, 1);
                                BankNavigator.withdrawItem(1905, 4);
                                BankNavigator.withdrawItem(1059, 1);
                                BankNavigator.withdrawItem(1331, 1);
                                BankNavigator.withdrawItem(379, 5);
                                BankNavigator.withdrawItem(12625, 2);
                                BankNavigator.withdrawItem(995, 5000);
                            }
                        }
                    }
                }

                // Restore energy if low
                if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(messages[5]);
                    Time.sleepTicks(1);
                }

                // Quest not started yet
                if (hasRequiredItems()
                        && Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 0) {
                    if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > 4) {
                        if (NPCs.getNearest(messages[6]) == null) {
                            AccBuilderBarrows.status = messages[7];
                            RecipeForDisasterScript.handleCookNearby();
                        }
                    }
                    if (NPCs.getNearest(messages[8]) != null) {
                        if (!Dialog.isOpen()) {
                            TileObjects.getNearest(messages[9]).interact(messages[10]);
                            Time.sleepTicks(1);
                        }
                        DialogHelper.handleDialog(dialogOptions);
                    }
                }

                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 10) {

                    if (Vars.getBit(1891) != 1) {
                        if (Players.getLocal().getWorldLocation().distanceTo(firstStop) > 7) {
                            AccBuilderBarrows.status = messages[11];
                            Movement.walkTo(firstStop);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(firstStop) <= 7) {
                            AccBuilderBarrows.status = messages[12];
                            DialogHelper.talkToNpc(messages[13], dialogOptions);
                        }
                    }

                    if (Vars.getBit(1891) == 1) {
                        if (Inventory.contains(1905)) {
                            Item coins = Inventory.getFirst(995);
                            coins.useOn(Inventory.getFirst(1905));
                            Time.sleepTicks(1);
                        }
                        if (!Inventory.contains(1905)) {
                            if (Players.getLocal().getWorldLocation().distanceTo(secondStop) > 7) {
                                AccBuilderBarrows.status = messages[14];
                                Movement.walkTo(secondStop);
                                Time.sleepTicks(1);
                            }
                            if (Players.getLocal().getWorldLocation().distanceTo(secondStop) <= 7) {
                                AccBuilderBarrows.status = messages[15];
                                DialogHelper.talkToNpc(messages[16], dialogOptions);
                            }
                        }
                    }
                }

                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 20) {

                    if (Vars.getBit(1983) != 4) {
                        reportCount = 0;
                        if (Players.getLocal().getWorldLocation().distanceTo(secondStop) > 7) {
                            AccBuilderBarrows.status = messages[17];
                            Movement.walkTo(secondStop);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(secondStop) <= 7) {
                            AccBuilderBarrows.status = messages[18];
                            DialogHelper.talkToNpc(messages[19], dialogOptions);
                            DialogHelper.talkToNpc(messages[20], dialogOptions);
                        }

                    }
                    if (Vars.getBit(1983) == 4) {
                        AccBuilderBarrows.status = messages[21];
                        DialogHelper.talkToNpc(messages[22], dialogOptions);
                    }
                }

                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 30
                        || Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 40) {
                    AccBuilderBarrows.status = messages[23];
                    DialogHelper.talkToNpc(messages[24], dialogOptions);
                }

                if (Vars.getBit(QuestVarbits.QUEST_RECIPE_FOR_DISASTER_DWARF.getId()) == 50) {
                    if (!Equipment.contains(1059) && Inventory.contains(1059)) {
                        Inventory.getFirst(1059).interact(messages[25]);
                        Time.sleepTicks(1);
                    }
                    if (Equipment.contains(1059)
                            && TileItems.getNearest(7509) != null) {
                        TileItems.getNearest(7509).interact(messages[26]);
                        Time.sleepTicks(1);
                    }
                    if (Inventory.contains(7509)) {
                        if (Inventory.contains(1331)
                                && !Equipment.contains(1331)) {
                            Inventory.getFirst(1331)
                                    .interact(messages[27]);
                            Time.sleepTicks(1);
                        }

                        if (Players.getLocal().getWorldLocation().distanceTo(thirdStop) > 6) {
                            AccBuilderBarrows.status = messages[28];
                            Movement.walkTo(thirdStop);
                            Time.sleepTicks(1);
                        }
                        if (Players.getLocal().getWorldLocation().distanceTo(thirdStop) <= 6) {
                            AccBuilderBarrows.status = messages[29];
                            if (Players.getLocal().getInteracting() == null) {
                                NPCs.getNearest(messages[30]).interact(messages[31]);
                                Time.sleepTicks(3);
                            }
                        }
                    }

                    if (Inventory.contains(7510)) {
                        WorldPoint returnArea = new WorldPoint(3206, 3424, 0);

                        if ((Players.getLocal().getWorldLocation().distanceTo(startPoint) > 4
                                && NPCs.getNearest(messages[32]) == null
                                || Players.getLocal().getWorldLocation().distanceTo(returnArea) <= 30)) {
                            AccBuilderBarrows.status = messages[33];
                            RecipeForDisasterScript.handleCookNearby();
                        }
                        if (NPCs.getNearest(messages[34]) != null) {
                            if (!Dialog.isOpen()) {
                                AccBuilderBarrows.status = messages[35];
                                // Report progress only once per attempt
                                if (reportCount < 1) {
                                    Cursor.count++;
                                    Cursor.record(AccBuilderBarrows.discordId);
                                    reportCount++;
                                    Cursor.count = 0;
                                    dialogDone = false;
                                }
                                Inventory.getFirst(7510).useOn(TileObjects.getNearest(messages[36]));
                                Time.sleepTicks(1);
                            }

                            DialogHelper.handleDialog(dialogOptions);
                        }
                    }
                }
            }
        }
    }

    private static boolean hasRequiredItems() {
        return (Inventory.getCount(1331) > 0
                && Inventory.getCount(1933) > 0
                && Inventory.contains(1944)
                && Inventory.contains(1921)
                && Inventory.contains(1905)
                && Inventory.contains(1059)
                && Inventory.contains(995)
        );
    }


    private static void collectBankTasks() {
        if (!Bank.contains(12625) || Bank.getFirst(12625).getQuantity() < 5) {
            ItemStats stats = new ItemStats(12625, 5, DialogConfig.staminaPotionPrice);
            bankTasks.add(stats);
        }

        if (!Bank.contains(1331)) {
            ItemStats stats = new ItemStats(1331, 1, 9000);
            bankTasks.add(stats);
        }

        if (!Bank.contains(1059)) {
            ItemStats stats = new ItemStats(1059, 1, 9000);
            bankTasks.add(stats);
        }

        if (!Bank.contains(1905) || Bank.getFirst(1905).getQuantity() < 4) {
            ItemStats stats = new ItemStats(1905, 4, 4000);
            bankTasks.add(stats);
        }

        if (!Bank.contains(1921)) {
            ItemStats stats = new ItemStats(1921, 1, 9000);
            bankTasks.add(stats);
        }

        if (!Bank.contains(1944)) {
            ItemStats stats = new ItemStats(1944, 1, 9000);
            bankTasks.add(stats);
        }

        if (!Bank.contains(1927)) {
            ItemStats stats = new ItemStats(1927, 1, 9000);
            bankTasks.add(stats);
        }

        if (!Bank.contains(1933)) {
            ItemStats stats = new ItemStats(1933, 1, 9000);
            bankTasks.add(stats);
        }

        if (!Bank.contains(8008) || Bank.getFirst(8008).getQuantity() < 5) {
            ItemStats stats = new ItemStats(8008, 10, 1900);
            bankTasks.add(stats);
        }

        if (!Bank.contains(8009) || Bank.getFirst(8009).getQuantity() < 10) {
            ItemStats stats = new ItemStats(8009, 10, 1900);
            bankTasks.add(stats);
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(messages[38]))) {
            ItemStats stats = new ItemStats(11980, 5, 25000);
            bankTasks.add(stats);
        }

        if (!Bank.contains(8007)) {
            ItemStats stats = new ItemStats(8007, 40, 1900);
            bankTasks.add(stats);
        }

        if (!Bank.contains(379)) {
            ItemStats stats = new ItemStats(379, 10, 300);
            bankTasks.add(stats);
        }
    }

    private static void decodeMessages() {
        messages = new String[42];
        messages[0] = xorDecode("", "");
        messages[1] = xorDecode("", "");
        messages[2] = desDecode("", "");
        messages[3] = cipherDecode("", "");
        messages[4] = xorDecode("", "");
        messages[5] = desDecode("", "");
        messages[6] = cipherDecode("", "");
        messages[7] = desDecode("", "");
        messages[8] = desDecode("", "");
        messages[9] = cipherDecode("", "");
        messages[10] = cipherDecode("", "");
        messages[11] = xorDecode("", "");
        messages[12] = desDecode("", "");
        messages[13] = cipherDecode("", "");
        messages[14] = desDecode("", "");
        messages[15] = xorDecode("", "");
        messages[16] = desDecode("", "");
        messages[17] = xorDecode("", "");
        messages[18] = desDecode("", "");
        messages[19] = cipherDecode("", "");
        messages[20] = xorDecode("", "");
        messages[21] = desDecode("", "");
        messages[22] = desDecode("", "");
        messages[23] = xorDecode("", "");
        messages[24] = xorDecode("", "");
        messages[25] = xorDecode("", "");
        messages[26] = cipherDecode("", "");
        messages[27] = cipherDecode("", "");
        messages[28] = desDecode("", "");
        messages[29] = cipherDecode("", "");
        messages[30] = xorDecode("", "");
        messages[31] = desDecode("", "");
        messages[32] = desDecode("", "");
        messages[33] = desDecode("", "");
        messages[34] = xorDecode("", "");
        messages[35] = cipherDecode("", "");
        messages[36] = xorDecode("", "");
        messages[37] = desDecode("", "");
        messages[38] = desDecode("", "");
        messages[39] = xorDecode("", "");
        messages[40] = desDecode("", "");
        messages[41] = xorDecode("", "");
    }

    private static String desDecode(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String cipherDecode(String encoded, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decoded);
    }
}
