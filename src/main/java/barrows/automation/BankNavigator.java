/*
 * Handles the bank leg of a routine. walkToBank picks a bank from where the player stands and
 * walks toward it. openNearestBank opens a bank through a banker NPC, a nearby bank object or
 * chest, or the Grand Exchange bank, and the withdraw helpers take items out once it is open.
 * Coordinates, tick counts, timeouts and string indices all come from the constants table, and
 * action and object names come from the strings table. The static initializer fills constants
 * first, then strings, then builds the fixed areas and points, because each later step reads the
 * earlier table. Each public method does one short pass with tick sleeps or a sleepUntil on
 * Bank.isOpen and then returns.
 */
package barrows.automation;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BankNavigator {
    // Region boundaries
    public static final WorldArea geBankExclusionArea;
    /**
     * Centre of the 20-tile Varrock west bank test in walkToBank, built from constants as (3204,
     * 3365) on plane 0.
     */
    public static final WorldPoint westBankPoint;
    /**
     * Square of 105 by 105 tiles, because width and height both read constants[48]; standing
     * inside it selects the Falador east bank in walkToBank.
     */
    public static final WorldArea eastBankArea;
    /**
     * Covers x 3196 to 3230 and y 3366 to 3423 on plane 0: a WorldArea spans width tiles from its
     * x and height tiles from its y, and those are 35 and 58 here.
     */
    public static final WorldArea varrockArea;
    /**
     * Read only by openNearestBank, where standing inside it sends the call to the nearby bank
     * object branch instead of the chest search.
     */
    public static final WorldArea castleWarsArea;
    /**
     * Together with eastBankArea and the 40-tile radius around eastBankPoint, this area decides
     * whether walkToBank heads to the Falador east bank.
     */
    public static final WorldArea faladorArea;
    /**
     * Inside this area walkToBank walks to BankPlanner.alternateBankTarget rather than to the
     * location passed in.
     */
    public static final WorldArea outerBankArea;
    /**
     * Like castleWarsArea, this area is only used by openNearestBank to route the player to the
     * nearby bank object branch.
     */
    public static final WorldArea barbarianArea;
    /**
     * Tested before outerBankArea, so a player inside both goes to the Falador west bank.
     */
    public static final WorldArea faladorWestArea;
    /**
     * Not final, unlike the areas above, so it can be reassigned; walkToBank reads it on every
     * call with a 40-tile radius.
     */
    public static WorldPoint eastBankPoint;
    /**
     * When the player is within 20 tiles of this point, openNearestBank uses the nearby bank
     * object branch instead of the chest search.
     */
    public static WorldPoint geBankPoint;
    /**
     * Lies on plane 1, while every other point and area here uses plane 0. RuneLite's distanceTo
     * returns Integer.MAX_VALUE between planes, so the 30-tile banker test in openNearestBank can
     * pass only for a player on plane 1.
     */
    static WorldPoint bankNpcPoint;

    // String array for decrypted strings
    private static String[] strings;

    // Integer array for constants
    private static int[] constants;

    static {
        // Must run first: initStrings sizes its table from constants[11], and the decoders read
        // constants[2], [14] and [29]. With no table, every later step would throw, and the class
        // would fail to initialize.
        initIntConstants();
        // Fills the name slots that walkToBank and openNearestBank later read as action, item and
        // object names.
        initStrings();
        // Initialize region boundaries
        geBankExclusionArea = new WorldArea(
                constants[40],
                constants[41],
                constants[42],
                constants[43],
                constants[2]
        );

        westBankPoint = new WorldPoint(
                constants[44],
                constants[45],
                constants[2]
        );

        eastBankArea = new WorldArea(
                constants[46],
                constants[47],
                constants[48],
                constants[48],
                constants[2]
        );

        varrockArea = new WorldArea(
                constants[49],
                constants[50],
                constants[51],
                constants[52],
                constants[2]
        );

        castleWarsArea = new WorldArea(
                constants[53],
                constants[54],
                constants[38],
                constants[11],
                constants[2]
        );

        faladorArea = new WorldArea(
                constants[55],
                constants[56],
                constants[57],
                constants[58],
                constants[2]
        );

        outerBankArea = new WorldArea(
                constants[59],
                constants[60],
                constants[61],
                constants[62],
                constants[2]
        );

        barbarianArea = new WorldArea(
                constants[63],
                constants[64],
                constants[35],
                constants[36],
                constants[2]
        );

        faladorWestArea = new WorldArea(
                constants[7],
                constants[65],
                constants[66],
                constants[67],
                constants[2]
        );

        // Other bank points
        eastBankPoint = new WorldPoint(
                constants[68],
                constants[69],
                constants[2]
        );

        geBankPoint = new WorldPoint(
                constants[70],
                constants[71],
                constants[2]
        );

        bankNpcPoint = new WorldPoint(
                constants[72],
                constants[73],
                constants[1]
        );
    }

    /**
     * This method and the other small wrappers (isGreater, isEqual, isLessOrEqual, isZero,
     * isNonZero) route every condition in the class through an int test; boolean results are
     * turned into 1 or 0 before the zero checks.
     */
    private static boolean isLess(int a, int b) {
        return a < b;
    }

    /**
     * Hashes the key with MessageDigest, keeps the first constants[29] = 8 bytes as a DES key, and
     * decrypts the Base64-decoded input with cipher mode constants[14] = 2, which is
     * Cipher.DECRYPT_MODE. The output is read as UTF-8. Any exception is printed and the method
     * returns null, so a strings slot filled this way can be null.
     */
    private static String decryptDes(String encoded, String key) {
        try {
            javax.crypto.spec.SecretKeySpec skey = new javax.crypto.spec.SecretKeySpec(java.util.Arrays.copyOf(java.security.MessageDigest.getInstance("").digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)), constants[29]), "DES");
            javax.crypto.Cipher dcipher = javax.crypto.Cipher.getInstance("DES");
            dcipher.init(constants[14], skey);
            return new String(dcipher.doFinal(java.util.Base64.getDecoder().decode(encoded.getBytes(java.nio.charset.StandardCharsets.UTF_8))), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static boolean isGreater(int a, int b) {
        return a > b;
    }

    /**
     * Withdraws one of each item, one item at a time
     * @param ids Array of item IDs to withdraw
     */
    public static void withdrawEach(int... ids) {
        // Starts at constants[2] = 0 and withdraws constants[1] = 1 of each id, waiting one tick
        // after each request. An empty array does nothing, and a repeated id is withdrawn once per
        // occurrence.
        for (int i = constants[2]; isLess(i, ids.length); i++) {
            Bank.withdraw(ids[i], constants[1], net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(constants[1]);
        }
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isLessOrEqual(int a, int b) {
        return a <= b;
    }

    /**
     * Withdraws the items in order until one of them is in the inventory
     * @param ids Array of item IDs to withdraw
     * @param amount Amount to withdraw for each item
     */
    public static void withdrawUntilInInventory(int[] ids, int amount) {
        // Requests each id with the caller's amount and waits one tick before checking the
        // inventory.
        for (int i = constants[2]; isLess(i, ids.length); i++) {
            Bank.withdraw(ids[i], amount, net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(constants[1]);
            // Stops at the first id found in the inventory right after its request. For ids {a, b,
            // c} where a is missing from the bank and b is present, a and b are requested and c
            // never is. The check also passes if the item was already carried before the call.
            if (Inventory.contains(new int[]{ids[i]})) {
                break;
            }
        }
    }

    /**
     * Fills all 74 slots, and each trailing comment gives the value its expression evaluates to.
     * The same slot can serve as a string index, a tick count, a timeout in milliseconds
     * (constants[30] = 4000) or a coordinate, so changing one value can change unrelated uses.
     */
    private static void initIntConstants() {
        constants = new int[74];
        constants[0] = -(~0x482 & 0x66bb) & (~0x1100 & 0x7bb8); //2176
        constants[1] = " ".length(); //1
        constants[2] = (69+74-34+24^92+179-251+176) & (0x51^0x1d^(0xb5^0xb8)^-" ".length()); //0
        constants[3] = ~0x3001 & 0x3995; //2452
        constants[4] = ~0x882 & 0x19fb; //4473
        constants[5] = -(~0x4980 & 0x6db7) & (~0x40 & 0x2ffe); //2952
        constants[6] = -(~0x1682 & 0x7ff3) & (~0 & 0x7ffd); //5773
        constants[7] = -(~0x33fb & 0x73ff) & (~0x2080 & 0x6bff); //2940
        constants[8] = ~0x62 & 0x16e2; //5760
        constants[9] = 0x75^0x6e; //27
        constants[10] = 0x1a^6; //28
        constants[11] = 0xe1^0x8c^(9^0x70); //20
        constants[12] = -" ".length(); //-1
        constants[13] = 0xe7^0xc3^(0x72^0x50); //6
        constants[14] = "  ".length(); //2
        constants[15] = "   ".length(); //3
        constants[16] = "  ".length()^(0x17^0x3d); //40
        constants[17] = -(~0x4152 & 0x71db) & (~0x4006 & 0x7abe); //2608
        constants[18] = -(~0x1810 & 0x3a1f) & (~0x40a0 & 0x6fee); //3392
        constants[19] = 44+129-100+122^24+23-(-126)+25; //5
        constants[20] = ~0x6561 & 0x6f65; //2564
        constants[21] = ~0x7443 & 0x7f6f; //2860
        constants[22] = 10+3-(-18)+106^33+35-(-4)+58; //11
        constants[23] = 0x73^0x3a^(0x10^0x53); //10
        constants[24] = 3^7; //4
        constants[25] = -(~0x4bc & 0x24bd) & (~0x4300 & 0x6f4f); //3151
        constants[26] = ~0x50a4 & 0x5ff5; //3921
        constants[27] = 0x6a^0x23^(0^0x4e); //7
        constants[28] = 0x86^0x95^(0x82^0x8f); //30
        constants[29] = 99+30-(-11)+25^103+118-70+22; //8
        constants[30] = -(0x4c^0x43) & (~0x2041 & 0x2fef); //4000
        constants[31] = 0x7d^0x74; //9
        constants[32] = 0x49^0x45; //12
        constants[33] = 0x52^0x5f; //13
        constants[34] = 0x6e^0x60; //14
        constants[35] = 0x5c^0x58^(0x20^0x2b); //15
        constants[36] = 0xa9^0xb9; //16
        constants[37] = 0x10^1; //17
        constants[38] = 0x2b^0x4e^(0xc8^0xbf); //18
        constants[39] = 0x74^0x6c^(2^9); //19
        constants[40] = -(~0xe62 & 0x7ffb) & (~0x220 & 0x7fff); //3143
        constants[41] = -(~0x3c8a & 0x3eab) & (~0x300a & 0x3fbb); //3473
        constants[42] = 0x29^0x45^(0x7d^0x38); //41
        constants[43] = 0xbe^0x99; //39
        constants[44] = -(~0xd22 & 0x7f7b) & (~0x101 & 0x7fdd); //3204
        constants[45] = -(~0x192a & 0x3b3b) & (~0xc8 & 0x2ffd); //3365
        constants[46] = -(51+22-30+122) & (~0x6400 & 0x6fff); //2907
        constants[47] = -(~0x2c8e & 0x2eff) & (~0x6100 & 0x6ffa); //3210
        constants[48] = 0x67^0x4d^(0xe2^0xa1); //105
        constants[49] = ~0x3382 & 0x3ffe; //3196
        constants[50] = -(~0x4066 & 0x70ff) & (~0x201 & 0x3fbf); //3366
        constants[51] = 0xc^0x2f; //35
        constants[52] = 33+3-(-32)+76^113+112-77+22; //58
        constants[53] = -(~0x5d20 & 0x7d6b) & (~0x80 & 0x2cff); //3125
        constants[54] = ~0x60dc & 0x6eff; //3619
        constants[55] = -(~0x19c & 0x71bd) & (~0x1c0 & 0x7ffe); //3614
        constants[56] = -(~0x13a8 & 0x53aa) & (~0x24 & 0x4d7f); //3418
        constants[57] = 0x32^0x6e; //92
        constants[58] = 0x16^0x33; //37
        constants[59] = ~0x3300 & 0x3f3a; //3130
        constants[60] = -(0x60^0x65) & (~0x6208 & 0x6f7d); //3441
        constants[61] = 38+51-47+85^(0xe1^0xaf); //49
        constants[62] = 7^0x43; //68
        constants[63] = ~0x800 & 0xe5e; //1630
        constants[64] = ~0x609b & 0x6ffb; //3936
        constants[65] = -(~0x44e0 & 0x57e3) & (~0x4010 & 0x5fff); //3309
        constants[66] = 0+33-(-23)+78^28+34-1+110; //45
        constants[67] = 100+94-61+12^34+63-88+172; //36
        constants[68] = ~0x2420 & 0x2fbf; //2975
        constants[69] = -(~0x140 & 0x6356) & (~0x1000 & 0x7ebf); //3242
        constants[70] = ~0x7105 & 0x77bf; //1722
        constants[71] = -(~0x5c2 & 0x77f7) & (~2 & 0x7fbf); //3465
        constants[72] = ~0x6019 & 0x6bfd; //3044
        constants[73] = -(~0x315c & 0x79dd) & (~0x2402 & 0x7fef); //4973
    }

    /**
     * Walks towards a bank; the given location is used when none of the fixed banks apply
     * @param loc The bank location to walk to
     */
    public static void walkToBank(BankLocation loc) {
        // Handles an open dialog only when varbit constants[0] (2176) reads 1; otherwise the
        // dialog is left open and walking goes on.
        if (isEqual(Vars.getBit(constants[0]), constants[1]) && isNonZero(Dialog.isOpen()?1:0)) {
            DialogHelper.handleDialog(strings[constants[2]]);
        }

        // Built on each call from constants: entryPoint is a single tile, area1 is the centre of a
        // 20-tile radius test, and warrockWestBank is a 27 by 28 area starting at (2940, 5760).
        final WorldPoint entryPoint = new WorldPoint(constants[3], constants[4], constants[2]);
        final WorldPoint area1 = new WorldPoint(constants[5], constants[6], constants[2]);
        final WorldArea warrockWestBank = new WorldArea(
                constants[7],
                constants[8],
                constants[9],
                constants[10],
                constants[2]
        );

        // True when the player stands exactly on entryPoint, is no more than 20 tiles from area1,
        // or is inside warrockWestBank. The inventory item is used only while the local player's
        // animation is -1, and the 6-tick sleep gives the action time before the rest of the
        // method runs.
        if (!isZero(Players.getLocal().getWorldLocation().equals(entryPoint)?1:0) || !isGreater(Players.getLocal().getWorldLocation().distanceTo(area1), constants[11]) || isNonZero(warrockWestBank.contains(Players.getLocal().getWorldLocation())?1:0)) {
            if (isNonZero(Inventory.contains(item -> item.getName().contains(strings[constants[39]]))?1:0)) {
                if (isEqual(Players.getLocal().getAnimation(), constants[12])) {
                    Inventory.getFirst(item -> item.getName().contains(strings[constants[38]])).interact(strings[constants[1]]);
                    Time.sleepTicks(constants[13]);
                }
            }
        }

        // Uses the item with the action in strings slot 2 when it is carried but not worn, then
        // waits two ticks; the next block does the same for TABLE_5 with slot 3.
        if (isNonZero(Inventory.contains(ItemIds.TABLE_19)?1:0) && isZero(Equipment.contains(ItemIds.TABLE_19)?1:0)) {
            Inventory.getFirst(ItemIds.TABLE_19).interact(strings[constants[14]]);
            Time.sleepTicks(constants[14]);
        }

        if (isNonZero(Inventory.contains(ItemIds.TABLE_5)?1:0) && isZero(Equipment.contains(ItemIds.TABLE_5)?1:0)) {
            Inventory.getFirst(ItemIds.TABLE_5).interact(strings[constants[15]]);
            // constants[15 - 1] is constants[14], so this also waits two ticks.
            Time.sleepTicks(constants[15 - 1]);
        }

        // Varrock west bank is used when within 20 tiles of westBankPoint or inside varrockArea
        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(westBankPoint), constants[11])
                && !isNonZero(varrockArea.contains(Players.getLocal().getWorldLocation())?1:0)) {
            // Falador east bank is used when within 40 tiles of eastBankPoint or inside eastBankArea or faladorArea
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(eastBankPoint), constants[16])
                    && isZero(eastBankArea.contains(Players.getLocal().getWorldLocation())?1:0)
                    && !isNonZero(faladorArea.contains(Players.getLocal().getWorldLocation())?1:0)) {

                // Inside faladorWestArea the Falador west bank is chosen and the method returns,
                // before outerBankArea or the gate handling is considered.
                if (isNonZero(faladorWestArea.contains(Players.getLocal().getWorldLocation())?1:0)) {
                    Movement.walkTo(BankLocation.FALADOR_WEST_BANK);
                    Time.sleepTicks(constants[14]);
                    return;
                }

                // The walk target comes from BankPlanner, not from loc.
                if (isNonZero(outerBankArea.contains(Players.getLocal().getWorldLocation())?1:0)) {
                    Movement.walkTo(BankPlanner.alternateBankTarget);
                    Time.sleepTicks(constants[14]);
                    return;
                }

                // gateArea is 6 by 5 tiles at (2608, 3392), and otherArea is 11 by 10 tiles at
                // (2564, 2860).
                final WorldArea gateArea = new WorldArea(
                        constants[17],
                        constants[18],
                        constants[13],
                        constants[19],
                        constants[2]
                );
                final WorldArea otherArea = new WorldArea(
                        constants[20],
                        constants[21],
                        constants[22],
                        constants[23],
                        constants[2]
                );

                // Both area tests read the same way, so entering either area triggers the
                // inventory item action, followed by a 4-tick wait.
                if (!isZero(gateArea.contains(Players.getLocal().getWorldLocation())?1:0) || isNonZero(otherArea.contains(Players.getLocal().getWorldLocation())?1:0)) {
                    if (isNonZero(Inventory.contains(item -> item.getName().contains(strings[constants[37]]))?1:0)) {
                        Inventory.getFirst(item -> item.getName().contains(strings[constants[36]]))
                                .interact(strings[constants[24]]);
                        Time.sleepTicks(constants[24]);
                    }
                }

                // A 7 by 6 area starting at (3151, 3921). Inside it, the nearest object named by
                // strings slot 5 gets the action in slot 6; if no such object is found, nothing
                // happens.
                final WorldArea northArea = new WorldArea(
                        constants[25],
                        constants[26],
                        constants[27],
                        constants[13],
                        constants[2]
                );

                if (isNonZero(northArea.contains(Players.getLocal().getWorldLocation())?1:0)) {
                    TileObject gate = TileObjects.getNearest(strings[constants[19]]);
                    if (isNotNull(gate)) {
                        gate.interact(strings[constants[13]]);
                        Time.sleepTicks(constants[24]);
                    }
                }

                // Reached only when no fixed bank matched. Any item or gate actions above have
                // already run in this call before the walk to loc is issued.
                Movement.walkTo(loc);
                Time.sleepTicks(constants[14]);
                return;
            }

            // Chosen when the player is within 40 tiles of eastBankPoint or inside eastBankArea or
            // faladorArea, but failed the Varrock test.
            Movement.walkTo(BankLocation.FALADOR_EAST_BANK);
            Time.sleepTicks(constants[14]);
            return;
        }

        // Used when the player is within 20 tiles of westBankPoint or inside varrockArea. This
        // test is checked first, so Varrock wins wherever the regions overlap.
        Movement.walkTo(BankLocation.VARROCK_WEST_BANK);
        Time.sleepTicks(constants[14]);
    }

    /**
     * Sizes the table as constants[11] = 20 and fills slots whose indices come from constants, so
     * initIntConstants must have run. A DES decoder failure leaves null in its slot, while an
     * exception from xorDecode propagates out of the static initializer.
     */
    private static void initStrings() {
        strings = new String[constants[11]];
        strings[constants[2]] = decryptDes("", "");
        strings[constants[1]] = xorDecode("", "");
        strings[constants[14]] = xorDecode("", "");
        strings[constants[15]] = xorDecode("", "");
        strings[constants[24]] = decryptDesWithKey("", "");
        strings[constants[19]] = decryptDes("", "");
        strings[constants[13]] = decryptDes("", "");
        strings[constants[27]] = xorDecode("", "");
        strings[constants[29]] = decryptDesWithKey("", "");
        strings[constants[31]] = xorDecode("", "");
        strings[constants[23]] = xorDecode("", "");
        strings[constants[22]] = decryptDes("", "");
        strings[constants[32]] = decryptDes("", "");
        strings[constants[33]] = decryptDes("", "");
        strings[constants[34]] = decryptDesWithKey("", "");
        strings[constants[35]] = xorDecode("", "");
        strings[constants[36]] = decryptDesWithKey("", "");
        strings[constants[37]] = decryptDesWithKey("", "");
        strings[constants[38]] = xorDecode("", "");
        strings[constants[39]] = decryptDesWithKey("", "");
    }

    /**
     * Base64-decodes the input and reads the bytes as UTF-8. Each character is then XORed with the
     * key character at the same position modulo the key length, so a 3-character key repeats as k0
     * k1 k2 k0 k1 and so on.
     */
    private static String xorDecode(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[2];
        for (char c : encoded.toCharArray()) {
            sb.append((char)(c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(sb);
    }

    /**
     * Withdraws each item in the array with the specified amount
     * @param ids Array of item IDs to withdraw
     * @param amount Amount to withdraw for each item
     */
    public static void withdrawEachAmount(int[] ids, int amount) {
        // Uses the same loop as withdrawEach but with the caller's amount. It never checks the
        // inventory, so every id is requested.
        for (int i = constants[2]; isLess(i, ids.length); i++) {
            Bank.withdraw(ids[i], amount, net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(constants[1]);
        }
    }

    /**
     * Unlike decryptDes, passes the whole digest to SecretKeySpec without truncating it, and takes
     * the key algorithm and cipher transformation from its own literals. Decrypt mode, Base64
     * input, UTF-8 output and returning null on failure work as in decryptDes.
     */
    private static String decryptDesWithKey(String encoded, String key) {
        try {
            javax.crypto.spec.SecretKeySpec skey = new javax.crypto.spec.SecretKeySpec(java.security.MessageDigest.getInstance("").digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)), "");
            javax.crypto.Cipher dcipher = javax.crypto.Cipher.getInstance("");
            dcipher.init(constants[14], skey);
            return new String(dcipher.doFinal(java.util.Base64.getDecoder().decode(encoded.getBytes(java.nio.charset.StandardCharsets.UTF_8))), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Withdraws an item as a noted item
     * @param id Item ID to withdraw
     * @param amount Amount to withdraw
     */
    public static void withdrawNoted(int id, int amount) {
        // Unlike withdrawItem, does not first check that the bank holds the item; it waits one
        // tick after the request.
        Bank.withdraw(id, amount, Bank.WithdrawMode.NOTED);
        Time.sleepTicks(constants[1]);
    }

    /**
     * Withdraws an item from the bank with the specified amount
     * @param id Item ID to withdraw
     * @param amount Amount to withdraw
     */
    public static void withdrawItem(int id, int amount) {
        // Prints the id when the bank lacks the item, and the second check then skips the
        // withdrawal. The bank is queried twice, once per check.
        if (isZero(Bank.contains(new int[]{id})?1:0)) {
            System.out.println("" + id + "");
        }
        if (isNonZero(Bank.contains(new int[]{id})?1:0)) {
            Bank.withdraw(id, amount, net.unethicalite.api.items.Bank.WithdrawMode.DEFAULT);
            Time.sleepTicks(constants[1]);
        }
    }

    private static boolean isNonZero(int a) {
        return a != 0;
    }

    private static boolean isZero(int a) {
        return a == 0;
    }

    /**
     * Opens the nearest bank
     */
    public static void openNearestBank() {
        // Talk to the banker NPC when within 30 tiles of bankNpcPoint
        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankNpcPoint), constants[28])) {
            // The method does not return after this step, so the area checks below still run in
            // the same call even if the bank opened. sleepUntil waits up to constants[30] = 4000
            // ms for Bank.isOpen.
            NPCs.getNearest(strings[constants[27]]).interact(strings[constants[29]]);
            Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
        }

        // Outside the GE bank area and geBankExclusionArea, look for a nearby bank object
        if (isZero(BankLocation.GRAND_EXCHANGE_BANK.getArea().contains(Players.getLocal().getWorldLocation())?1:0)
                && !isNonZero(geBankExclusionArea.contains(Players.getLocal().getWorldLocation())?1:0)) {
            // The chest search runs only when the player is outside the Castle Wars, Barbarian
            // Outpost and Shantay Pass bank areas, outside castleWarsArea and barbarianArea, and
            // more than 20 tiles from geBankPoint. Otherwise the nearby bank object branch runs.
            if (isZero(BankLocation.CASTLE_WARS_BANK.getArea().contains(Players.getLocal().getWorldLocation())?1:0)
                    && isZero(BankLocation.BARBARIAN_OUTPOST_BANK.getArea().contains(Players.getLocal().getWorldLocation())?1:0)
                    && isZero(BankLocation.SHANTAY_PASS_BANK.getArea().contains(Players.getLocal().getWorldLocation())?1:0)
                    && isZero(castleWarsArea.contains(Players.getLocal().getWorldLocation())?1:0)
                    && isZero(barbarianArea.contains(Players.getLocal().getWorldLocation())?1:0)
                    && !isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(geBankPoint), constants[11])) {

                // The exclusion test repeats the outer one and always holds here, so only the
                // 30-tile distance from bankNpcPoint decides. For a plane-0 player that distance
                // is Integer.MAX_VALUE, so the test passes.
                if (isZero(geBankExclusionArea.contains(Players.getLocal().getWorldLocation())?1:0)
                        && isGreater(Players.getLocal().getWorldLocation().distanceTo(bankNpcPoint), constants[28])) {
                    TileObject chest = TileObjects.getNearest(
                            Players.getLocal().getWorldLocation(),
                            strings[constants[34]]
                    );

                    // If no object with that name is found, the call ends without opening a bank.
                    // Otherwise there is a three-tick pause before waiting for Bank.isOpen.
                    if (isNotNull(chest)) {
                        chest.interact(strings[constants[35]]);
                        Time.sleepTicks(constants[15]);
                        Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
                    }
                }
            } else {
                // Searches by name from the player's tile, then checks two actions independently.
                // If the object offers both, both interactions run, each with its own three-tick
                // pause and wait.
                TileObject bank = TileObjects.getNearest(
                        Players.getLocal().getWorldLocation(),
                        strings[constants[31]]
                );

                if (isNotNull(bank)) {
                    if (isNonZero(bank.hasAction(strings[constants[23]])?1:0)) {
                        bank.interact(strings[constants[22]]);
                        Time.sleepTicks(constants[15]);
                        Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
                    }

                    if (isNonZero(bank.hasAction(strings[constants[32]])?1:0)) {
                        bank.interact(strings[constants[33]]);
                        Time.sleepTicks(constants[15]);
                        Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
                    }
                }
            }
        } else {
            // Reached when the player is inside the Grand Exchange bank area or
            // geBankExclusionArea; opening is handed to GrandExchange.openBank, followed by the
            // same three-tick pause and wait.
            GrandExchange.openBank();
            Time.sleepTicks(constants[15]);
            Time.sleepUntil(() -> Bank.isOpen(), constants[30]);
        }
    }
}
