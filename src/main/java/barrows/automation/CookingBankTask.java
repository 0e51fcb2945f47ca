/*
 * Runs a bank-based cooking loop through the client scripting API. It picks one of three raw foods
 * by comparing the current Cooking level against two thresholds. Each getPollDelay call runs
 * cookAtBank once: with no matching raw food carried, it walks to the nearest bank, empties
 * inventory and equipment and withdraws that food. With food carried, it walks to cookingSpot,
 * uses the nearest matching object and waits for cooking to end. When the bank lacks the food,
 * buildShoppingList fills the shared shoppingList and sets running, so later calls pass the list
 * to BankPlanner.plan instead of cooking until the list is empty.
 */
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
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Production;

/**
 * All state is static, so every instance shares one running flag, one shopping list and the same
 * constant tables.
 */
public class CookingBankTask implements BankTask {

    /**
     * Food ids per tier, set in the static block: the first food applies below intConstants[5],
     * the second from intConstants[5] up to but not including intConstants[8], and the third at
     * intConstants[8] or above.
     */
    public static final int secondRawItemId;
    public static final int firstRawItemId;
    public static final int thirdRawItemId;
    /**
     * Filled by initStrings; slots it never assigns stay null, and so does any slot whose decoder
     * caught an exception.
     */
    private static String[] stringTable;
    /**
     * Sizes, indices, item ids, thresholds, tile distances and wait limits all read from this
     * table, so it has to be filled before any other static member is touched.
     */
    private static int[] intConstants;
    /**
     * Shared with BankPlanner.plan; buildShoppingList only appends to it, so entries from earlier
     * builds remain unless the planner removes them.
     */
    public static List<ItemStats> shoppingList = new ArrayList<>();
    /**
     * Phase flag: true means restocking through the planner, false means banking and cooking. It
     * is set when the bank lacks the current tier's food and reset once the list is empty.
     */
    public static boolean running;
    public static final WorldPoint startPoint;
    /**
     * Both points use plane intConstants[0]; the player walks here when farther than
     * intConstants[10] tiles and only looks for the cooking object within that distance.
     */
    public static final WorldPoint cookingSpot;

    static {
        // Order matters: initStrings sizes and indexes its table from intConstants, and both
        // cipher helpers read intConstants[2] and intConstants[16], so the integer table must
        // exist first; the id and point fields below read it as well.
        initIntConstants();
        initStrings();
        firstRawItemId = intConstants[6];
        secondRawItemId = intConstants[9];
        thirdRawItemId = intConstants[11];
        startPoint = new WorldPoint(intConstants[37], intConstants[38], intConstants[0]);
        cookingSpot = new WorldPoint(intConstants[39], intConstants[40], intConstants[0]);
    }

    // Table of integer constants used throughout the class, computed from encoded expressions
    private static void initIntConstants() {
        // Each entry is a constant expression of hex literals and string lengths, so the table is
        // identical on every class load; entries 1 to 3 are the lengths of one-, two- and
        // three-space strings, giving 1, 2 and 3.
        intConstants = new int[42];
        intConstants[0] = (0x3B ^ 0x2A ^ (0x5F ^ 0x5C)) & (0x3B ^ 0x2A ^ (0x5F ^ 0x5C) ^ -" ".length());
        intConstants[1] = " ".length();
        intConstants[2] = "  ".length();
        intConstants[3] = "   ".length();
        intConstants[4] = ~0x6C27 & 0x7FAF;
        intConstants[5] = 0x1F ^ 0x10;
        intConstants[6] = -(~0x4386 & 0x5F87) & (~0x60C2 & 0x7DFF);
        intConstants[7] = 0x26 ^ 0x5A ^ (0x59 ^ 0x21);
        intConstants[8] = 0x20 ^ 0x3E;
        intConstants[9] = -(~0x106 & 0x7FB7) & (~0 & 0x7FFF);
        intConstants[10] = 0x22 ^ 0x27;
        intConstants[11] = -(~0x162 & 0x7DEB) & (~0x200 & 0x7FEF);
        intConstants[12] = 0x12 ^ 0x14;
        intConstants[13] = -(~0x33D0 & 0x73D2) & (~0x4 & 0x49FD);
        intConstants[14] = 0x3B ^ 0x22;
        intConstants[15] = 0xF ^ 0x8;
        intConstants[16] = 0x1E ^ 0x16;
        intConstants[17] = 0x5F ^ 0x30 ^ (0x41 ^ 0x27);
        intConstants[18] = 0xF3 ^ 0xF9;
        intConstants[19] = 0xE5 ^ 0xEE;
        intConstants[20] = 0xF5 ^ 0xF9;
        intConstants[21] = -(0x15 ^ 0x2) & (~0x200 & 0xFFFA);
        intConstants[22] = (0x45 ^ 0xB7) + (0xFA ^ 0xBE) - (0x66 ^ 0x2D) + (0x68 ^ 0x67);
        intConstants[23] = ~0x4601 & 0x472D;
        intConstants[24] = -(0x6F ^ 0x66) & (~0x3400 & 0x35FC);
        intConstants[25] = (0x84 ^ 0xF3) + (0xC ^ 0x7D) - (0x5C ^ 0x7E) + (0x64 ^ 0x66);
        intConstants[26] = 0x5C ^ 0x48;
        intConstants[27] = ~0x4021 & 0x47F1;
        intConstants[28] = ~0x4120 & 0x6FEC;
        intConstants[29] = ~0x1A13 & 0x7BBB;
        intConstants[30] = -(~0x4D52 & 0x6D53) & (~0x88 & 0x3FCF);
        intConstants[31] = 0xEF ^ 0xC7;
        intConstants[32] = ~0x487B & 0x4BFF;
        intConstants[33] = (0xC9 ^ 0x8F) + (0xE2 ^ 0x87) - (0x30 ^ 0x58) + (0xB ^ 0x2A);
        intConstants[34] = (0xAC ^ 0x88) + (0x3C ^ 0x7F) - (0x5F ^ 0x3A) + (0x83 ^ 0x88);
        intConstants[35] = 0x2B ^ 0x48;
        intConstants[36] = (0x60 ^ 0x0) + (0x29 ^ 0x4) - (0x14 ^ 0x8E) + (0x5C ^ 0x47);
        intConstants[37] = -(~0x904 & 0x6B37) & (~0x1108 & 0x7FFF);
        intConstants[38] = ~0x429B & 0x4EFB;
        intConstants[39] = ~0x3307 & 0x3FCF;
        intConstants[40] = ~0x4000 & 0x4C6C;
        intConstants[41] = 0x20 ^ 0x30;
    }

    private static void initStrings() {
        // The table has intConstants[41] slots, of which sixteen are written below; each slot uses
        // one of three decoders, and the two cipher decoders store null when they fail.
        stringTable = new String[intConstants[41]];
        stringTable[intConstants[0]] = decryptString("", "");
        stringTable[intConstants[1]] = decodeXor("", "");
        stringTable[intConstants[2]] = decryptString("", "");
        stringTable[intConstants[3]] = decryptString("", "");
        stringTable[intConstants[7]] = decryptString("", "");
        stringTable[intConstants[10]] = decryptString("", "");
        stringTable[intConstants[12]] = decryptDes("", "");
        stringTable[intConstants[15]] = decryptDes("", "");
        stringTable[intConstants[16]] = decryptDes("", "");
        stringTable[intConstants[17]] = decryptDes("", "");
        stringTable[intConstants[18]] = decryptDes("", "");
        stringTable[intConstants[19]] = decryptString("", "");
        stringTable[intConstants[20]] = decryptDes("", "");
        stringTable[intConstants[34]] = decryptString("", "");
        stringTable[intConstants[36]] = decryptDes("", "");
        stringTable[intConstants[5]] = decryptString("", "");
    }

    /**
     * Picks intConstants[1] when the Cooking level reaches intConstants[35] and intConstants[0]
     * otherwise, then tests the lowest bit; since intConstants[1] is 1, the result is true at or
     * above that level, and below it depends on the low bit of intConstants[0].
     */
    @Override
    public boolean needsRestock() {
        final int cookingLevel = Skills.getLevel(Skill.COOKING);
        final boolean isHighLevel = cookingLevel >= intConstants[35];
        return ((isHighLevel ? intConstants[1] : intConstants[0]) & intConstants[1]) != 0;
    }

    /**
     * Fixed by whether intConstants[0] is non-zero; neither the level nor the running phase
     * affects it.
     */
    @Override
    public boolean isRepeating() {
        return intConstants[0] != 0;
    }

    /**
     * Returns the slot intConstants[34] decoded in initStrings, which is null if that decryption
     * failed.
     */
    @Override
    public String getName() {
        return stringTable[intConstants[34]];
    }

    /**
     * Polling is not side-effect free: each call runs a full cookAtBank pass synchronously, with
     * all its sleeps and waits, before returning the fixed delay intConstants[33].
     */
    @Override
    public int getPollDelay() {
        cookAtBank();
        return intConstants[33];
    }

    /**
     * Blocks the caller through ticks and conditional waits; it returns early when the bank cannot
     * be opened or when it switches into the restocking phase.
     */
    public static void cookAtBank() {
        if (isNonZero(running ? 1 : 0)) {
            AccBuilderBarrows.status = stringTable[intConstants[0]];
            BankPlanner.plan(shoppingList);
            // With intConstants[1] equal to 1, only an empty list ends restocking; for example a
            // size of 0 passes 0 < 1, while a size of 1 keeps the planner running on the next
            // call.
            if (isLess(shoppingList.size(), intConstants[1])) {
                System.out.println(stringTable[intConstants[1]]);
                running = intConstants[0] != 0;
            }
        }
        // Not an else branch, so a call that has just ended restocking goes straight on to banking
        // in the same pass.
        if (isZero(running ? 1 : 0)) {
            final boolean hasRawFood = hasRawFood();
            // Banking happens only when the inventory lacks the food for the tier the current
            // level selects.
            if (isZero(hasRawFood ? 1 : 0)) {
                final BankLocation nearestBank = BankLocation.getNearest();
                final boolean hasBankLocation = isNotNull(nearestBank);
                final boolean atBank = hasBankLocation && nearestBank.getArea().contains(Players.getLocal().getWorldLocation());
                // walkToBank may not reach the bank in one call; the following check reads the
                // player's location again, so banking continues in this pass only if the player
                // has already arrived.
                if (isNotNull(nearestBank) && isZero(atBank ? 1 : 0)) {
                    AccBuilderBarrows.status = stringTable[intConstants[2]];
                    BankNavigator.walkToBank(nearestBank);
                }
                if (isNotNull(nearestBank)
                        && isNonZero(nearestBank.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                    AccBuilderBarrows.status = stringTable[intConstants[3]];
                    // Opens the nearest bank only when it is closed, then waits until it opens or
                    // the intConstants[4] limit expires.
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), intConstants[4]);
                    }
                    // Inventory and equipment are both emptied on every bank visit, so the ring
                    // item intConstants[13] has to be withdrawn and worn again before cooking.
                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(intConstants[1]);
                        }
                        if (isPositive(Equipment.getAll().size())) {
                            Bank.depositEquipment();
                            Time.sleepTicks(intConstants[2]);
                        }
                    }
                    // If the bank never opened, stop here; the next poll starts the banking steps
                    // again.
                    if (isZero(Bank.isOpen() ? 1 : 0)) {
                        return;
                    }
                    // Each tier checks the bank for its own food id; when it is missing, the
                    // method builds the shopping list, enters the restocking phase and returns
                    // without withdrawing anything.
                    if (isLess(Skills.getLevel(Skill.COOKING), intConstants[5])) {
                        final int[] firstRawIds = new int[intConstants[1]];
                        firstRawIds[intConstants[0]] = firstRawItemId;
                        if (isZero(Bank.contains(firstRawIds) ? 1 : 0)) {
                            buildShoppingList();
                            System.out.println(stringTable[intConstants[7]]);
                            running = intConstants[1] != 0;
                            return;
                        }
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), intConstants[5])
                            && isLess(Skills.getLevel(Skill.COOKING), intConstants[8])) {
                        final int[] secondRawIds = new int[intConstants[1]];
                        secondRawIds[intConstants[0]] = secondRawItemId;
                        if (isZero(Bank.contains(secondRawIds) ? 1 : 0)) {
                            buildShoppingList();
                            System.out.println(stringTable[intConstants[10]]);
                            running = intConstants[1] != 0;
                            return;
                        }
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), intConstants[8])) {
                        final int[] thirdRawIds = new int[intConstants[1]];
                        thirdRawIds[intConstants[0]] = thirdRawItemId;
                        if (isZero(Bank.contains(thirdRawIds) ? 1 : 0)) {
                            buildShoppingList();
                            System.out.println(stringTable[intConstants[12]]);
                            running = intConstants[1] != 0;
                            return;
                        }
                    }
                    // When item intConstants[13] is not worn and the player is more than
                    // intConstants[14] tiles from cookingSpot, ItemIds.TABLE_1 is withdrawn, and
                    // the method then waits until item intConstants[13] is counted in the
                    // inventory or the wait expires.
                    final int[] ringIds = new int[intConstants[1]];
                    ringIds[intConstants[0]] = intConstants[13];
                    if (isZero(Equipment.contains(ringIds) ? 1 : 0)) {
                        final WorldPoint currentLocation = Players.getLocal().getWorldLocation();
                        final int distanceToCookingSpot = currentLocation.distanceTo(cookingSpot);
                        if (isGreater(distanceToCookingSpot, intConstants[14])) {
                            BankNavigator.withdrawUntilInInventory(ItemIds.TABLE_1, intConstants[1]);
                            Time.sleepTicks(intConstants[1]);
                            Time.sleepUntil(() -> {
                                final int[] ids = new int[intConstants[1]];
                                ids[intConstants[0]] = intConstants[13];
                                return isPositive(Inventory.getCount(ids));
                            }, intConstants[4]);
                        }
                    }
                    // Withdraws all of the current tier's food, then waits until at least one unit
                    // reaches the inventory; each tier test reads the level again instead of
                    // reusing an earlier value.
                    if (isLess(Skills.getLevel(Skill.COOKING), intConstants[5])) {
                        Bank.withdrawAll(firstRawItemId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[1]);
                        Time.sleepUntil(() -> {
                            final int[] ids = new int[intConstants[1]];
                            ids[intConstants[0]] = firstRawItemId;
                            return isPositive(Inventory.getCount(ids));
                        }, intConstants[4]);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), intConstants[5])
                            && isLess(Skills.getLevel(Skill.COOKING), intConstants[8])) {
                        Bank.withdrawAll(secondRawItemId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[1]);
                        Time.sleepUntil(() -> {
                            final int[] ids = new int[intConstants[1]];
                            ids[intConstants[0]] = secondRawItemId;
                            return isPositive(Inventory.getCount(ids));
                        }, intConstants[4]);
                    }
                    if (isAtLeast(Skills.getLevel(Skill.COOKING), intConstants[8])) {
                        Bank.withdrawAll(thirdRawItemId, Bank.WithdrawMode.DEFAULT);
                        Time.sleepTicks(intConstants[1]);
                        Time.sleepUntil(() -> {
                            final int[] ids = new int[intConstants[1]];
                            ids[intConstants[0]] = thirdRawItemId;
                            return isPositive(Inventory.getCount(ids));
                        }, intConstants[4]);
                    }
                }
            }
            // Checked again rather than used as an else, so food withdrawn earlier in this pass is
            // cooked in the same call.
            if (isNonZero(hasRawFood() ? 1 : 0)) {
                final int[] ids1 = new int[intConstants[1]];
                ids1[intConstants[0]] = intConstants[13];
                final boolean hasRing = isNonZero(Inventory.contains(ids1) ? 1 : 0);
                // Item intConstants[13] held in the inventory but not worn is used with the action
                // in stringTable slot intConstants[16], followed by a three-tick pause.
                if (isNonZero(hasRing ? 1 : 0)) {
                    final int[] ids2 = new int[intConstants[1]];
                    ids2[intConstants[0]] = intConstants[13];
                    final boolean ringEquipped = isNonZero(Equipment.contains(ids2) ? 1 : 0);
                    if (isZero(ringEquipped ? 1 : 0)) {
                        AccBuilderBarrows.status = stringTable[intConstants[15]];
                        final int[] ids3 = new int[intConstants[1]];
                        ids3[intConstants[0]] = intConstants[13];
                        final Item ring = Inventory.getFirst(ids3);
                        if (isNotNull(ring)) {
                            ring.interact(stringTable[intConstants[16]]);
                            Time.sleepTicks(intConstants[3]);
                        }
                    }
                }
                final WorldPoint playerLocation = Players.getLocal().getWorldLocation();
                final int distanceToSpot = playerLocation.distanceTo(cookingSpot);
                // Movement.walkTo may stop short of cookingSpot, so the next step measures the
                // distance again instead of assuming the player arrived.
                if (isGreater(distanceToSpot, intConstants[10])) {
                    AccBuilderBarrows.status = stringTable[intConstants[17]];
                    Movement.walkTo(cookingSpot);
                    Time.sleepTicks(intConstants[7]);
                }
                final WorldPoint currentPosition = Players.getLocal().getWorldLocation();
                final int distanceToSpot2 = currentPosition.distanceTo(cookingSpot);
                if (isAtMost(distanceToSpot2, intConstants[10])) {
                    AccBuilderBarrows.status = stringTable[intConstants[18]];
                    final WorldPoint location = Players.getLocal().getWorldLocation();
                    // The lookup is by the name in slot intConstants[19], nearest to the player's
                    // current tile; if nothing is found this pass does nothing more.
                    final TileObject range = TileObjects.getNearest(location, stringTable[intConstants[19]]);
                    if (isNotNull(range)) {
                        // The object is used only when the production interface is closed, so a
                        // pass that finds it already open goes straight to choosing an option.
                        if (isZero(Production.isOpen() ? 1 : 0)) {
                            range.interact(stringTable[intConstants[20]]);
                            Time.sleepTicks(intConstants[2]);
                            Time.sleepUntil(() -> Production.isOpen(), intConstants[4]);
                        }
                        // Option intConstants[1], which is 1, is chosen before the wait for
                        // cooking to finish.
                        if (isNonZero(Production.isOpen() ? 1 : 0)) {
                            Production.chooseOption(intConstants[1]);
                            Time.sleepTicks(intConstants[7]);
                            // Wait until the raw food is used up or a dialog interrupts cooking
                            Time.sleepUntil(() -> {
                                final boolean stillHasRawFood = hasRawFood();
                                // While food remains and no dialog is open, result is
                                // intConstants[0]; otherwise it is intConstants[1], whose low bit
                                // is set, so the wait ends there or after intConstants[21].
                                final int result = (isNonZero(stillHasRawFood ? 1 : 0)
                                        && !isNonZero(Dialog.isOpen() ? 1 : 0)) ? intConstants[0]
                                        : intConstants[1];
                                return (result & 1) != 0;
                            }, intConstants[21]);
                        }
                    }
                }
            }
        }
    }

    /**
     * These helpers wrap plain comparisons; callers turn booleans into 1 or 0 with ternaries
     * before passing them to isZero or isNonZero.
     */
    private static boolean isNonZero(final int value) {
        return value != 0;
    }

    private static boolean isPositive(final int value) {
        return value > 0;
    }

    private static boolean isZero(final int value) {
        return value == 0;
    }

    // Checks the inventory for the raw food matching the current cooking level
    private static boolean hasRawFood() {
        // Uses the same tier limits as cookAtBank, checked from the highest down, with anything
        // below intConstants[5] falling through to the first food. The level is read on every
        // call, so a level gained mid-cook can switch which food counts and make leftover food of
        // the old tier not count.
        if (isAtLeast(Skills.getLevel(Skill.COOKING), intConstants[8])) {
            final int[] thirdRawIds = new int[intConstants[1]];
            thirdRawIds[intConstants[0]] = thirdRawItemId;
            return isPositive(Inventory.getCount(thirdRawIds));
        }

        if (isAtLeast(Skills.getLevel(Skill.COOKING), intConstants[5])
                && isLess(Skills.getLevel(Skill.COOKING), intConstants[8])) {
            final int[] secondRawIds = new int[intConstants[1]];
            secondRawIds[intConstants[0]] = secondRawItemId;
            return isPositive(Inventory.getCount(secondRawIds));
        }

        final int[] firstRawIds = new int[intConstants[1]];
        firstRawIds[intConstants[0]] = firstRawItemId;
        return isPositive(Inventory.getCount(firstRawIds));
    }

    /**
     * Adds the current tier's food, then adds the ring, knife and hammer entries only for those
     * the bank lacks.
     */
    private static void buildShoppingList() {
        if (isLess(Skills.getLevel(Skill.COOKING), intConstants[5])) {
            final ItemStats rawFood1 = new ItemStats(firstRawItemId, intConstants[22], intConstants[23]);
            shoppingList.add(rawFood1);
        }

        if (isAtLeast(Skills.getLevel(Skill.COOKING), intConstants[5])
                && isLess(Skills.getLevel(Skill.COOKING), intConstants[8])) {
            final ItemStats rawFood2 = new ItemStats(secondRawItemId, intConstants[24], intConstants[25]);
            shoppingList.add(rawFood2);
        }

        if (isAtLeast(Skills.getLevel(Skill.COOKING), intConstants[8])) {
            final ItemStats rawFood3 = new ItemStats(thirdRawItemId, intConstants[24], intConstants[25]);
            shoppingList.add(rawFood3);
        }

        // Only the bank item names are lowercased, so the stored name must already be lowercase to
        // match; a null table entry here makes contains throw a NullPointerException.
        final String ringName = stringTable[intConstants[5]];
        final boolean hasRing = Bank.contains(item -> item.getName().toLowerCase().contains(ringName));
        if (isZero(hasRing ? 1 : 0)) {
            final ItemStats ring = new ItemStats(intConstants[13], intConstants[26],
                    intConstants[27]);
            shoppingList.add(ring);
        }

        final String knifeName = stringTable[intConstants[36]];
        final boolean hasKnife = Bank.contains(item -> item.getName().toLowerCase().contains(knifeName));
        if (isZero(hasKnife ? 1 : 0)) {
            final ItemStats knife = new ItemStats(intConstants[28],
                    intConstants[10], intConstants[29]);
            shoppingList.add(knife);
        }

        // Unlike the ring and knife, the hammer is looked up by item id intConstants[30], not by
        // name.
        final int[] ids = new int[intConstants[1]];
        ids[intConstants[0]] = intConstants[30];
        final boolean hasHammer = Bank.contains(ids);
        if (isZero(hasHammer ? 1 : 0)) {
            final ItemStats hammer = new ItemStats(intConstants[30], intConstants[31], intConstants[32]);
            shoppingList.add(hammer);
        }
    }

    private static boolean isNotNull(final Object object) {
        return object != null;
    }

    private static boolean isLess(final int a, final int b) {
        return a < b;
    }

    private static boolean isAtLeast(final int a, final int b) {
        return a >= b;
    }

    private static boolean isGreater(final int a, final int b) {
        return a > b;
    }

    private static boolean isAtMost(final int a, final int b) {
        return a <= b;
    }

    /**
     * Hashes the passphrase's UTF-8 bytes to form the key, Base64-decodes the ciphertext and
     * decrypts it with mode intConstants[2], which is 2, the value of Cipher.DECRYPT_MODE. The
     * plaintext is read as UTF-8.
     */
    private static String decryptString(String encryptedText, final String passphrase) {
        try {
            final byte[] keyBytes = MessageDigest.getInstance("").digest(passphrase.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(intConstants[2], secretKey);
            final byte[] decryptedBytes = cipher
                    .doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (final Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Same steps as decryptString, except the key is fixed to DES and sized by Arrays.copyOf to
     * intConstants[16] bytes: a longer digest is cut and a shorter one is padded with zero bytes.
     */
    private static String decryptDes(String encryptedText, final String passphrase) {
        try {
            final MessageDigest sha = MessageDigest.getInstance("");
            final byte[] keyBytes = sha
                    .digest(passphrase.getBytes(StandardCharsets.UTF_8));
            final SecretKeySpec secretKey = new SecretKeySpec(
                    Arrays.copyOf(keyBytes, intConstants[16]), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intConstants[2], secretKey);
            final byte[] decryptedBytes = cipher
                    .doFinal(Base64.getDecoder().decode(encryptedText.getBytes(StandardCharsets.UTF_8)));
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (final Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    /**
     * Base64-decodes the input, reads it as UTF-8 and XORs each character with the key, cycling
     * through the key. There is no try block, so a decoding error propagates into the static
     * initializer, and an empty key with non-empty data throws an ArithmeticException from the
     * modulo.
     */
    private static String decodeXor(final String encryptedString, final String key) {
        final byte[] decodedBytes = Base64.getDecoder().decode(encryptedString.getBytes(StandardCharsets.UTF_8));
        final String decoded = new String(decodedBytes, StandardCharsets.UTF_8);
        final StringBuilder result = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = intConstants[0];
        // Works per UTF-16 character rather than per byte; for example, with key "ab" the
        // characters are combined with a, b, a, b in turn.
        for (final char character : decoded.toCharArray()) {
            result.append((char) (character ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(result);
    }
}
