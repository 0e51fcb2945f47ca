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

import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsBankScript2 implements BankTask
{
    static String[] dialogOptions;
    private static final int earthRuneId   = 557;
    static String  chatPrompt;
    private static final int whiteBeadId   = 1476;
    private static final int blackBeadId   = 1474;
    private static String[] stringPool;
    static int reportCount;
    private static final int questVarp     = 160;
    public static List<ItemStats> withdrawRequests;
    private static final int yellowBeadId  = 1472;
    private static final int fireRuneId    = 554;
    private static final int waterRuneId   = 555;
    private static final int lobsterId     = 379;
    private static final int mindRuneId    = 558;
    public static boolean needsSetup;
    static boolean restartPending;
    private static final int redBeadId     = 1470;
    private static final int cheeseId      = 1985;
    static int walkAttempts;
    private static final WorldPoint questNpcSpot;

    static {
        initStringPool();
        questNpcSpot = new WorldPoint(3104, 3163, 2);
        withdrawRequests = new ArrayList<>();
        chatPrompt = stringPool[58];
        dialogOptions = new String[]{
                stringPool[59],
                stringPool[60],
                stringPool[61],
                stringPool[62],
                stringPool[63],
                stringPool[64]
        };
        walkAttempts = 0;
    }

    private static boolean greaterThan(int left, int right) {
        return left > right;
    }

    private static boolean equalToZero(int val) {
        return val == 0;
    }

    private static boolean notZero(int val) {
        return val != 0;
    }

    private static boolean isPositive(int val) {
        return val > 0;
    }
    
    private static void collectMissingItems() {
        if (equalToZero(Bank.contains(redBeadId) ? 1 : 0)) {
            System.out.println(stringPool[17]);
            withdrawRequests.add(new ItemStats(redBeadId, 1, 9510));
        }
        
        if (equalToZero(Bank.contains(yellowBeadId) ? 1 : 0)) {
            System.out.println(stringPool[18]);
            withdrawRequests.add(new ItemStats(yellowBeadId, 1, 9110));
        }
        
        if (equalToZero(Bank.contains(blackBeadId) ? 1 : 0)) {
            System.out.println(stringPool[19]);
            withdrawRequests.add(new ItemStats(blackBeadId, 1, 9110));
        }
        
        if (equalToZero(Bank.contains(whiteBeadId) ? 1 : 0)) {
            System.out.println(stringPool[20]);
            withdrawRequests.add(new ItemStats(whiteBeadId, 1, 9110));
        }
        
        if (equalToZero(Bank.contains(lobsterId) ? 1 : 0)) {
            System.out.println(stringPool[21]);
            withdrawRequests.add(new ItemStats(lobsterId, 100, 400));
        }
        
        if (notZero(Bank.contains(lobsterId) ? 1 : 0)
                && lessThan(Bank.getFirst(lobsterId).getQuantity(), 20)) {
            System.out.println(stringPool[22]);
            withdrawRequests.add(new ItemStats(lobsterId, 40, 400));
        }
        
        if (equalToZero(Bank.contains(cheeseId) ? 1 : 0)) {
            System.out.println(stringPool[23]);
            withdrawRequests.add(new ItemStats(cheeseId, 5, 5110));
        }
        
        if (notZero(Bank.contains(cheeseId) ? 1 : 0)
                && lessThan(Bank.getFirst(cheeseId).getQuantity(), 5)) {
            System.out.println(stringPool[24]);
            withdrawRequests.add(new ItemStats(cheeseId, 5, 5110));
        }
        
        // Matched by name rather than by id
        if (equalToZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringPool[57])) ? 1 : 0)) {
            System.out.println(stringPool[25]);
            withdrawRequests.add(new ItemStats(11980, 18, 17000));
        }
        
        if (equalToZero(Bank.contains(8007) ? 1 : 0) ||
            (notZero(Bank.contains(8007) ? 1 : 0) &&
             lessThan(Bank.getFirst(8007).getQuantity(), 20))) {
            System.out.println(stringPool[26]);
            withdrawRequests.add(new ItemStats(8007, 40, 1900));
        }
        
        if (equalToZero(Bank.contains(8009) ? 1 : 0)) {
            System.out.println(stringPool[27]);
            withdrawRequests.add(new ItemStats(8009, 20, 1900));
        }
        
        if (notZero(Bank.contains(8009) ? 1 : 0)
                && lessThan(Bank.getFirst(8009).getQuantity(), 20)) {
            System.out.println(stringPool[28]);
            withdrawRequests.add(new ItemStats(8009, 20, 1900));
        }

        if (equalToZero(Bank.contains(12625) ? 1 : 0)) {
            System.out.println(stringPool[29]);
            withdrawRequests.add(new ItemStats(12625, 5, DialogConfig.staminaPotionPrice));
        }

        if (notZero(Bank.contains(mindRuneId) ? 1 : 0)
                && lessThan(Bank.getFirst(mindRuneId).getQuantity(), 1000)) {
            System.out.println(stringPool[30]);
            withdrawRequests.add(new ItemStats(mindRuneId, 2000, 7));
        }

        if (notZero(Bank.contains(556) ? 1 : 0)
                && lessThan(Bank.getFirst(556).getQuantity(), 1000)) {
            System.out.println(stringPool[31]);
            withdrawRequests.add(new ItemStats(556, 2000, 7));
        }

        if (notZero(Bank.contains(waterRuneId) ? 1 : 0)
                && lessThan(Bank.getFirst(waterRuneId).getQuantity(), 1000)) {
            System.out.println(stringPool[32]);
            withdrawRequests.add(new ItemStats(waterRuneId, 2000, 7));
        }

        if (notZero(Bank.contains(earthRuneId) ? 1 : 0)
                && lessThan(Bank.getFirst(earthRuneId).getQuantity(), 1000)) {
            System.out.println(stringPool[33]);
            withdrawRequests.add(new ItemStats(earthRuneId, 2000, 7));
        }

        if (equalToZero(Bank.contains(556) ? 1 : 0)) {
            System.out.println(stringPool[34]);
            withdrawRequests.add(new ItemStats(556, 2000, 7));
        }

        if (equalToZero(Bank.contains(waterRuneId) ? 1 : 0)) {
            System.out.println(stringPool[35]);
            withdrawRequests.add(new ItemStats(waterRuneId, 2000, 7));
        }

        if (equalToZero(Bank.contains(earthRuneId) ? 1 : 0)) {
            System.out.println(stringPool[36]);
            withdrawRequests.add(new ItemStats(earthRuneId, 2000, 7));
        }

        if (equalToZero(Bank.contains(mindRuneId) ? 1 : 0)) {
            System.out.println(stringPool[37]);
            withdrawRequests.add(new ItemStats(mindRuneId, 2000, 7));
        }
    }
    
    private static boolean lessThan(int left, int right) {
        return left < right;
    }
    
    /**
     * Decodes a Base64 encoded, XOR encrypted string using the specified key.
     *
     * @param base64String The Base64 encoded, XOR encrypted string to decode
     * @param key          The XOR key to use for decryption
     * @return The decoded string
     */
    private static String xorDecode(String base64String, String key) {
        // Base64 decode the input string
        String encrypted =
                new String(Base64.getDecoder().decode(base64String.getBytes(StandardCharsets.UTF_8)),
                        StandardCharsets.UTF_8);
        // XOR decode
        StringBuilder decoded = new StringBuilder();
        int charIndex = 0;
        char[] keyChars = key.toCharArray();
        char[] encryptedChars = encrypted.toCharArray();
        for (char c : encryptedChars) {
            decoded.append((char) (c ^ keyChars[charIndex % keyChars.length]));
            charIndex++;
        }
        return decoded.toString();
    }

    private static String decryptString(String encryptedStr, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encryptedData = Base64.getDecoder().decode(encryptedStr.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String encryptedStr, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] digestedKey = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            byte[] desKey = Arrays.copyOf(digestedKey, 8);
            SecretKeySpec secretKeySpec = new SecretKeySpec(desKey, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encryptedData = Base64.getDecoder().decode(encryptedStr.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedData = cipher.doFinal(encryptedData);
            return new String(decryptedData, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStringPool() {
        stringPool = new String[65];
        stringPool[0] = decryptString("", "");
        stringPool[1] = decryptString("",
                "");
        stringPool[2] = decryptDes("", "");
        stringPool[3] = decryptDes("", "");
        stringPool[4] = decryptString("", "");
        stringPool[5] = xorDecode("", "");
        stringPool[6] = xorDecode("", "");
        stringPool[7] = decryptString("", "");
        stringPool[8] = xorDecode("", "");
        stringPool[9] = decryptDes("",
                "");
        stringPool[10] = xorDecode("", "");
        stringPool[11] = decryptString("", "");
        stringPool[12] = decryptString("", "");
        stringPool[13] = decryptString("", "");
        stringPool[14] = xorDecode("", "");
        stringPool[15] = xorDecode("", "");
        stringPool[16] = xorDecode("", "");
        stringPool[17] = decryptString("", "");
        stringPool[18] = xorDecode("", "");
        stringPool[19] = decryptString("", "");
        stringPool[20] = decryptString("", "");
        stringPool[21] = decryptString("", "");
        stringPool[22] = decryptDes("",
                "");
        stringPool[23] = decryptDes("",
                "");
        stringPool[24] = decryptDes("", "");
        stringPool[25] = decryptString("", "");
        stringPool[26] = xorDecode("", "");
        stringPool[27] = xorDecode("", "");
        stringPool[28] = decryptDes("", "");
        stringPool[29] = decryptDes("", "");
        stringPool[30] = decryptDes("", "");
        stringPool[31] = decryptString("", "");
        stringPool[32] = decryptString("", "");
        stringPool[33] = xorDecode("", "");
        stringPool[34] = decryptString("", "");
        stringPool[35] = decryptDes("", "");
        stringPool[36] = xorDecode("", "");
        stringPool[37] = xorDecode("", "");
        stringPool[38] = xorDecode("", "");
        stringPool[39] = decryptString("", "");
        stringPool[40] = xorDecode("", "");
        stringPool[41] = decryptDes("", "");
        stringPool[42] = decryptDes("", "");
        stringPool[43] = decryptDes("", "");
        stringPool[44] = xorDecode("", "");
        stringPool[45] = decryptDes("", "");
        stringPool[46] = decryptDes("", "");
        stringPool[47] = xorDecode("", "");
        stringPool[48] = decryptString("", "");
        stringPool[49] = decryptDes("", "");
        stringPool[50] = decryptDes("", "");
        stringPool[51] = xorDecode("", "");
        stringPool[52] = decryptDes("", "");
        stringPool[53] = decryptDes("", "");
        stringPool[54] = xorDecode("", "");
        stringPool[55] = xorDecode("", "");
        stringPool[56] = decryptString("", "");
        stringPool[57] = decryptString("", "");
        stringPool[58] = decryptDes("",
                "");
        stringPool[59] = xorDecode("",
                "");
        stringPool[60] = decryptString("", "");
        stringPool[61] = decryptDes("",
                "");
        stringPool[62] = xorDecode("", "");
        stringPool[63] = decryptDes("", "");
        stringPool[64] = decryptDes("", "");
    }

    private static boolean notEqual(int left, int right) {
        return left != right;
    }

    private static boolean greaterOrEqual(int left, int right) {
        return left >= right;
    }

    private static boolean lessOrEqual(int left, int right) {
        return left <= right;
    }

    private static boolean isNotNull(Object obj) {
        return obj != null;
    }

    private static void prepareBank() {
        BankLocation nearest = BankLocation.getNearest();

        if (isNotNull(nearest) && equalToZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            AccBuilderBarrows.status = stringPool[43];
            BankNavigator.walkToBank(nearest);
        }

        // At the nearest bank
        if (isNotNull(nearest)
                && notZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            // Open bank if not already open
            if (equalToZero(Bank.isOpen() ? 1 : 0)) {
                AccBuilderBarrows.status = stringPool[44];
                BankNavigator.openNearestBank();
                Time.sleepUntil(() -> Bank.isOpen(), 5000);
            }

            if (notZero(Bank.isOpen() ? 1 : 0)) {
                AccBuilderBarrows.status = stringPool[45];

                // Deposit inventory if needed
                if (isPositive(Inventory.getAll().size())) {
                    Bank.depositInventory();
                    Time.sleepTicks(3);
                }

                // Deposit equipped items if needed
                if (isPositive(Equipment.getAll().size())) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }

                if (notZero(Bank.contains(stringPool[46]) ? 1 : 0)
                        && lessThan(Bank.getFirst(stringPool[47]).getQuantity(), 1000)) {
                    collectMissingItems();
                    System.out.println(stringPool[48]);
                    needsSetup = true;
                    return;
                }

                if (notZero(Bank.contains(stringPool[49]) ? 1 : 0)
                        && lessThan(Bank.getFirst(stringPool[50]).getQuantity(), 1000)) {
                    collectMissingItems();
                    System.out.println(stringPool[51]);
                    needsSetup = true;
                    return;
                }

                if (notZero(Bank.contains(stringPool[52]) ? 1 : 0)
                        && lessThan(Bank.getFirst(stringPool[53]).getQuantity(), 1000)) {
                    collectMissingItems();
                    System.out.println(stringPool[54]);
                    needsSetup = true;
                    return;
                }

                if (equalToZero(BarrowsHelper.bankContainsAll(8007, redBeadId, yellowBeadId, blackBeadId, whiteBeadId,
                        8009, cheeseId, lobsterId, mindRuneId, waterRuneId, earthRuneId) ? 1 : 0)) {
                    collectMissingItems();
                    System.out.println(stringPool[55]);
                    needsSetup = true;
                    return;
                }

                while (equalToZero(BarrowsBankTask.hasEquipmentRequirements() ? 1 : 0)) {
                    BarrowsBankTask.runBankTask();
                    Time.sleepTicks(1);
                }

                if (equalToZero(Bank.isOpen() ? 1 : 0)) {
                    BankNavigator.openNearestBank();
                    Time.sleepTicks(4);
                }

                if (notZero(Bank.contains(yellowBeadId) ? 1 : 0)) {
                    if (lessThan(Inventory.getCount(yellowBeadId), 1)) {
                        Bank.withdraw(yellowBeadId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(yellowBeadId)), 5000);
                    }
                }

                if (notZero(Bank.contains(blackBeadId) ? 1 : 0)) {
                    if (lessThan(Inventory.getCount(blackBeadId), 1)) {
                        Bank.withdraw(blackBeadId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(blackBeadId)), 5000);
                    }
                }

                if (notZero(Bank.contains(redBeadId) ? 1 : 0)) {
                    if (lessThan(Inventory.getCount(redBeadId), 1)) {
                        Bank.withdraw(redBeadId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(redBeadId)), 5000);
                    }
                }

                if (notZero(Bank.contains(whiteBeadId) ? 1 : 0)) {
                    if (lessThan(Inventory.getCount(whiteBeadId), 1)) {
                        Bank.withdraw(whiteBeadId, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(whiteBeadId)), 5000);
                    }
                }

                if (notZero(Bank.contains(8009) ? 1 : 0)) {
                    if (lessThan(Inventory.getCount(8009), 1)) {
                        Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(8009)), 5000);
                    }
                }

                if (notZero(Bank.contains(cheeseId) ? 1 : 0)) {
                    if (lessThan(Inventory.getCount(cheeseId), 1)) {
                        Bank.withdraw(cheeseId, 4, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(cheeseId)), 5000);
                    }
                }

                if (notZero(Bank.contains(mindRuneId) ? 1 : 0)) {
                    if (lessThan(Inventory.getCount(mindRuneId), 1)) {
                        Bank.withdraw(mindRuneId, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(mindRuneId)), 5000);
                    }
                }

                if (notZero(Bank.contains(waterRuneId) ? 1 : 0)) {
                    if (lessThan(Inventory.getCount(waterRuneId), 1)) {
                        Bank.withdraw(waterRuneId, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(waterRuneId)), 5000);
                    }
                }

                if (notZero(Bank.contains(earthRuneId) ? 1 : 0)) {
                    if (lessThan(Inventory.getCount(earthRuneId), 1)) {
                        Bank.withdraw(earthRuneId, 500, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(earthRuneId)), 5000);
                    }
                }

                if (notZero(Bank.contains(12625) ? 1 : 0)) {
                    if (equalToZero(Inventory.contains(12625) ? 1 : 0)) {
                        Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                    }
                }

                if (notZero(Bank.contains(lobsterId) ? 1 : 0)) {
                    if (lessThan(Inventory.getCount(lobsterId), 1)) {
                        Bank.withdrawAll(lobsterId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(1);
                        Time.sleepUntil(() -> isPositive(Inventory.getCount(lobsterId)), 5000);
                    }
                }
            }
        }
    }

    @Override
    public boolean isRepeating() {
        return false;
    }

    private static boolean hasRequiredItems() {
        return notZero(Inventory.contains(stringPool[38]) ? 1 : 0)
                && notZero(Inventory.contains(stringPool[39]) ? 1 : 0)
                && notZero(Inventory.contains(stringPool[40]) ? 1 : 0)
                && notZero(Inventory.contains(stringPool[41]) ? 1 : 0)
                && notZero(Inventory.contains(mindRuneId) ? 1 : 0)
                && notZero(Inventory.contains(waterRuneId) ? 1 : 0)
                && notZero(Inventory.contains(earthRuneId) ? 1 : 0)
                && notZero(Inventory.contains(8009) ? 1 : 0)
                && notZero(Inventory.contains(lobsterId) ? 1 : 0)
                && notZero(Inventory.contains(stringPool[42]) ? 1 : 0);
    }

    public static void execute() {
        // Hand the queued requests over until the queue has drained
        if (notZero(needsSetup ? 1 : 0)) {
            AccBuilderBarrows.status = stringPool[0];
            BankPlanner.plan(withdrawRequests);
            if (lessThan(withdrawRequests.size(), 1)) {
                System.out.println(stringPool[1]);
                needsSetup = false;
            }
        }

        if (equalToZero(needsSetup ? 1 : 0)) {
            if (equalToZero(BarrowsHelper.getVarpValue(questVarp))) {
                if (equalToZero(hasRequiredItems() ? 1 : 0)) {
                    BankLocation nearest = BankLocation.getNearest();

                    if (isNotNull(nearest) && equalToZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = stringPool[2];
                        BankNavigator.walkToBank(nearest);
                    }

                    // At the nearest bank
                    if (isNotNull(nearest)
                            && notZero(nearest.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        // Open bank if not already open
                        if (equalToZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.status = stringPool[3];
                            BankNavigator.openNearestBank();
                            Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        }

                        if (notZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.status = stringPool[4];

                            // Deposit inventory if needed
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(3);
                            }

                            // Deposit equipped items if needed
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(2);
                            }

                            if (notZero(Bank.contains(8009) ? 1 : 0)
                                    && lessThan(Bank.getFirst(8009).getQuantity(), 10)) {
                                collectMissingItems();
                                System.out.println(stringPool[5]);
                                needsSetup = true;
                                return;
                            }

                            if (notZero(Bank.contains(mindRuneId) ? 1 : 0)
                                    && lessThan(Bank.getFirst(mindRuneId).getQuantity(), 1000)) {
                                collectMissingItems();
                                System.out.println(stringPool[6]);
                                needsSetup = true;
                                return;
                            }

                            if (notZero(Bank.contains(earthRuneId) ? 1 : 0)
                                    && lessThan(Bank.getFirst(earthRuneId).getQuantity(), 1000)) {
                                collectMissingItems();
                                System.out.println(stringPool[7]);
                                needsSetup = true;
                                return;
                            }

                            if (notZero(Bank.contains(waterRuneId) ? 1 : 0)
                                    && lessThan(Bank.getFirst(waterRuneId).getQuantity(), 1000)) {
                                collectMissingItems();
                                System.out.println(stringPool[8]);
                                needsSetup = true;
                                return;
                            }

                            if (notZero(Bank.contains(cheeseId) ? 1 : 0)
                                    && lessThan(Bank.getFirst(cheeseId).getQuantity(), 5)) {
                                collectMissingItems();
                                System.out.println(stringPool[9]);
                                needsSetup = true;
                                return;
                            }

                            if (equalToZero(BarrowsHelper.bankContainsAll(8007, redBeadId, yellowBeadId, blackBeadId,
                                    whiteBeadId, 8009, cheeseId, lobsterId, mindRuneId, waterRuneId, earthRuneId) ? 1 : 0)) {
                                collectMissingItems();
                                System.out.println(stringPool[10]);
                                needsSetup = true;
                                return;
                            }

                            while (equalToZero(BarrowsBankTask.hasEquipmentRequirements() ? 1 : 0)) {
                                BarrowsBankTask.runBankTask();
                                Time.sleepTicks(1);
                            }

                            if (equalToZero(Bank.isOpen() ? 1 : 0)) {
                                BankNavigator.openNearestBank();
                                Time.sleepTicks(4);
                            }

                            if (notZero(Bank.contains(yellowBeadId) ? 1 : 0)) {
                                if (lessThan(Inventory.getCount(yellowBeadId), 1)) {
                                    Bank.withdraw(yellowBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(yellowBeadId)), 5000);
                                }
                            }

                            if (notZero(Bank.contains(blackBeadId) ? 1 : 0)) {
                                if (lessThan(Inventory.getCount(blackBeadId), 1)) {
                                    Bank.withdraw(blackBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(blackBeadId)), 5000);
                                }
                            }

                            if (notZero(Bank.contains(redBeadId) ? 1 : 0)) {
                                if (lessThan(Inventory.getCount(redBeadId), 1)) {
                                    Bank.withdraw(redBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(redBeadId)), 5000);
                                }
                            }

                            if (notZero(Bank.contains(whiteBeadId) ? 1 : 0)) {
                                if (lessThan(Inventory.getCount(whiteBeadId), 1)) {
                                    Bank.withdraw(whiteBeadId, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(whiteBeadId)), 5000);
                                }
                            }

                            if (notZero(Bank.contains(8009) ? 1 : 0)) {
                                if (lessThan(Inventory.getCount(8009), 1)) {
                                    Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(8009)), 5000);
                                }
                            }

                            if (notZero(Bank.contains(cheeseId) ? 1 : 0)) {
                                if (lessThan(Inventory.getCount(cheeseId), 1)) {
                                    Bank.withdraw(cheeseId, 4, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(cheeseId)), 5000);
                                }
                            }

                            if (notZero(Bank.contains(mindRuneId) ? 1 : 0)) {
                                if (lessThan(Inventory.getCount(mindRuneId), 1)) {
                                    Bank.withdraw(mindRuneId, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(mindRuneId)), 5000);
                                }
                            }

                            if (notZero(Bank.contains(waterRuneId) ? 1 : 0)) {
                                if (lessThan(Inventory.getCount(waterRuneId), 1)) {
                                    Bank.withdraw(waterRuneId, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(waterRuneId)), 5000);
                                }
                            }

                            if (notZero(Bank.contains(earthRuneId) ? 1 : 0)) {
                                if (lessThan(Inventory.getCount(earthRuneId), 1)) {
                                    Bank.withdraw(earthRuneId, 500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(earthRuneId)), 5000);
                                }
                            }

                            if (notZero(Bank.contains(12625) ? 1 : 0)) {
                                if (equalToZero(Inventory.contains(12625) ? 1 : 0)) {
                                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                                }
                            }

                            if (notZero(Bank.contains(lobsterId) ? 1 : 0)) {
                                if (lessThan(Inventory.getCount(lobsterId), 1)) {
                                    Bank.withdrawAll(lobsterId, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(lobsterId)), 5000);
                                }
                            }
                        }
                    }
                }

                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(questNpcSpot), 4)
                        && notEqual(Players.getLocal().getWorldLocation().getPlane(), 2)
                        && notZero(hasRequiredItems() ? 1 : 0)) {
                    if (notZero(Bank.isOpen() ? 1 : 0)) {
                        Bank.close();
                        Time.sleepTicks(4);
                    }
                    AccBuilderBarrows.status = stringPool[11];
                    if (equalToZero(Bank.isOpen() ? 1 : 0)) {
                        if (lessThan(walkAttempts, 1)) {
                            BarrowsHelper.closeBankAndDialogs();
                            walkAttempts += 1;
                        }
                        // Inside this area an object has to be used before walking on
                        if (notZero(new WorldArea(2580, 3080, 20, 15, 2)
                                .contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                            TileObjects.getNearest(stringPool[12]).interact(stringPool[13]);
                            Time.sleepTicks(BarrowsHelper.randomBetween(6, 8));
                        }
                        Movement.walkTo(questNpcSpot);
                        Time.sleepTicks(2);
                    }
                }

                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(questNpcSpot), 6)) {
                    AccBuilderBarrows.status = stringPool[14];
                    reportCount = 0;
                    DialogHelper.talkToNpc(chatPrompt, dialogOptions);
                    if (notZero(DialogHelper.isTrackedWidgetVisible() ? 1 : 0)) {
                        DialogHelper.handleDialog(dialogOptions);
                    }
                }
            }

            if (isPositive(BarrowsHelper.getVarpValue(questVarp))
                    && lessThan(BarrowsHelper.getVarpValue(questVarp), 2)) {
                if (equalToZero(hasRequiredItems() ? 1 : 0)) {
                    prepareBank();
                }

                if (notZero(hasRequiredItems() ? 1 : 0)) {
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(questNpcSpot), 6)) {
                        AccBuilderBarrows.status = stringPool[15];

                        if (notZero(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        Movement.walkTo(questNpcSpot);
                        Time.sleepTicks(1);
                    }
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(questNpcSpot), 6)) {
                        AccBuilderBarrows.status = stringPool[16];

                        if (lessThan(reportCount, 1)) {
                            Cursor.count += 1;
                            Cursor.record(AccBuilderBarrows.discordId);
                            reportCount += 1;
                            Cursor.count = 0;
                            restartPending = false;
                        }
                        DialogHelper.talkToNpc(chatPrompt, dialogOptions);

                        if (notZero(DialogHelper.isTrackedWidgetVisible() ? 1 : 0)) {
                            DialogHelper.handleDialog(dialogOptions);
                        }
                    }
                }
            }

            System.out.println("" + BarrowsHelper.getVarpValue(questVarp));
            DialogHelper.handleDialog(new String[0]);
        }
    }

    @Override
    public String getName() {
        return stringPool[56];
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
    public boolean needsRestock() {
        return greaterOrEqual(BarrowsHelper.getVarpValue(questVarp), 2);
    }
}
