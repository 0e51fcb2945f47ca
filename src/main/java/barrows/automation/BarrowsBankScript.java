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

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsBankScript implements BankTask {
    // The tables must be filled before the field initializers below read them.
    static {
        initIntTable();
        initStringTable();
    }

    public static boolean running;

    public static final int primaryItemId = num(8);
    public static final int secondaryItemId = num(7);
    public static final int thirdItemId = num(9);
    public static List<ItemStats> bankItems = new ArrayList<>();
    public static final WorldPoint bankTile = new WorldPoint(num(24), num(25), num(0));
    public static WorldPoint altTile = new WorldPoint(num(30), num(31), num(4));
    static int reportCount;
    private static final String[] optionNames = { str(10), str(11), str(12), str(13), str(14) };
    static boolean pathFlag;
    static int interactCount = num(0);
    private static int[] intTable;
    private static String[] stringTable;

    @Override
    public String getName() {
        return str(8);
    }

    @Override
    public int getPollDelay() {
        try {
            runBankCycle();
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
        if (BarrowsHelper.getVarpValue(num(3)) >= 2) {
            return true;
        }
        return false;
    }

    public static void runBankCycle() {
        if (running) {
            AccBuilderBarrows.status = str(0);
            BankPlanner.plan(bankItems);
            if (bankItems.size() < num(1)) {
                System.out.println(str(1));
                running = false;
            }
        }
        if (!running) {
            if (!hasRequiredItems()
                    && Players.getLocal().getWorldLocation().distanceTo(bankTile) > num(2)
                    && BarrowsHelper.getVarpValue(num(3)) < num(4)) {
                BankLocation nearest = BankLocation.getNearest();
                if (nearest != null && !nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = str(2);
                    BankNavigator.walkToBank(nearest);
                }
                if (nearest != null && nearest.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = str(3);
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, num(6));
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(num(2));
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(num(4));
                        }
                        if (!BarrowsHelper.bankContainsAll(new int[]{ num(7), num(8), num(9), num(10) })) {
                            collectBankItems();
                            System.out.println(str(4));
                            running = true;
                            return;
                        }
                        if (AccBuilderBarrows.scriptRunning) {
                            BankNavigator.withdrawUntilInInventory(ItemIds.TABLE_19, num(1));
                        }
                        if (BarrowsHelper.bankContainsAll(new int[]{ num(7), num(8), num(9), num(10) })) {
                            BankNavigator.withdrawEach(new int[]{ num(7), num(8), num(9), num(10) });
                        }
                    }
                }
            }
            if ((hasRequiredItems() || Players.getLocal().getWorldLocation().distanceTo(bankTile) <= num(2))
                    && BarrowsHelper.getVarpValue(num(3)) < num(4)) {
                AccBuilderBarrows.status = str(5);
                if (Players.getLocal().getWorldLocation().distanceTo(bankTile) > num(5)) {
                    reportCount = num(0);
                    Movement.walkTo(bankTile);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(bankTile) <= num(5)) {
                    if (reportCount < num(1)) {
                        Cursor.count += num(1);
                        Cursor.record(AccBuilderBarrows.discordId);
                        reportCount += num(1);
                        Cursor.count = num(0);
                        pathFlag = false;
                    }
                    AccBuilderBarrows.status = str(6);
                    if (interactCount < num(1)) {
                        BarrowsHelper.closeBankAndDialogs();
                        interactCount += num(1);
                    }
                    DialogHelper.talkToNpc(str(7), optionNames);
                }
            }
            DialogHelper.handleDialog(new String[num(0)]);
        }
    }

    // Queues every needed item that the bank does not hold.
    private static void collectBankItems() {
        if (!Bank.contains(num(9))) {
            bankItems.add(new ItemStats(num(9), num(1), num(6)));
        }

        if (!Bank.contains(num(8))) {
            bankItems.add(new ItemStats(num(8), num(1), num(6)));
        }

        if (!Bank.contains(num(7))) {
            bankItems.add(new ItemStats(num(7), num(1), num(6)));
        }

        if (!Bank.contains(num(10))) {
            bankItems.add(new ItemStats(num(10), num(14), num(15)));
        }

        if (!Bank.contains(item -> item.getName().toLowerCase().contains(str(9)))) {
            bankItems.add(new ItemStats(num(16), num(11), num(17)));
        }

        if (!Bank.contains(num(18))) {
            bankItems.add(new ItemStats(num(18), num(19), num(20)));
        }
    }

    private static int num(int i) {
        return intTable[i];
    }

    private static String str(int i) {
        return stringTable[i];
    }

    private static boolean hasRequiredItems() {
        return Inventory.getCount(num(7)) > 0 && Inventory.getCount(num(9)) > 0 && Inventory.getCount(num(8)) > 0;
    }

    private static void initIntTable() {
        intTable = new int[33];
        intTable[0] = 0;
        intTable[1] = 1;
        intTable[2] = 4;
        intTable[3] = 29;
        intTable[4] = 2;
        intTable[5] = 3;
        intTable[6] = 5000;
        intTable[7] = 1933;
        intTable[8] = 1944;
        intTable[9] = 1927;
        intTable[10] = 8008;
        intTable[11] = 5;
        intTable[12] = 6;
        intTable[13] = 7;
        intTable[14] = 10;
        intTable[15] = 2000;
        intTable[16] = 11980;
        intTable[17] = 25000;
        intTable[18] = 8007;
        intTable[19] = 40;
        intTable[20] = 1900;
        intTable[21] = 100;
        intTable[22] = 8;
        intTable[23] = 9;
        intTable[24] = 3207;
        intTable[25] = 3214;
        intTable[26] = 11;
        intTable[27] = 12;
        intTable[28] = 13;
        intTable[29] = 14;
        intTable[30] = 3209;
        intTable[31] = 3219;
        intTable[32] = 15;
    }

    // Strings are kept encoded and decoded when the class loads.
    private static void initStringTable() {
        stringTable = new String[num(32)];
        stringTable[0] = desDecrypt("", "");
        stringTable[1] = xorDecode("", "");
        stringTable[2] = xorDecode("", "");
        stringTable[3] = xorDecode("", "");
        stringTable[4] = desDecrypt("", "");
        stringTable[5] = digestKeyDecrypt("", "");
        stringTable[6] = xorDecode("", "");
        stringTable[7] = digestKeyDecrypt("", "");
        stringTable[8] = xorDecode("", "");
        stringTable[9] = xorDecode("", "");
        stringTable[10] = desDecrypt("", "");
        stringTable[11] = desDecrypt("", "");
        stringTable[12] = xorDecode("", "");
        stringTable[13] = desDecrypt("", "");
        stringTable[14] = desDecrypt("", "");
    }

    private static String xorDecode(String input, String key) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder output = new StringBuilder();
        char[] keyCharacter = key.toCharArray();
        int keyIndex = 0;

        char[] inputChars = input.toCharArray();
        for (int position = 0, inputLength = inputChars.length; position < inputLength; position++) {
            char inputCharacter = inputChars[position];
            output.append((char) (inputCharacter ^ keyCharacter[keyIndex % keyCharacter.length]));
            keyIndex++;
        }

        return String.valueOf(output);
    }

    private static String desDecrypt(String data, String secret) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = Arrays.copyOf(sha.digest(secret.getBytes(StandardCharsets.UTF_8)), 8);

            SecretKeySpec secretKeySpec = new SecretKeySpec(key, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);

            byte[] dataBytes = Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(dataBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String digestKeyDecrypt(String input, String key) {
        try {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] key2 = md.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(key2, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] decoded = Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);

            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
