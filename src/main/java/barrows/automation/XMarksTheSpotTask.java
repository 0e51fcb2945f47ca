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
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;
import net.unethicalite.api.widgets.Widgets;

public class XMarksTheSpotTask implements BankTask {
    private static final WorldPoint firstSpot = new WorldPoint(3229, 3240, 0);
    private static final WorldPoint secondSpot = new WorldPoint(3230, 3209, 0);
    private static final WorldPoint thirdSpot = new WorldPoint(3203, 3212, 0);
    private static final WorldPoint fourthSpot = new WorldPoint(3109, 3264, 0);
    private static final WorldPoint fifthSpot = new WorldPoint(3078, 3259, 0);
    private static final WorldPoint sixthSpot = new WorldPoint(3054, 3246, 0);

    static boolean finished = false;
    static int reportCount = 0;
    static int closeAttempts = 0;
    // set when the bank lacks supplies; cleared once every request has been handled
    public static boolean running = false;
    public static long waitStartMillis = 0;

    public static List<ItemStats> requests = new ArrayList();

    public static final String[] dialogOptions;

    private static int[] ints;
    private static String[] texts;

    private static void initInts() {
        ints = new int[89];
        ints[0] = (0xd8 ^ 0xaf ^ (0xd8 ^ 0x86)) & (120 + 93 - 141 + 81 ^ 8 + 96 - 38 + 110 ^ -" ".length());
        ints[7] = 0x8b ^ 0x8e;
        ints[1] = " ".length();
        ints[4] = -(~0x36a & 0x27eb) & (~0x200 & 0x27fb);
        ints[3] = "  ".length();
        ints[10] = ~0x5035 & 0x7eff;
        ints[6] = 0x1d ^ 0x6f ^ (0xb5 ^ 0xc3);
        ints[12] = ~0x4828 & 0x7979;
        ints[2] = 217 + 211 - 293 + 85 ^ 63 + 55 - 6 + 42;
        ints[8] = ~0x6873 & 0x7bfb;
        ints[5] = "   ".length();
        ints[19] = 4 + 98 - 60 + 123 ^ 122 + 89 - 171 + 132;
        ints[15] = 0x25 ^ 0x2f;
        ints[13] = ~0x6028 & 0x7f6f;
        ints[11] = -(~0x1a89 & 0x7a9d) & (~0x24 & 0x7f7f);
        ints[14] = -(~0x17b8 & 0x1fbb) & (~0x6004 & 0x6bbe);
        ints[9] = 5 ^ 0x6e ^ (0x31 ^ 0x5c);
        ints[16] = -(~0x1008 & 0x709b) & (~0 & 0x7fdb);
        ints[18] = 0x13 ^ 0x1b;
        ints[21] = 0x2b ^ 0x17 ^ (0x31 ^ 1);
        ints[17] = 0x44 ^ 0x43;
        ints[23] = 59 + 76 - 131 + 161 ^ 36 + 78 - 99 + 156;
        ints[25] = 0x52 ^ 0x42;
        ints[20] = 0x8b ^ 0x80;
        ints[55] = 0x5f ^ 0x7c;
        ints[58] = 0x28 ^ 0x48 ^ (0x16 ^ 0x50);
        ints[22] = 0x74 ^ 0x7f ^ (0x87 ^ 0x81);
        ints[24] = 147 + 22 - 68 + 54 ^ 144 + 58 - 65 + 11;
        ints[30] = 0x88 ^ 0x9d;
        ints[27] = 0x9e ^ 0x8c;
        ints[26] = 0x17 ^ 6;
        ints[61] = 0xad ^ 0x87;
        ints[28] = 0x8f ^ 0x9c;
        ints[29] = 0xb ^ 0x1f;
        ints[31] = 0x2f ^ 0x39;
        ints[32] = 0xec ^ 0xad ^ (0x68 ^ 0x3e);
        ints[34] = 0x75 ^ 0x6c;
        ints[33] = 0xd6 ^ 0xba ^ (0xdf ^ 0xab);
        ints[35] = 0x9f ^ 0x85;
        ints[36] = 0x2b ^ 0x30;
        ints[37] = 0x86 ^ 0xc7 ^ (0xee ^ 0xb3);
        ints[63] = "   ".length() ^ (0x8b ^ 0xa4);
        ints[60] = 0x8a ^ 0xa3;
        ints[39] = 203 + 19 - 36 + 54;
        ints[45] = 0x53 ^ 0x71;
        ints[38] = -(~0x1002 & 0x35de) & (~0 & 0x7ffb);
        ints[41] = 0xf7 ^ 0xc3 ^ (1 ^ 0x2b);
        ints[43] = 0x19 ^ 0x39;
        ints[40] = 0xb5 ^ 0xa8;
        ints[44] = 0x43 ^ 7 ^ (2 ^ 0x67);
        ints[47] = ~0x2072 & 0x377e;
        ints[48] = 3 ^ 0x34;
        ints[46] = -(72 + 20 - 19 + 58) & (~0x4141 & 0x7fdf);
        ints[49] = ~0x6c0a & 0x6dfe;
        ints[51] = -(~0x1d08 & 0x1f5d) & (~0x1c03 & 0x7fff);
        ints[52] = ~0x1012 & 0x177e;
        ints[42] = 0x6a ^ 0x75;
        ints[54] = 0x6c ^ 0x76 ^ (0xb8 ^ 0xc6);
        ints[59] = 35 + 20 - -75 + 17 ^ 134 + 126 - 163 + 83;
        ints[50] = -(~0x220c & 0x733f) & (~1 & 0x7fff);
        ints[53] = 0xb ^ 0x23;
        ints[57] = 0xba ^ 0x9f;
        ints[62] = 0xc ^ 0x24 ^ "   ".length();
        ints[72] = 65 + 107 - 135 + 99 ^ 71 + 185 - 75 + 8;
        ints[56] = 0xb5 ^ 0x91;
        ints[66] = 0x8f ^ 0xa0;
        ints[67] = 0x77 ^ 0x47;
        ints[71] = 182 + 150 - 223 + 79 ^ 36 + 18 - -65 + 17;
        ints[79] = ~0x2150 & 0x2dd9;
        ints[64] = 0x51 ^ 6 ^ (0xcf ^ 0xb5);
        ints[78] = ~0x5101 & 0x5d9f;
        ints[81] = -(~0x1809 & 0x795d) & (~0x20 & 0x6dff);
        ints[84] = ~0x1220 & 0x1e26;
        ints[65] = 0x33 ^ 0xa ^ (0x6f ^ 0x78);
        ints[68] = 0x75 ^ 0x30 ^ (0xde ^ 0xaa);
        ints[69] = 10 + 110 - 69 + 112 ^ 57 + 5 - 54 + 137;
        ints[70] = 0x16 ^ 0x25;
        ints[73] = 0x43 ^ 0x75;
        ints[74] = 0x85 ^ 0xbd;
        ints[86] = -(~0x48c & 0x749d) & (~0x400 & 0x7ffe);
        ints[76] = ~0x362 & 0xfff;
        ints[75] = 15 + 83 - 46 + 77 ^ 71 + 176 - 183 + 120;
        ints[83] = -(~0x4d6 & 0x67fe) & (~0 & 0x6fe7);
        ints[82] = -(~0x4f14 & 0x7f95) & (~0x434a & 0x7fef);
        ints[77] = -(~0x678 & 0x667f) & (~0x111 & 0x6dbf);
        ints[87] = -(~0x5b70 & 0x7b71) & (~0x150 & 0x2dfe);
        ints[80] = -(~0x7078 & 0x7279) & (~0x3168 & 0x3feb);
        ints[85] = -(~0x1512 & 0x5753) & (~0x1004 & 0x5eff);
        ints[88] = 0x25 ^ 0x1f;
    }

    private static boolean lessThan(int a, int b) {
        return (a < b);
    }

    private static boolean lessOrEqual(int a, int b) {
        return (a <= b);
    }

    private static boolean greaterThan(int a, int b) {
        return (a > b);
    }

    private static boolean isZero(int n) {
        return (n == 0);
    }

    private static boolean isNotNull(Object obj) {
        return (obj != null);
    }

    private static boolean isNonZero(int n) {
        return (n != 0);
    }

    private static boolean isNegative(int n) {
        return (n < 0);
    }

    private static int compareDoubles(double a, double b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean isPositive(int n) {
        return (n > 0);
    }

    private static int compareLongs(long a, long b) {
        return (a < b) ? -1 : ((a == b) ? 0 : 1);
    }

    private static boolean equalsInt(int a, int b) {
        return (a == b);
    }

    private static boolean atLeast(int a, int b) {
        return (a >= b);
    }

    private static void initTexts() {
        texts = new String[ints[88]];
        texts[ints[0]] = decryptCipher("", "");
        texts[ints[1]] = decryptDes("", "");
        texts[ints[3]] = decryptDes("", "");
        texts[ints[5]] = decodeXor("", "");
        texts[ints[6]] = decryptCipher("", "");
        texts[ints[7]] = decryptDes("", "");
        texts[ints[9]] = decodeXor("", "");
        texts[ints[17]] = decryptCipher("", "");
        texts[ints[18]] = decryptDes("", "");
        texts[ints[19]] = decodeXor("", "");
        texts[ints[15]] = decryptDes("", "");
        texts[ints[20]] = decryptCipher("", "");
        texts[ints[21]] = decryptCipher("", "");
        texts[ints[22]] = decryptCipher("", "");
        texts[ints[23]] = decodeXor("", "");
        texts[ints[24]] = decryptCipher("", "");
        texts[ints[25]] = decodeXor("", "");
        texts[ints[26]] = decryptCipher("", "");
        texts[ints[27]] = decryptCipher("", "");
        texts[ints[28]] = decryptDes("", "");
        texts[ints[29]] = decryptDes("", "");
        texts[ints[30]] = decodeXor("", "");
        texts[ints[31]] = decryptDes("", "");
        texts[ints[32]] = decodeXor("", "");
        texts[ints[33]] = decryptDes("", "");
        texts[ints[34]] = decryptCipher("", "");
        texts[ints[35]] = decryptCipher("", "");
        texts[ints[36]] = decodeXor("", "");
        texts[ints[37]] = decodeXor("", "");
        texts[ints[40]] = decryptDes("", "");
        texts[ints[41]] = decryptDes("", "");
        texts[ints[42]] = decryptCipher("", "");
        texts[ints[43]] = decryptDes("", "");
        texts[ints[44]] = decryptCipher("", "");
        texts[ints[45]] = decryptCipher("", "");
        texts[ints[55]] = decryptCipher("", "");
        texts[ints[56]] = decodeXor("", "");
        texts[ints[57]] = decodeXor("", "");
        texts[ints[58]] = decodeXor("", "");
        texts[ints[59]] = decryptCipher("", "");
        texts[ints[53]] = decryptDes("", "");
        texts[ints[60]] = decodeXor("", "");
        texts[ints[61]] = decryptDes("", "");
        texts[ints[62]] = decryptCipher("", "");
        texts[ints[63]] = decodeXor("", "");
        texts[ints[64]] = decryptCipher("", "");
        texts[ints[65]] = decryptDes("", "");
        texts[ints[66]] = decryptDes("", "");
        texts[ints[67]] = decryptCipher("", "");
        texts[ints[68]] = decryptDes("", "");
        texts[ints[69]] = decryptDes("", "");
        texts[ints[70]] = decryptCipher("", "");
        texts[ints[71]] = decryptCipher("", "");
        texts[ints[72]] = decryptCipher("", "");
        texts[ints[73]] = decodeXor("", "");
        texts[ints[48]] = decryptDes("", "");
        texts[ints[74]] = decryptDes("", "");
        texts[ints[75]] = decryptDes("", "");
    }

    private static String decryptCipher(String text, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(ints[3], secretKeySpec);
            byte[] decoded = Base64.getDecoder().decode(text.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(decoded);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decodeXor(String encodedText, String key) {
        encodedText = new String(Base64.getDecoder().decode(encodedText.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decodedText = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = ints[0];
        for (char c : encodedText.toCharArray()) {
            decodedText.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decodedText);
    }

    private static String decryptDes(String encryptedString, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            keyBytes = Arrays.copyOf(keyBytes, ints[18]);
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(ints[3], secretKeySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    static {
        initInts();
        initTexts();
        String[] options = new String[ints[24]];
        options[ints[0]] = texts[ints[62]];
        options[ints[1]] = texts[ints[63]];
        options[ints[3]] = texts[ints[64]];
        options[ints[5]] = texts[ints[65]];
        options[ints[6]] = texts[ints[66]];
        options[ints[7]] = texts[ints[67]];
        options[ints[9]] = texts[ints[68]];
        options[ints[17]] = texts[ints[69]];
        options[ints[18]] = texts[ints[70]];
        options[ints[19]] = texts[ints[71]];
        options[ints[15]] = texts[ints[72]];
        options[ints[20]] = texts[ints[73]];
        options[ints[21]] = texts[ints[48]];
        options[ints[22]] = texts[ints[74]];
        options[ints[23]] = texts[ints[75]];
        dialogOptions = options;
    }

    @Override
    public boolean isRepeating() {
        return (ints[0] != 0);
    }

    @Override
    public String getName() {
        return texts[ints[55]];
    }

    // done once the quest varbit has reached its final stage and the reward item is no longer held
    @Override
    public boolean needsRestock() {
        return atLeast(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), ints[18])
                && isZero(Inventory.contains(new int[]{ints[38]}) ? 1 : 0);
    }

    private static void collectBankItems() {
        if (isZero(Bank.contains(new int[]{ints[10]}) ? 1 : 0)) {
            ItemStats stats = new ItemStats(ints[10], ints[1], ints[46]);
            requests.add(stats);
        }
        if (isZero(Bank.contains(new int[]{ints[14]}) ? 1 : 0)) {
            ItemStats stats = new ItemStats(ints[14], ints[1], ints[47]);
            requests.add(stats);
        }
        if (isZero(Bank.contains(new int[]{ints[4]}) ? 1 : 0)) {
            ItemStats stats = new ItemStats(ints[4], ints[48], ints[49]);
            requests.add(stats);
        }
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(texts[ints[56]])) ? 1 : 0)) {
            ItemStats stats = new ItemStats(ints[50], ints[7], ints[51]);
            requests.add(stats);
        }
        if (isZero(Bank.contains(new int[]{ints[11]}) ? 1 : 0)) {
            ItemStats stats = new ItemStats(ints[11], ints[15], ints[52]);
            requests.add(stats);
        }
        if (isZero(Bank.contains(new int[]{ints[16]}) ? 1 : 0)) {
            ItemStats stats = new ItemStats(ints[16], ints[15], ints[52]);
            requests.add(stats);
        }
        if (isZero(Bank.contains(new int[]{ints[13]}) ? 1 : 0)) {
            ItemStats stats = new ItemStats(ints[13], ints[53], ints[52]);
            requests.add(stats);
        }
        if (isZero(Bank.contains(new int[]{ints[12]}) ? 1 : 0)) {
            ItemStats stats = new ItemStats(ints[12], ints[7], DialogConfig.staminaPotionPrice);
            requests.add(stats);
        }
    }

    @Override
    public int getPollDelay() {
        try {
            execute();
        } catch (Exception e) {
            e.printStackTrace();
            return ints[54];
        }
        return ints[54];
    }

    public static void execute() {
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderBarrows.status = texts[ints[0]];
            BankPlanner.plan(requests);
            if (lessThan(requests.size(), ints[1])) {
                System.out.println(texts[ints[1]]);
                running = (ints[0] != 0);
            }
        }
        if (isZero(running ? 1 : 0)) {
            if (isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && lessThan(Movement.getRunEnergy(), ints[2])) {
                Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(texts[ints[3]]);
                Time.sleepTicks(ints[1]);
            }
            if (isNegative(compareDoubles(BarrowsHelper.getHitpointsPercent(), 70.0)) && isNonZero(Inventory.contains(new int[]{ints[4]}) ? 1 : 0)) {
                Inventory.getFirst(new int[]{ints[4]}).interact(texts[ints[5]]);
            }
            if (isZero(Movement.isRunEnabled() ? 1 : 0)) {
                if (isPositive(Movement.getRunEnergy())) {
                    Movement.toggleRun();
                }
            }
            if (isZero(hasRequiredItems() ? 1 : 0) && isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()))) {
                BankLocation bank = BankLocation.getNearest();
                if (isNotNull(bank) && isZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = texts[ints[6]];
                    BankNavigator.walkToBank(bank);
                    Time.sleepTicks(ints[3]);
                }
                if (isNotNull(bank) && isNonZero(bank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = texts[ints[7]];
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), ints[8]);
                    }
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(ints[6]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(ints[3]);
                        }
                        if (isZero(BarrowsHelper.bankContainsAll(new int[]{ints[10], ints[11], ints[12], ints[13], ints[4], ints[14]}) ? 1 : 0)) {
                            collectBankItems();
                            System.out.println(texts[ints[9]]);
                            running = (ints[1] != 0);
                            return;
                        } else if (isNonZero(BarrowsHelper.bankContainsAll(new int[]{ints[10], ints[11], ints[12], ints[13], ints[4], ints[14]}) ? 1 : 0)) {
                            Bank.withdraw(ints[11], ints[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[1]);
                            Bank.withdraw(ints[14], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[1]);
                            Bank.withdraw(ints[16], ints[15], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[1]);
                            Bank.withdraw(ints[13], ints[7], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[1]);
                            Bank.withdraw(ints[10], ints[1], Bank.WithdrawMode.DEFAULT);
                            Time.sleepTicks(ints[1]);
                            BankNavigator.withdrawUntilInInventory(ItemIds.STAMINA_POTIONS, ints[6]);
                            BankNavigator.withdrawItem(ints[4], ints[15]);
                            BankNavigator.withdrawUntilInInventory(ItemIds.TABLE_19, ints[1]);
                        }
                    }
                }
            }
            if (isZero(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()))) {
                if (isNonZero(hasRequiredItems() ? 1 : 0)) {
                    if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(firstSpot), ints[3])) {
                        AccBuilderBarrows.status = texts[ints[17]];
                        if (lessThan(closeAttempts, ints[1])) {
                            BarrowsHelper.closeBankAndDialogs();
                            closeAttempts += ints[1];
                        }
                        Movement.walkTo(firstSpot);
                        Time.sleepTicks(ints[1]);
                    }
                    if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(firstSpot), ints[3])) {
                        AccBuilderBarrows.status = texts[ints[18]];
                        if (isZero(compareLongs(waitStartMillis, 0L))) {
                            waitStartMillis = System.currentTimeMillis();
                        }
                        // allow another close attempt every 30 seconds while waiting at the start
                        if (isNonZero(compareLongs(waitStartMillis, 0L)) && isPositive(compareLongs(BarrowsHelper.getElapsedSince(waitStartMillis), 30000L))) {
                            closeAttempts = ints[0];
                            waitStartMillis = System.currentTimeMillis();
                        }
                        if (lessThan(closeAttempts, ints[1])) {
                            BarrowsHelper.closeBankAndDialogs();
                            closeAttempts += ints[1];
                        }
                        if (isNonZero(Inventory.isFull() ? 1 : 0)) {
                            Inventory.getFirst(new int[]{ints[4]}).interact(texts[ints[19]]);
                            Time.sleepTicks(ints[3]);
                        }
                        DialogHelper.talkToNpcWithDialog(texts[ints[15]], dialogOptions, ints[1] != 0);
                    }
                }
            }
            if (equalsInt(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), ints[1])) {
                reportCount = ints[0];
                if (isZero(Inventory.contains(texts[ints[20]]) ? 1 : 0)) {
                    DialogHelper.handleDialog(dialogOptions);
                }
            }
            if (equalsInt(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), ints[3])) {
                if (isNonZero(Inventory.contains(item -> item.getName().contains(texts[ints[61]])) ? 1 : 0) && isZero(Equipment.contains(item -> item.getName().contains(texts[ints[60]])) ? 1 : 0)) {
                    Inventory.getFirst(item -> item.getName().contains(texts[ints[53]])).interact(texts[ints[21]]);
                }
                if (isNonZero(Inventory.contains(item -> item.getName().contains(texts[ints[59]])) ? 1 : 0) && isZero(Equipment.contains(item -> item.getName().contains(texts[ints[58]])) ? 1 : 0)) {
                    Inventory.getFirst(item -> item.getName().contains(texts[ints[57]])).interact(texts[ints[22]]);
                }
                if (isZero(Players.getLocal().getWorldLocation().equals(secondSpot) ? 1 : 0)) {
                    AccBuilderBarrows.status = texts[ints[23]];
                    Movement.walkTo(secondSpot);
                    Time.sleepTicks(ints[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(secondSpot) ? 1 : 0)) {
                    Inventory.getFirst(texts[ints[24]]).interact(texts[ints[25]]);
                    Time.sleepTicks(ints[3]);
                }
            }
            if (equalsInt(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), ints[5])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(thirdSpot) ? 1 : 0)) {
                    AccBuilderBarrows.status = texts[ints[26]];
                    Movement.walkTo(thirdSpot);
                    Time.sleepTicks(ints[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(thirdSpot) ? 1 : 0)) {
                    Inventory.getFirst(texts[ints[27]]).interact(texts[ints[28]]);
                    Time.sleepTicks(ints[3]);
                }
            }
            if (equalsInt(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), ints[6])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(fourthSpot) ? 1 : 0)) {
                    AccBuilderBarrows.status = texts[ints[29]];
                    Movement.walkTo(fourthSpot);
                    Time.sleepTicks(ints[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(fourthSpot) ? 1 : 0)) {
                    Inventory.getFirst(texts[ints[30]]).interact(texts[ints[31]]);
                    Time.sleepTicks(ints[3]);
                }
            }
            if (equalsInt(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), ints[7])) {
                if (isZero(Players.getLocal().getWorldLocation().equals(fifthSpot) ? 1 : 0)) {
                    AccBuilderBarrows.status = texts[ints[32]];
                    Movement.walkTo(fifthSpot);
                    Time.sleepTicks(ints[1]);
                }
                if (isNonZero(Players.getLocal().getWorldLocation().equals(fifthSpot) ? 1 : 0)) {
                    Inventory.getFirst(texts[ints[33]]).interact(texts[ints[34]]);
                    Time.sleepTicks(ints[3]);
                }
            }
            if (equalsInt(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), ints[9])) {
                if (greaterThan(Players.getLocal().getWorldLocation().distanceTo(sixthSpot), ints[5])) {
                    AccBuilderBarrows.status = texts[ints[35]];
                    Movement.walkTo(sixthSpot);
                    Time.sleepTicks(ints[1]);
                }
                if (lessOrEqual(Players.getLocal().getWorldLocation().distanceTo(sixthSpot), ints[5])) {
                    AccBuilderBarrows.status = texts[ints[36]];
                    if (lessThan(reportCount, ints[1])) {
                        Cursor.count += ints[1];
                        Cursor.record(AccBuilderBarrows.discordId);
                        reportCount += ints[1];
                        Cursor.count = ints[0];
                        finished = (ints[0] != 0);
                    }
                    DialogHelper.talkToNpc(texts[ints[37]], dialogOptions);
                }
            }
            if (equalsInt(Vars.getBit(QuestVarbits.QUEST_X_MARKS_THE_SPOT.getId()), ints[17])) {
                DialogHelper.handleDialog(dialogOptions);
            }
            while (isNonZero(Inventory.contains(new int[]{ints[38]}) ? 1 : 0)) {
                if (isNotNull(Widgets.get(ints[39]))) {
                    AccBuilderBarrows.status = texts[ints[40]];
                    Inventory.getFirst(new int[]{ints[38]}).interact(texts[ints[41]]);
                    Time.sleepTicks(ints[6]);
                    AccBuilderBarrows.status = texts[ints[42]];
                    Widget clue = Widgets.get(ints[39], ints[23]);
                    if (isNotNull(clue)) {
                        clue.interact(texts[ints[43]]);
                        Time.sleepTicks(ints[1]);
                    }
                    Widget bag = Widgets.get(ints[39], ints[35]);
                    if (isNotNull(bag)) {
                        bag.interact(texts[ints[44]]);
                        Time.sleepTicks(ints[3]);
                    }
                }
                Time.sleepTicks(ints[1]);
            }
            DialogHelper.handleDialog(new String[ints[0]]);
        }
    }

    private static boolean hasRequiredItems() {
        return isNonZero(Inventory.contains(new String[]{texts[ints[45]]}) ? 1 : 0) &&
                isNonZero(Inventory.contains(new int[]{ints[4]}) ? 1 : 0);
    }
}
