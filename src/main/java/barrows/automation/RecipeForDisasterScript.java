/*
 * Automates the steps around the quest that needsRestock checks, as a BankTask. Each getPollDelay
 * call runs runRecipeRoutine once, then returns 100. The routine reads two varps and the Cooking
 * level to pick a branch. It then banks, restocks through BankPlanner, walks between cookTile and
 * bankTile, or talks to NPCs with the shared dialogOptions list. The static fields restocking,
 * reportCount and bankRequirements carry progress from one poll to the next, so each poll does
 * only the steps that match the current state. All numbers come from the table i and all text from
 * the table s, which the static initializer fills before any static method can run.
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

import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.Quests;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class RecipeForDisasterScript implements BankTask {

    /**
     * Cleared right after the once-per-round Cursor.record call in runRecipeRoutine. It is
     * package-private, so other classes in this package can read it.
     */
    static boolean flagDone;
    /**
     * Integer table filled by initIntArray. It holds indexes into s, varp ids, item ids, widget
     * ids, coordinates, counts and sleep lengths, so a value such as i[3] = 1 serves as an index,
     * a quantity and a tick count alike.
     */
    private static int[] i;
    /**
     * Set to 0 when heading for bankTile and raised to 1 at the first cook-tile visit after that,
     * so Cursor.record runs at most once between resets.
     */
    static int reportCount;
    /**
     * While true, a poll only calls BankPlanner.plan. It is set when the bank lacks a needed item
     * and cleared once bankRequirements is empty.
     */
    public static boolean restocking;
    /**
     * Eight option strings, s[42] to s[49], set in the static block and passed to every
     * DialogHelper.talkToNpc call here.
     */
    private static String[] dialogOptions;
    /**
     * Point (3207, 3214) on plane 0; the routine treats being within 3 tiles (i[12]) as having
     * arrived.
     */
    public static final WorldPoint cookTile;
    /**
     * Point (3382, 3267) on plane 0; arrival means being within 4 tiles (i[7]).
     */
    public static final WorldPoint bankTile;
    /**
     * Each of its 50 slots is assigned once in initStrings; a slot whose decrypt throws holds
     * null.
     */
    private static String[] s;
    /**
     * Filled by collectBankRequirements and handed to BankPlanner.plan; restocking ends once its
     * size drops below 1.
     */
    public static List<ItemStats> bankRequirements;

    private static boolean isEqual(int n, int n2) {
        return n == n2;
    }

    @Override
    public boolean isRepeating() {
        // i[4] is 0, so this always returns false.
        return i[4] != 0;
    }

    public static void runRecipeRoutine() {
        // Varp i[0] (29) below 2 hands the poll to the bank cycle. The later checks re-read the
        // varp, so if it reaches 2 during this call the next branch runs in the same poll.
        if (isLess(BarrowsHelper.getVarpValue(i[0]), i[1])) {
            BarrowsBankScript.runBankCycle();
        }
        // Cooking below 10 with varp 29 at 2 runs the cooking-at-bank task instead of the rest of
        // the routine.
        if (isLess(Skills.getLevel(Skill.COOKING), i[2]) && isEqual(BarrowsHelper.getVarpValue(i[0]), i[1])) {
            CookingBankTask.cookAtBank();
        }
        if (isAtLeast(Skills.getLevel(Skill.COOKING), i[2]) && isEqual(BarrowsHelper.getVarpValue(i[0]), i[1])) {
            // In restock mode the planner works through bankRequirements; once the list is empty,
            // a message prints and normal flow resumes on this same poll.
            if (isNonZero(restocking ? 1 : 0)) {
                BankPlanner.plan(bankRequirements);
                if (isLess(bankRequirements.size(), i[3])) {
                    System.out.println(s[i[4]]);
                    restocking = false;
                }
            }
            if (isZero(restocking ? 1 : 0)) {
                // Banking only happens before this stage has started (varp i[5] = 678 is 0) and
                // while hasRequiredItems is false.
                if (isZero(RecipeForDisasterScript.hasRequiredItems() ? 1 : 0) && isZero(BarrowsHelper.getVarpValue(i[5]))) {
                    BankLocation bankLocation = BankLocation.getNearest();
                    // The walk check and the in-bank check are separate ifs, not if/else, so the
                    // location is read again after walkToBank returns.
                    if (isNotNull(bankLocation) && isZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        AccBuilderBarrows.status = s[i[3]];
                        BankNavigator.walkToBank(bankLocation);
                    }
                    if (isNotNull(bankLocation) && isNonZero(bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                        if (isZero(Bank.isOpen() ? 1 : 0)) {
                            BankNavigator.openNearestBank();
                            // Waits up to i[6] = 5000 for the bank to open; if it is still closed,
                            // the next poll tries again.
                            Time.sleepUntil(Bank::isOpen, i[6]);
                        }
                        if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                            AccBuilderBarrows.status = s[i[1]];
                            // Empties the inventory and then the equipment, so the withdrawals
                            // below start from a known empty state.
                            if (isPositive(Inventory.getAll().size())) {
                                Bank.depositInventory();
                                Time.sleepTicks(i[7]);
                            }
                            if (isPositive(Equipment.getAll().size())) {
                                Bank.depositEquipment();
                                Time.sleepTicks(i[1]);
                            }
                            // Only seven of the nine withdrawn ids are checked here; i[19] and
                            // i[20] are withdrawn without this check.
                            if (isZero(BarrowsHelper.bankContainsAll(i[9], i[10], i[11], i[13], i[14], i[16], i[18]) ? 1 : 0)) {
                                RecipeForDisasterScript.collectBankRequirements();
                                System.out.println(s[i[12]]);
                                restocking = true;
                                // Returning ends the poll, so the planner first runs on the next
                                // poll while restocking is true.
                                return;
                            }
                            if (isNonZero(BarrowsHelper.bankContainsAll(i[9], i[10], i[11], i[13], i[14], i[16], i[18]) ? 1 : 0)) {
                                // Withdraws 10 each of i[9] and i[10], one each of the five single
                                // items, 2 of i[19] and i[6] = 5000 of i[20]. i[6] is the same
                                // value used above as the wait timeout.
                                BankNavigator.withdrawItem(i[9], i[2]);
                                BankNavigator.withdrawItem(i[10], i[2]);
                                BankNavigator.withdrawItem(i[11], i[3]);
                                BankNavigator.withdrawItem(i[13], i[3]);
                                BankNavigator.withdrawItem(i[14], i[3]);
                                BankNavigator.withdrawItem(i[16], i[3]);
                                BankNavigator.withdrawItem(i[18], i[3]);
                                BankNavigator.withdrawItem(i[19], i[1]);
                                BankNavigator.withdrawItem(i[20], i[6]);
                            }
                        }
                    }
                }
                // Uses the first stamina potion in the inventory when run energy is below i[21] =
                // 50.
                if (isNonZero(Inventory.contains(ItemIds.STAMINA_POTIONS) ? 1 : 0) && isLess(Movement.getRunEnergy(), i[21])) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(s[i[7]]);
                    Time.sleepTicks(i[3]);
                }
                // With the items in hand and varp 678 still 0, the bot walks to cookTile and then
                // talks to NPC s[7]. Any open dialog is closed first so the walk is not blocked.
                if (isZero(BarrowsHelper.getVarpValue(i[5])) && isNonZero(RecipeForDisasterScript.hasRequiredItems() ? 1 : 0)) {
                    AccBuilderBarrows.status = s[i[15]];
                    if (isGreater(Players.getLocal().getWorldLocation().distanceTo(cookTile), i[12])) {
                        if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                            Dialog.close();
                        }
                        Movement.walkTo(cookTile);
                        Time.sleepTicks(i[3]);
                    }
                    if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookTile), i[12])) {
                        AccBuilderBarrows.status = s[i[17]];
                        DialogHelper.talkToNpc(s[i[8]], dialogOptions);
                    }
                }
                // Varp 678 equal to 1 covers the trip to bankTile, the widget 300 steps and the
                // return to cookTile.
                if (isEqual(BarrowsHelper.getVarpValue(i[5]), i[3])) {
                    if (isZero(Inventory.contains(i[22]) ? 1 : 0)) {
                        if (isZero(Inventory.contains(s[i[23]]) ? 1 : 0)) {
                            // Resets the report latch so the next arrival at cookTile records
                            // once.
                            reportCount = i[4];
                            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(bankTile), i[7])) {
                                AccBuilderBarrows.status = s[i[24]];
                                // RuneLite WorldArea takes x, y, width, height and plane, so this
                                // spans x 3293 to 3410 and y 3190 to 3326 and contains bankTile.
                                // Inside it the bot walks straight to bankTile; outside it the bot
                                // only runs the item steps below.
                                WorldArea worldArea = new WorldArea(i[25], i[26], i[27], i[28], 0);
                                if (isZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    // The name matched in the check (s[41], s[40]) differs from
                                    // the one acted on (s[39]); each lookup uses its own s slot.
                                    if (isNonZero(Inventory.contains(item -> item.getName().contains(s[i[66]])) ? 1 : 0)
                                            && isZero(Equipment.contains(item -> item.getName().contains(s[i[56]])) ? 1 : 0)) {
                                        Inventory.getFirst(item -> item.getName().contains(s[i[65]])).interact(s[i[2]]);
                                    }
                                    // Acts on the equipped item only when the player's animation
                                    // is i[29] = -1, that is, when the player is idle.
                                    if (isNonZero(Equipment.contains(item -> item.getName().contains(s[i[64]])) ? 1 : 0)
                                            && isEqual(Players.getLocal().getAnimation(), i[29])) {
                                        Equipment.getFirst(item -> item.getName().contains(s[i[63]])).interact(s[i[30]]);
                                        Time.sleepTicks(i[7]);
                                    }
                                }
                                if (isNonZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
                                    Movement.walkTo(bankTile);
                                    Time.sleepTicks(i[3]);
                                }
                            }
                            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(bankTile), i[7])) {
                                AccBuilderBarrows.status = s[i[31]];
                                // An empty result for widget group i[32] = 300 means it is not
                                // open, so the bot interacts with NPC s[13] and waits 3 ticks for
                                // it to appear.
                                if (isNonZero(Widgets.get(i[32]).isEmpty() ? 1 : 0)) {
                                    NPCs.getNearest(s[i[33]]).interact(s[i[34]]);
                                    Time.sleepTicks(i[12]);
                                }
                                // Once group 300 is showing, the bot clicks child 16 (i[35]) at
                                // index 1 with action s[15].
                                if (isZero(Widgets.get(i[32]).isEmpty() ? 1 : 0)) {
                                    Widgets.get(i[32], i[35], i[3]).interact(s[i[36]]);
                                    Time.sleepTicks(i[1]);
                                }
                                // After item i[22] arrives, the bot clicks child 1 at index 11 of
                                // group 300 with action s[16].
                                if (isNonZero(Inventory.contains(i[22]) ? 1 : 0) && isZero(Widgets.get(i[32]).isEmpty() ? 1 : 0)) {
                                    Widgets.get(i[32], i[3], i[30]).interact(s[i[35]]);
                                    Time.sleepTicks(i[3]);
                                }
                            }
                        }
                    }
                    // Holding i[22] but not item s[17], the bot may click the widget once more,
                    // then uses item i[18] on item s[19] to make it.
                    if (isNonZero(Inventory.contains(i[22]) ? 1 : 0)) {
                        if (isZero(Inventory.contains(s[i[37]]) ? 1 : 0)) {
                            if (isNonZero(Inventory.contains(i[22]) ? 1 : 0) && isZero(Widgets.get(i[32]).isEmpty() ? 1 : 0)) {
                                Widgets.get(i[32], i[3], i[30]).interact(s[i[38]]);
                                Time.sleepTicks(i[3]);
                            }
                            Inventory.getFirst(i[18]).useOn(Inventory.getFirst(s[i[39]]));
                            Time.sleepTicks(i[1]);
                        }
                    }
                    // Holding item s[20], the bot returns to cookTile, first running the same
                    // equip step as on the bank trip if needed, and talks to NPC s[23].
                    if (isNonZero(Inventory.contains(s[i[40]]) ? 1 : 0)) {
                        if (isGreater(Players.getLocal().getWorldLocation().distanceTo(cookTile), i[12])) {
                            if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                                Dialog.close();
                            }
                            if (isNonZero(Inventory.contains(item -> item.getName().contains(s[i[62]])) ? 1 : 0)
                                    && isZero(Equipment.contains(item -> item.getName().contains(s[i[61]])) ? 1 : 0)) {
                                Inventory.getFirst(item -> item.getName().contains(s[i[60]])).interact(s[i[41]]);
                                Time.sleepTicks(i[1]);
                            }
                            Movement.walkTo(cookTile);
                            Time.sleepTicks(i[3]);
                        }
                        if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookTile), i[12])) {
                            AccBuilderBarrows.status = s[i[42]];
                            // reportCount is 0 only on the first arrival after the bank trip.
                            // Cursor.count goes to 1 for the record call and back to 0, and
                            // reportCount becomes 1 so later polls skip this.
                            if (isLess(reportCount, i[3])) {
                                Cursor.count += i[3];
                                Cursor.record(AccBuilderBarrows.discordId);
                                reportCount += i[3];
                                Cursor.count = i[4];
                                flagDone = false;
                            }
                            DialogHelper.talkToNpc(s[i[43]], dialogOptions);
                        }
                    }
                }
                // Varp 678 equal to 2 triggers a single interaction with the nearest object s[24]
                // using action s[25].
                if (isEqual(BarrowsHelper.getVarpValue(i[5]), i[1])) {
                    TileObjects.getNearest(s[i[44]]).interact(s[i[45]]);
                    Time.sleepTicks(i[1]);
                }
            }
        }
    }

    /**
     * Runs only when no NPC named s[26] is nearby. It walks to cookTile if the player is more than
     * 3 tiles away, otherwise it interacts with object s[28] using action s[29] and sleeps 2
     * ticks.
     */
    public static void handleCookNearby() {
        if (isNull(NPCs.getNearest(s[i[46]]))) {
            if (isGreater(Players.getLocal().getWorldLocation().distanceTo(cookTile), i[12])) {
                if (isNonZero(Dialog.isOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                Movement.walkTo(cookTile);
                Time.sleepTicks(i[3]);
            }
            if (isAtMost(Players.getLocal().getWorldLocation().distanceTo(cookTile), i[12])) {
                AccBuilderBarrows.status = s[i[47]];
                TileObjects.getNearest(s[i[48]]).interact(s[i[0]]);
                Time.sleepTicks(i[1]);
            }
        }
    }

    /**
     * Appends one ItemStats per missing item without clearing the list first. Each entry gets an
     * id, a count and a value in the slot where DialogConfig.staminaPotionPrice goes.
     */
    private static void collectBankRequirements() {
        ItemStats itemStats;
        if (isZero(Bank.contains(i[19]) ? 1 : 0)) {
            itemStats = new ItemStats(i[19], i[2], DialogConfig.staminaPotionPrice);
            bankRequirements.add(itemStats);
        }
        if (isZero(Bank.contains(i[11]) ? 1 : 0)) {
            itemStats = new ItemStats(i[11], i[3], i[51]);
            bankRequirements.add(itemStats);
        }
        if (isZero(Bank.contains(i[14]) ? 1 : 0)) {
            itemStats = new ItemStats(i[14], i[3], i[51]);
            bankRequirements.add(itemStats);
        }
        if (isZero(Bank.contains(i[18]) ? 1 : 0)) {
            itemStats = new ItemStats(i[18], i[3], i[51]);
            bankRequirements.add(itemStats);
        }
        if (isZero(Bank.contains(i[16]) ? 1 : 0)) {
            itemStats = new ItemStats(i[16], i[3], i[51]);
            bankRequirements.add(itemStats);
        }
        if (isZero(Bank.contains(i[13]) ? 1 : 0)) {
            itemStats = new ItemStats(i[13], i[3], i[52]);
            bankRequirements.add(itemStats);
        }
        // Buy when missing from the bank or when too few are left
        if (isZero(Bank.contains(i[10]) ? 1 : 0) || isNonZero(Bank.contains(i[10]) ? 1 : 0) && isLess(Bank.getFirst(i[10]).getQuantity(), i[2])) {
            // Example: a bank stack of 7 of i[10] is below 10, so an entry for 10 with value 1900
            // is added; a stack of 12 adds nothing.
            itemStats = new ItemStats(i[10], i[2], i[53]);
            bankRequirements.add(itemStats);
        }
        // This item is checked by lowercase name against s[33] but added by id i[54], with 5 and
        // 25000.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(s[i[59]])) ? 1 : 0)) {
            itemStats = new ItemStats(i[54], i[15], i[55]);
            bankRequirements.add(itemStats);
        }
        // Same rule as i[10], but the entry asks for 40 (i[56]) with value 900.
        if (isZero(Bank.contains(i[9]) ? 1 : 0) || isNonZero(Bank.contains(i[9]) ? 1 : 0) && isLess(Bank.getFirst(i[9]).getQuantity(), i[2])) {
            itemStats = new ItemStats(i[9], i[56], i[52]);
            bankRequirements.add(itemStats);
        }
    }

    private static boolean isNonZero(int n) {
        return n != 0;
    }

    private static boolean isAtLeast(int n, int n2) {
        return n >= n2;
    }

    private static boolean isGreater(int n, int n2) {
        return n > n2;
    }

    private static boolean isAtMost(int n, int n2) {
        return n <= n2;
    }

    private static boolean isLess(int n, int n2) {
        return n < n2;
    }

    @Override
    public String getName() {
        // Task name is decrypted slot s[32].
        return s[i[58]];
    }

    // Decrypts a Base64 string with DES, keyed by a digest of the key string
    private static String desDecrypt(String encoded, String key) {
        // DES keys are 8 bytes, so only the first i[23] = 8 bytes of the digest are kept. Any
        // exception is printed and null is returned.
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), i[23]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            // i[1] is 2, the value of Cipher.DECRYPT_MODE.
            cipher.init(i[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean needsRestock() {
        // Reference comparison is enough here because QuestState is an enum with one instance per
        // constant. A finished quest returns true (i[3] = 1), any other state returns false.
        if (isSame(Quests.getState(Quest.RECIPE_FOR_DISASTER__ANOTHER_COOKS_QUEST), QuestState.FINISHED)) {
            return i[3] != 0;
        }
        return i[4] != 0;
    }

    private static void initStrings() {
        // Sized i[21] = 50. The indexes come from i, so initIntArray must have run before this.
        s = new String[i[21]];
        s[i[4]] = xorDecode("", "");
        s[i[3]] = digestKeyDecrypt("", "");
        s[i[1]] = digestKeyDecrypt("", "");
        s[i[12]] = digestKeyDecrypt("", "");
        s[i[7]] = xorDecode("", "");
        s[i[15]] = desDecrypt("", "");
        s[i[17]] = digestKeyDecrypt("", "");
        s[i[8]] = desDecrypt("", "");
        s[i[23]] = desDecrypt("", "");
        s[i[24]] = desDecrypt("", "");
        s[i[2]] = digestKeyDecrypt("", "");
        s[i[30]] = digestKeyDecrypt("", "");
        s[i[31]] = desDecrypt("", "");
        s[i[33]] = desDecrypt("", "");
        s[i[34]] = xorDecode("", "");
        s[i[36]] = desDecrypt("", "");
        s[i[35]] = desDecrypt("", "");
        s[i[37]] = digestKeyDecrypt("", "");
        s[i[38]] = xorDecode("", "");
        s[i[39]] = digestKeyDecrypt("", "");
        s[i[40]] = digestKeyDecrypt("", "");
        s[i[41]] = xorDecode("", "");
        s[i[42]] = xorDecode("", "");
        s[i[43]] = digestKeyDecrypt("", "");
        s[i[44]] = desDecrypt("", "");
        s[i[45]] = desDecrypt("", "");
        s[i[46]] = digestKeyDecrypt("", "");
        s[i[47]] = xorDecode("", "");
        s[i[48]] = xorDecode("", "");
        s[i[0]] = digestKeyDecrypt("", "");
        s[i[49]] = xorDecode("", "");
        s[i[50]] = digestKeyDecrypt("", "");
        s[i[58]] = digestKeyDecrypt("", "");
        s[i[59]] = digestKeyDecrypt("", "");
        s[i[60]] = desDecrypt("", "");
        s[i[61]] = desDecrypt("", "");
        s[i[62]] = desDecrypt("", "");
        s[i[63]] = digestKeyDecrypt("", "");
        s[i[64]] = digestKeyDecrypt("", "");
        s[i[65]] = digestKeyDecrypt("", "");
        s[i[56]] = digestKeyDecrypt("", "");
        s[i[66]] = digestKeyDecrypt("", "");
        s[i[71]] = digestKeyDecrypt("", "");
        s[i[72]] = desDecrypt("", "");
        s[i[73]] = desDecrypt("", "");
        s[i[74]] = desDecrypt("", "");
        s[i[75]] = desDecrypt("", "");
        s[i[76]] = desDecrypt("", "");
        s[i[77]] = xorDecode("", "");
        s[i[78]] = digestKeyDecrypt("", "");
    }

    private static void initIntArray() {
        // 79 entries; the static block reads i[25] to i[28] as the area bounds and i[67] to i[70]
        // as tile coordinates, and i[57] = 100 is the poll return value.
        i = new int[79];
        RecipeForDisasterScript.i[0] = 29;
        RecipeForDisasterScript.i[1] = 2;
        RecipeForDisasterScript.i[2] = 10;
        RecipeForDisasterScript.i[3] = 1;
        RecipeForDisasterScript.i[4] = 0;
        RecipeForDisasterScript.i[5] = 678;
        RecipeForDisasterScript.i[6] = 5000;
        RecipeForDisasterScript.i[7] = 4;
        RecipeForDisasterScript.i[8] = 7;
        RecipeForDisasterScript.i[9] = 8007;
        RecipeForDisasterScript.i[10] = 8008;
        RecipeForDisasterScript.i[11] = 2552;
        RecipeForDisasterScript.i[12] = 3;
        RecipeForDisasterScript.i[13] = 221;
        RecipeForDisasterScript.i[14] = 1909;
        RecipeForDisasterScript.i[15] = 5;
        RecipeForDisasterScript.i[16] = 2084;
        RecipeForDisasterScript.i[17] = 6;
        RecipeForDisasterScript.i[18] = 592;
        RecipeForDisasterScript.i[19] = 12625;
        RecipeForDisasterScript.i[20] = 995;
        RecipeForDisasterScript.i[21] = 50;
        RecipeForDisasterScript.i[22] = 2518;
        RecipeForDisasterScript.i[23] = 8;
        RecipeForDisasterScript.i[24] = 9;
        RecipeForDisasterScript.i[25] = 3293;
        RecipeForDisasterScript.i[26] = 3190;
        RecipeForDisasterScript.i[27] = 118;
        RecipeForDisasterScript.i[28] = 137;
        RecipeForDisasterScript.i[29] = -1;
        RecipeForDisasterScript.i[30] = 11;
        RecipeForDisasterScript.i[31] = 12;
        RecipeForDisasterScript.i[32] = 300;
        RecipeForDisasterScript.i[33] = 13;
        RecipeForDisasterScript.i[34] = 14;
        RecipeForDisasterScript.i[35] = 16;
        RecipeForDisasterScript.i[36] = 15;
        RecipeForDisasterScript.i[37] = 17;
        RecipeForDisasterScript.i[38] = 18;
        RecipeForDisasterScript.i[39] = 19;
        RecipeForDisasterScript.i[40] = 20;
        RecipeForDisasterScript.i[41] = 21;
        RecipeForDisasterScript.i[42] = 22;
        RecipeForDisasterScript.i[43] = 23;
        RecipeForDisasterScript.i[44] = 24;
        RecipeForDisasterScript.i[45] = 25;
        RecipeForDisasterScript.i[46] = 26;
        RecipeForDisasterScript.i[47] = 27;
        RecipeForDisasterScript.i[48] = 28;
        RecipeForDisasterScript.i[49] = 30;
        RecipeForDisasterScript.i[50] = 31;
        RecipeForDisasterScript.i[51] = 9000;
        RecipeForDisasterScript.i[52] = 900;
        RecipeForDisasterScript.i[53] = 1900;
        RecipeForDisasterScript.i[54] = 11980;
        RecipeForDisasterScript.i[55] = 25000;
        RecipeForDisasterScript.i[56] = 40;
        RecipeForDisasterScript.i[57] = 100;
        RecipeForDisasterScript.i[58] = 32;
        RecipeForDisasterScript.i[59] = 33;
        RecipeForDisasterScript.i[60] = 34;
        RecipeForDisasterScript.i[61] = 35;
        RecipeForDisasterScript.i[62] = 36;
        RecipeForDisasterScript.i[63] = 37;
        RecipeForDisasterScript.i[64] = 38;
        RecipeForDisasterScript.i[65] = 39;
        RecipeForDisasterScript.i[66] = 41;
        RecipeForDisasterScript.i[67] = 3207;
        RecipeForDisasterScript.i[68] = 3214;
        RecipeForDisasterScript.i[69] = 3382;
        RecipeForDisasterScript.i[70] = 3267;
        RecipeForDisasterScript.i[71] = 42;
        RecipeForDisasterScript.i[72] = 43;
        RecipeForDisasterScript.i[73] = 44;
        RecipeForDisasterScript.i[74] = 45;
        RecipeForDisasterScript.i[75] = 46;
        RecipeForDisasterScript.i[76] = 47;
        RecipeForDisasterScript.i[77] = 48;
        RecipeForDisasterScript.i[78] = 49;
    }

    // Decodes Base64, then XORs each character with the repeating key
    private static String xorDecode(String encoded, String key) {
        // Decodes Base64 to text first, then XORs each character with the key character at the
        // same position, wrapping the key.
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                StandardCharsets.UTF_8);
        StringBuilder builder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        // Starts at key position 0 (i[4]).
        int keyIndex = i[4];
        for (char c : encoded.toCharArray()) {
            // The modulo wraps the key, so with a 3-character key the characters of a 5-character
            // input use key positions 0, 1, 2, 0, 1.
            builder.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(builder);
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    private static boolean hasRequiredItems() {
        // Requires a positive count of the item named s[30], a positive count of id i[14], an item
        // named s[31], and ids i[18] and i[11]. The result is true (i[3] = 1) only when all five
        // hold.
        if (isPositive(Inventory.getCount(new String[] { s[i[49]] })) && isPositive(Inventory.getCount(new int[] { i[14] })) && isNonZero(Inventory.contains(s[i[50]]) ? 1 : 0) && isNonZero(Inventory.contains(i[18]) ? 1 : 0) && isNonZero(Inventory.contains(i[11]) ? 1 : 0)) {
            return i[3] != 0;
        }
        return i[4] != 0;
    }

    // Decrypts a Base64 string with a key made from a digest of the key string
    private static String digestKeyDecrypt(String encoded, String key) {
        try {
            // Unlike desDecrypt, the whole digest becomes the key with no truncation. Failures
            // print and return null the same way.
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(i[1], keySpec);
            return new String(cipher.doFinal(Base64.getDecoder()
                    .decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    @Override
    public int getPollDelay() {
        try {
            // Prints varp 678 on every poll before the routine runs.
            System.out.println(BarrowsHelper.getVarpValue(i[5]));
            RecipeForDisasterScript.runRecipeRoutine();
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return i[57];
        }
        return i[57];
    }

    private static boolean isSame(Object object, Object object2) {
        return object == object2;
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isPositive(int n) {
        return n > 0;
    }

    private static boolean isZero(int n) {
        return n == 0;
    }

    static {
        // Order matters: initStrings and the decoders read from i, and the tiles and dialogOptions
        // below read from both i and s.
        RecipeForDisasterScript.initIntArray();
        RecipeForDisasterScript.initStrings();
        cookTile = new WorldPoint(i[67], i[68], i[4]);
        bankTile = new WorldPoint(i[69], i[70], i[4]);
        bankRequirements = new ArrayList<>();
        RecipeForDisasterScript.dialogOptions = new String[i[23]];
        RecipeForDisasterScript.dialogOptions[i[4]] = s[i[71]];
        RecipeForDisasterScript.dialogOptions[i[3]] = s[i[72]];
        RecipeForDisasterScript.dialogOptions[i[1]] = s[i[73]];
        RecipeForDisasterScript.dialogOptions[i[12]] = s[i[74]];
        RecipeForDisasterScript.dialogOptions[i[7]] = s[i[75]];
        RecipeForDisasterScript.dialogOptions[i[15]] = s[i[76]];
        RecipeForDisasterScript.dialogOptions[i[17]] = s[i[77]];
        RecipeForDisasterScript.dialogOptions[i[8]] = s[i[78]];
    }
}
