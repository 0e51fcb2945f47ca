/*
 * Trains the local player's Magic skill, choosing the activity by Magic level: below 25 it fights
 * NPCs inside targetArea, from 25 to 54 it casts teleport spells, and from 55 it casts high level
 * alchemy. tick() is the per-poll entry point, reached through getPollDelay. It alternates between
 * banking, when inventoryHasSupplies fails, and training. When the bank itself lacks supplies,
 * buildWithdrawPlan fills the shared withdrawPlan and sets bankingPending, and later ticks hand
 * that plan to BankPlanner.plan until the list is empty. All state is static and shared. Status
 * and interaction texts come from stringTable, which is filled once when the class loads.
 */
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

import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.GrandExchange;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

/**
 * BankTask whose poll hook runs one tick() and then asks for a 100 ms delay. needsRestock and
 * isRepeating only report fixed conditions.
 */
public class MagicBankingTask implements BankTask
{
    /**
     * When true, the level-55 paths also need items 563 and 556 and teleport after each alchemy
     * cast. Nothing in this class assigns it; buildWithdrawPlan, bankHasSupplies,
     * inventoryHasSupplies and tick only read it.
     */
    public static boolean alchemyEnabled = false;
    /**
     * Set true right after buildWithdrawPlan runs and reset to false once withdrawPlan is empty.
     * While it is true, tick skips the banking and training branch.
     */
    public static boolean bankingPending = false;

    /**
     * Spans 20 tiles in x and 14 in y from (3022, 3299) on plane 0, so it covers x 3022–3041 and y
     * 3299–3312. targetPoint (3031, 3305) lies inside it, so a walk to that point ends the walking
     * phase.
     */
    static WorldArea targetArea = new WorldArea(3022, 3299, 20, 14, 0);
    static WorldPoint targetPoint = new WorldPoint(3031, 3305, 0);

    // Spot where high alchemy is cast, picked once
    static WorldPoint alchemySpot = null;

    /**
     * Entries hold an item id, an amount and a third value. buildWithdrawPlan only appends to it
     * and never clears it. tick treats a size below 1 as finished, so entries must be removed by
     * BankPlanner.plan for banking to end.
     */
    public static List<ItemStats> withdrawPlan = new ArrayList<>();

    /**
     * Small predicates used instead of direct operators. Boolean tests are written as isZero(x ? 1
     * : 0), which is true exactly when x is false, and isNonZero(x ? 1 : 0), which is true when x
     * is true.
     */
    private static boolean isEqual(int left, int right) {
        return left == right;
    }

    /**
     * Returns -1, 0 or 1. If either value is NaN, both comparisons fail and the result is 1, so a
     * NaN hitpoints percent counts as not below 30 and attackNearestNpc does not eat.
     */
    private static int compareDoubles(double left, double right) {
        return left < right ? -1 : (left == right ? 0 : 1);
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLessThan(int left, int right) {
        return left < right;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    private static boolean isNull(Object value) {
        return value == null;
    }

    private static boolean isAtLeast(int left, int right) {
        return left >= right;
    }

    private static boolean isGreater(int left, int right) {
        return left > right;
    }

    private static boolean isSameRef(Object left, Object right) {
        return left == right;
    }

    private static boolean isNegative(int value) {
        return value < 0;
    }

    /**
     * Holds 30 texts, used as status messages, menu actions, NPC names and a name filter. Each
     * entry is whatever the chosen decode helper returns. The two decrypt helpers return null on
     * any exception, so an entry can be null.
     */
    private static String[] stringTable;
    /**
     * Runs once at class load, before any static method reads stringTable.
     */
    static
    {
        stringTable = new String[30];
        stringTable[0] = decodeXor("", "");
        stringTable[1] = decryptDes("", "");
        stringTable[2] = decodeXor("", "");
        stringTable[3] = decodeXor("", "");
        stringTable[4] = decryptDesDefault("", "");
        stringTable[5] = decryptDesDefault("", "");
        stringTable[6] = decryptDes("", "");
        stringTable[7] = decodeXor("", "");
        stringTable[8] = decryptDesDefault("", "");
        stringTable[9] = decryptDes("", "");
        stringTable[10] = decodeXor("", "");
        stringTable[11] = decryptDesDefault("", "");
        stringTable[12] = decryptDes("", "");
        stringTable[13] = decodeXor("", "");
        stringTable[14] = decryptDes("", "");
        stringTable[15] = decryptDes("", "");
        stringTable[16] = decryptDes("", "");
        stringTable[17] = decodeXor("", "");
        stringTable[18] = decryptDesDefault("", "");
        stringTable[19] = decryptDesDefault("", "");
        stringTable[20] = decryptDes("", "");
        stringTable[21] = decryptDes("", "");
        stringTable[22] = decryptDesDefault("", "");
        stringTable[23] = decodeXor("", "");
        stringTable[24] = decodeXor("", "");
        stringTable[25] = decryptDes("", "");
        stringTable[26] = decryptDesDefault("", "");
        stringTable[27] = decryptDesDefault("", "");
        stringTable[28] = decodeXor("", "");
        stringTable[29] = decodeXor("", "");
    }

    @Override
    public boolean isRepeating()
    {
        return false;
    }

    @Override
    public String getName()
    {
        // The task name is entry 27 of stringTable.
        return stringTable[27];
    }

    @Override
    public boolean needsRestock()
    {
        // Reports true from Magic level 50 upward. That is exactly where tick's main branch, which
        // requires a level below 50, stops doing any work.
        return Skills.getLevel(Skill.MAGIC) >= 50;
    }

    /**
     * The poll delay call does the real work by running one tick. Any exception is printed and
     * swallowed so polling continues, and 100 is returned in both paths.
     */
    @Override
    public int getPollDelay()
    {
        try
        {
            tick();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            return 100;
        }
        return 100;
    }

    /**
     * Works in two phases. If widget 593/26 exists, it interacts with it and waits 4 ticks. Then,
     * if that widget is gone and group 201 is not empty, it clicks a child of 201/1 chosen by
     * Magic level and by whether the inventory holds item 554.
     */
    public static void configureSpellbook()
    {
        if (isNotNull(Widgets.get(593, 26)))
        {
            AccBuilderBarrows.status = stringTable[20];
            Widgets.get(593, 26).interact(stringTable[21]);
            Time.sleepTicks(4);
        }

        // The second test passes only when Widgets.get(201) is not empty. Re-reading 593/26 here
        // means the selection step runs on a later call if the first interaction has not closed it
        // yet.
        if (isNull(Widgets.get(593, 26)) && isZero(Widgets.get(201).isEmpty() ? 1 : 0))
        {
            Time.sleepTicks(1);

            // Pick a child of widget 201 depending on the Magic level
            if (isLessThan(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1).getChild(1).interact(stringTable[22]);
            }

            // Worked example: at level 10 without item 554, both this 9–12 check and the next one
            // match, so child 3 is clicked twice with different actions. At level 20 with item
            // 554, only child 4 is clicked.
            if (isLessThan(Skills.getLevel(Skill.MAGIC), 9) && isAtLeast(Skills.getLevel(Skill.MAGIC), 5)) {
                Widgets.get(201, 1).getChild(2).interact(stringTable[23]);
            }

            if (isAtLeast(Skills.getLevel(Skill.MAGIC), 9) && isLessThan(Skills.getLevel(Skill.MAGIC), 13)) {
                Widgets.get(201, 1).getChild(3).interact(stringTable[24]);
            }

            if (isAtLeast(Skills.getLevel(Skill.MAGIC), 9))
            {
                // The level-9 branch picks child 3 when item 554 is missing, even above level 12.
                // Child 4 is used only when item 554 is present.
                if (isZero(Inventory.contains(554) ? 1 : 0))
                {
                    Widgets.get(201, 1).getChild(3).interact(stringTable[25]);
                }
            }

            if (isAtLeast(Skills.getLevel(Skill.MAGIC), 13))
            {
                if (isNonZero(Inventory.contains(554) ? 1 : 0))
                {
                    Widgets.get(201, 1).getChild(4).interact(stringTable[26]);
                }
            }

            Time.sleepTicks(1);
        }
    }

    // Queues every missing supply in withdrawPlan
    private static void buildWithdrawPlan()
    {
        // Below level 55, an item is queued at a fixed amount only when the bank has none of it.
        // Partial stacks are not topped up.
        if (isLessThan(Skills.getLevel(Skill.MAGIC), 55))
        {
            if (isZero(Bank.contains(563) ? 1 : 0))
            {
                ItemStats law = new ItemStats(563, 1000, 170);
                withdrawPlan.add(law);
            }
            if (isZero(Bank.contains(558) ? 1 : 0))
            {
                ItemStats mind = new ItemStats(558, 4000, 6);
                withdrawPlan.add(mind);
            }
            if (isZero(Bank.contains(555) ? 1 : 0))
            {
                ItemStats water = new ItemStats(555, 2000, 6);
                withdrawPlan.add(water);
            }
            if (isZero(Bank.contains(557) ? 1 : 0))
            {
                ItemStats earth = new ItemStats(557, 3000, 6);
                withdrawPlan.add(earth);
            }
            if (isZero(Bank.contains(554) ? 1 : 0))
            {
                ItemStats fire = new ItemStats(554, 5000, 6);
                withdrawPlan.add(fire);
            }
            if (isZero(Bank.contains(1381) ? 1 : 0))
            {
                // The third value for staff 1381 is drawn again on each call, between 12500 and
                // 15500.
                ItemStats staff = new ItemStats(1381, 1, BarrowsHelper.randomBetween(12500, 15500));
                withdrawPlan.add(staff);
            }
        }

        // From level 55, items 561 and 62 are topped up to 3000. For example, a banked stack of
        // 1200 of item 561 queues 3000 - 1200 = 1800, and a stack at 3000 or more queues nothing.
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55))
        {
            // Top up to 3000 when some are already banked
            if (isNonZero(Bank.contains(561) ? 1 : 0))
            {
                if (isLessThan(Bank.getFirst(561).getQuantity(), 3000))
                {
                    ItemStats nature = new ItemStats(561, 3000 - Bank.getFirst(561).getQuantity(), 120);
                    withdrawPlan.add(nature);
                }
            }
            if (isZero(Bank.contains(561) ? 1 : 0))
            {
                ItemStats nature = new ItemStats(561, 3000, 120);
                withdrawPlan.add(nature);
            }
            if (isNonZero(Bank.contains(62) ? 1 : 0))
            {
                if (isLessThan(Bank.getFirst(62).getQuantity(), 3000))
                {
                    ItemStats alchItem = new ItemStats(62, 3000 - Bank.getFirst(62).getQuantity(), 150);
                    withdrawPlan.add(alchItem);
                }
            }
            if (isZero(Bank.contains(62) ? 1 : 0))
            {
                ItemStats alchItem = new ItemStats(62, 3000, 150);
                withdrawPlan.add(alchItem);
            }
            // Staff 1387 is queued only when it is neither banked nor equipped. A copy in the
            // inventory is not checked.
            if (isZero(Bank.contains(1387) ? 1 : 0))
            {
                if (isZero(Equipment.contains(1387) ? 1 : 0))
                {
                    ItemStats staff = new ItemStats(1387, 1, 15000);
                    withdrawPlan.add(staff);
                }
            }

            // With alchemyEnabled set, item 563 is also topped up to 3000 and item 556 to 15000,
            // using the same rule of the difference when a stack exists and the full amount when
            // it does not.
            if (isNonZero(alchemyEnabled ? 1 : 0))
            {
                if (isNonZero(Bank.contains(563) ? 1 : 0))
                {
                    if (isLessThan(Bank.getFirst(563).getQuantity(), 3000))
                    {
                        ItemStats law = new ItemStats(563, 3000 - Bank.getFirst(563).getQuantity(), 170);
                        withdrawPlan.add(law);
                    }
                }
                if (isZero(Bank.contains(563) ? 1 : 0))
                {
                    ItemStats law = new ItemStats(563, 3000, 170);
                    withdrawPlan.add(law);
                }
                if (isNonZero(Bank.contains(556) ? 1 : 0))
                {
                    if (isLessThan(Bank.getFirst(556).getQuantity(), 15000))
                    {
                        ItemStats air = new ItemStats(556, 15000 - Bank.getFirst(556).getQuantity(), 6);
                        withdrawPlan.add(air);
                    }
                }
                if (isZero(Bank.contains(556) ? 1 : 0))
                {
                    ItemStats air = new ItemStats(556, 15000, 6);
                    withdrawPlan.add(air);
                }
            }
        }

        // These last four checks apply at every Magic level. Each one queues its item only when
        // the bank holds none.
        if (isZero(Bank.contains(379) ? 1 : 0))
        {
            ItemStats food = new ItemStats(379, 100, 320);
            withdrawPlan.add(food);
        }

        // The ring is matched by name. Any bank item whose lower-cased name contains
        // stringTable[28] suppresses the request for id 11980, whatever its id.
        if (isZero(Bank.contains(item -> item.getName().toLowerCase().contains(stringTable[28])) ? 1 : 0)) {
            ItemStats ring = new ItemStats(11980, 5, 25000);
            withdrawPlan.add(ring);
        }

        if (isZero(Bank.contains(8007) ? 1 : 0))
        {
            ItemStats tablet = new ItemStats(8007, 10, 900);
            withdrawPlan.add(tablet);
        }

        if (isZero(Bank.contains(8009) ? 1 : 0))
        {
            ItemStats tablet = new ItemStats(8009, 10, 900);
            withdrawPlan.add(tablet);
        }
    }

    // Checks whether the bank holds the supplies for the current Magic level
    private static boolean bankHasSupplies()
    {
        // Below level 25, the bank needs 558, 557, 555, 554 and 379. Staff 1381 may be either
        // banked or equipped.
        if (isLessThan(Skills.getLevel(Skill.MAGIC), 25))
        {
            if (isNonZero(Bank.contains(558) ? 1 : 0)
                    && isNonZero(Bank.contains(557) ? 1 : 0)
                    && isNonZero(Bank.contains(555) ? 1 : 0)
                    && isNonZero(Bank.contains(554) ? 1 : 0)
                    && isNonZero(Bank.contains(379) ? 1 : 0))
            {
                if (isZero(Bank.contains(1381) ? 1 : 0) && isZero(Equipment.contains(1381) ? 1 : 0))
                {
                    return false;
                }
                return true;
            }
            return false;
        }

        // From 25 to 54, items 558 and 379 are no longer needed and 563 is added, with the same
        // staff rule.
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), 25) && isLessThan(Skills.getLevel(Skill.MAGIC), 55))
        {
            if (isNonZero(Bank.contains(557) ? 1 : 0)
                    && isNonZero(Bank.contains(555) ? 1 : 0)
                    && isNonZero(Bank.contains(554) ? 1 : 0)
                    && isNonZero(Bank.contains(563) ? 1 : 0))
            {
                if (isZero(Bank.contains(1381) ? 1 : 0) && isZero(Equipment.contains(1381) ? 1 : 0))
                {
                    return false;
                }
                return true;
            }
            return false;
        }

        // From level 55 without alchemyEnabled, staff 1387 must be banked or equipped, and items
        // 561 and 62 must be in the bank.
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55) && isZero(alchemyEnabled ? 1 : 0))
        {
            if (isZero(Bank.contains(1387) ? 1 : 0))
            {
                if (isZero(Equipment.contains(1387) ? 1 : 0))
                {
                    return false;
                }
            }
            return isNonZero(Bank.contains(561) ? 1 : 0)
                    && isNonZero(Bank.contains(62) ? 1 : 0);
        }

        // With alchemyEnabled, 563 is also required, and at least 5 of 556 in the first bank
        // stack.
        if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55) && isNonZero(alchemyEnabled ? 1 : 0))
        {
            if (isZero(Bank.contains(1387) ? 1 : 0))
            {
                if (isZero(Equipment.contains(1387) ? 1 : 0))
                {
                    return false;
                }
            }
            return isNonZero(Bank.contains(563) ? 1 : 0)
                    && isNonZero(Bank.contains(556) ? 1 : 0)
                    && isAtLeast(Bank.getFirst(556).getQuantity(), 5)
                    && isNonZero(Bank.contains(561) ? 1 : 0)
                    && isNonZero(Bank.contains(62) ? 1 : 0);
        }

        // Every level and flag combination is handled above, so this return acts only as a
        // fallback.
        return false;
    }

    public static void tick()
    {
        // While a plan is pending, each tick passes the same list to BankPlanner.plan.
        if (isNonZero(bankingPending ? 1 : 0))
        {
            AccBuilderBarrows.status = stringTable[0];
            BankPlanner.plan(withdrawPlan);

            // Plan is done once nothing is left in it
            if (isLessThan(withdrawPlan.size(), 1))
            {
                System.out.println(stringTable[1]);
                // bankingPending is cleared before the next check reads it, so the tick that
                // finishes the plan goes straight on to banking.
                bankingPending = (false);
            }
        }

        // All banking and training below runs only while nothing is pending and Magic is under 50.
        // The branches for level 55 and above sit inside this block.
        if (isZero(bankingPending ? 1 : 0) && isLessThan(Skills.getLevel(Skill.MAGIC), 50))
        {
            if (isZero(inventoryHasSupplies() ? 1:0))
            {
                BankLocation nearest = BankLocation.getNearest(); // Gets nearest bank
                // The two location checks are separate ifs, and the second re-reads the player's
                // position. If walkToBank ends inside the bank area, banking starts in the same
                // tick. A null nearest bank skips both.
                if (isNotNull(nearest) && isZero(nearest.getArea().contains(Players.getLocal().getWorldLocation())? 1:0))
                {
                    AccBuilderBarrows.status = stringTable[2];
                    BankNavigator.walkToBank(nearest); // Goes to nearest bank
                }

                if (isNotNull(nearest) && isNonZero(nearest.getArea().contains(Players.getLocal().getWorldLocation())? 1:0))
                {
                    AccBuilderBarrows.status = stringTable[3];
                    // After opening the bank, it waits up to 5000 ms for the bank to report open
                    // and then 6 more ticks. The withdrawals below run only if the bank is open.
                    if (isZero(Bank.isOpen() ? 1 : 0))
                    {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), 5000);
                        Time.sleepTicks(6);
                    }

                    if (isNonZero(Bank.isOpen() ? 1 : 0)) {
                        // Depositing everything first means each withdraw check below starts from
                        // an inventory count of 0.
                        if (isPositive(Inventory.getAll().size())) {
                            Bank.depositInventory();
                            Time.sleepTicks(4);
                        }

                        // Below level 55, runBankTask repeats one tick apart until
                        // hasEquipmentRequirements reports true. The loop has no other exit.
                        while (isLessThan(Skills.getLevel(Skill.MAGIC), 55) && isZero(BarrowsBankTask.hasEquipmentRequirements() ? 1 : 0)) {
                            BarrowsBankTask.runBankTask();
                            Time.sleepTicks(1);
                        }

                        // If the bank lacks this level's supplies, it plans the missing items,
                        // marks banking pending and returns. The next tick then enters the pending
                        // branch.
                        if (isZero(bankHasSupplies() ? 1 : 0)) {
                            // Bank lacks supplies, plan what to get
                            buildWithdrawPlan();
                            System.out.println(stringTable[4]);
                            bankingPending = (true);
                            return;
                        }

                        // Each rune is withdrawn only when the bank has it and the inventory holds
                        // none. The amounts are 1500, 2500, 2500, 4500 and 1500. Each wait lasts
                        // up to 5000 ms for the count to turn positive.
                        if (isLessThan(Skills.getLevel(Skill.MAGIC), 55)) {
                            if (isNonZero(Bank.contains(558) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(558), 1))
                                {
                                    Bank.withdraw(558, 1500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() ->
                                            isPositive(Inventory.getCount(558)),
                                            5000);
                                }
                            }
                            if (isNonZero(Bank.contains(555) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(555), 1))
                                {
                                    Bank.withdraw(555, 2500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() ->
                                            isPositive(Inventory.getCount(555)),
                                            5000);
                                }
                            }
                            if (isNonZero(Bank.contains(557) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(557), 1))
                                {
                                    Bank.withdraw(557, 2500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() ->
                                            isPositive(Inventory.getCount(557)),
                                            5000);
                                }
                            }
                            if (isNonZero(Bank.contains(554) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(554), 1))
                                {
                                    Bank.withdraw(554, 4500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() ->
                                            isPositive(Inventory.getCount(554)),
                                            5000);
                                }
                            }
                            if (isNonZero(Bank.contains(563) ? 1 : 0))
                            {
                                if (isLessThan(Inventory.getCount(563), 1))
                                {
                                    Bank.withdraw(563, 1500, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() ->
                                            isPositive(Inventory.getCount(563)),
                                            5000);
                                }
                            }
                            if (isNonZero(Bank.contains(12625) ? 1 : 0))
                            {
                                if (isZero(Inventory.contains(12625) ? 1 : 0))
                                {
                                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> Inventory.contains(12625), 5000);
                                }
                            }
                            // Five of item 8009 are requested without checking the bank and
                            // without waiting for them to arrive.
                            Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                            if (isNonZero(Bank.contains(379) ? 1 : 0))
                            {
                                // Item 379 is withdrawn in full only below level 25, the level
                                // range whose fighting code eats it.
                                if (isLessThan(Inventory.getCount(379), 1) && isLessThan(Skills.getLevel(Skill.MAGIC), 25))
                                {
                                    Bank.withdrawAll(379, Bank.WithdrawMode.DEFAULT);
                                    Time.sleepTicks(1);
                                    Time.sleepUntil(() -> isPositive(Inventory.getCount(379)), 5000);
                                }
                            }
                        }

                        // From level 55, staff 1387 is withdrawn if it is not worn, and the
                        // alchemy runes 556 and 563 if alchemyEnabled is set. Then all of 561 is
                        // withdrawn, and all of 62 in NOTED mode.
                        if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55))
                        {
                            if (isZero(Equipment.contains(1387) ? 1 : 0))
                            {
                                Bank.withdraw(1387, 1, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            if (isNonZero(alchemyEnabled ? 1 : 0))
                            {
                                Bank.withdrawAll(556, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                                Bank.withdrawAll(563, Bank.WithdrawMode.ITEM);
                                Time.sleepTicks(1);
                            }

                            Time.sleepTicks(3);

                            Bank.withdrawAll(561, Bank.WithdrawMode.ITEM);
                            Time.sleepTicks(1);
                            Bank.withdrawAll(62, Bank.WithdrawMode.NOTED);
                            Time.sleepTicks(1);
                        }
                    }
                }
            }

            // Re-checking the inventory after banking lets a successful withdrawal start training
            // in the same tick.
            if (isNonZero(inventoryHasSupplies() ? 1 : 0))
            {
                // An open dialog is closed first so it cannot block walking or casting.
                if (isNonZero(Dialog.isOpen() ? 1 : 0))
                {
                    Dialog.close();
                }

                // Below level 25, it walks to targetPoint until inside targetArea, then fights.
                // The second check re-reads the position, so arriving lets the attack happen in
                // the same tick.
                if (isLessThan(Skills.getLevel(Skill.MAGIC), 25))
                {
                    if (isZero(targetArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderBarrows.status = stringTable[5];
                        Movement.walkTo(targetPoint);
                        Time.sleepTicks(1);
                    }

                    if (isNonZero(targetArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
                    {
                        AccBuilderBarrows.status = stringTable[6];
                        attackNearestNpc();
                    }
                }

                // Train on the teleport spell that matches the Magic level
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), 25) && isLessThan(Skills.getLevel(Skill.MAGIC), 31))
                {
                    AccBuilderBarrows.status = stringTable[7];
                    // An animation of -1 means the player is idle. Casting only then avoids
                    // queuing a new teleport during the current one. For example, level 33 falls
                    // in 31–36 and casts LUMBRIDGE_TELEPORT.
                    if (isEqual(Players.getLocal().getAnimation(), -1))
                    {
                        Magic.cast(SpellBook.Standard.VARROCK_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), 31) && isLessThan(Skills.getLevel(Skill.MAGIC), 37))
                {
                    AccBuilderBarrows.status = stringTable[8];
                    if (isEqual(Players.getLocal().getAnimation(), -1))
                    {
                        Magic.cast(SpellBook.Standard.LUMBRIDGE_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), 37) && isLessThan(Skills.getLevel(Skill.MAGIC), 45))
                {
                    AccBuilderBarrows.status = stringTable[9];
                    if (isEqual(Players.getLocal().getAnimation(), -1))
                    {
                        Magic.cast(SpellBook.Standard.FALADOR_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }
                if (isAtLeast(Skills.getLevel(Skill.MAGIC), 45) && isLessThan(Skills.getLevel(Skill.MAGIC), 55))
                {
                    AccBuilderBarrows.status = stringTable[10];
                    if (isEqual(Players.getLocal().getAnimation(), -1))
                    {
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepTicks(1);
                    }
                }

                if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55))
                {
                    AccBuilderBarrows.status = stringTable[11];

                    // Set alchemySpot if not already set (only once)
                    if (isNull(alchemySpot))
                    {
                        // x is 3162 plus randomBetween(1, 4), and y is 3487 on plane 0. Nothing
                        // resets alchemySpot to null, so the tile stays fixed for as long as the
                        // class is loaded.
                        alchemySpot = new WorldPoint(3162 + BarrowsHelper.randomBetween(1, 4), 3487, 0);
                    }

                    // A staff 1387 carried but not worn is equipped through the stringTable[12]
                    // action.
                    if (isNonZero(Inventory.contains(1387) ? 1:0))
                    {
                        if (isZero(Equipment.contains(1387) ? 1:0))
                        {
                            Inventory.getFirst(1387).interact(stringTable[12]);
                            Time.sleepTicks(1);
                        }
                    }

                    if (isNonZero(GrandExchange.isOpen() ? 1:0))
                    {
                        BankPlanner.handleGrandExchange();
                    }

                    // Casting needs both a nature rune stack (561) and an item 63 to cast on.
                    // Either one being null skips the cast.
                    Item natureRunes = Inventory.getFirst(561);
                    Item itemToAlch = Inventory.getFirst(63);

                    if (isZero(alchemyEnabled ? 1:0) && isNotNull(alchemySpot))
                    {
                        // WorldPoint.equals compares x, y and plane, so the cast below waits until
                        // the player stands on that exact tile.
                        if (isZero(Players.getLocal().getWorldLocation().equals(alchemySpot) ? 1:0))
                        {
                            AccBuilderBarrows.status = stringTable[13];
                            Movement.walkTo(alchemySpot);
                            Time.sleepTicks(1);
                        }

                        if (isNonZero(Players.getLocal().getWorldLocation().equals(alchemySpot) ? 1:0)
                                && isNotNull(natureRunes) && isNotNull(itemToAlch)
                                && isEqual(Players.getLocal().getAnimation(), -1))
                        {
                            // Experience is sampled before the cast. A rise within 1500 ms counts
                            // as the cast landing, and the wait ends early when it does.
                            int prevXP = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, itemToAlch);
                            Time.sleepUntil(
                                    () -> isGreater(Skills.getExperience(Skill.MAGIC), prevXP),
                                    1500);
                        }
                    }

                    // With alchemyEnabled, it casts where the player stands, then casts
                    // CAMELOT_TELEPORT and waits up to 3500 ms for the player to go idle.
                    if (isNonZero(alchemyEnabled ? 1:0))
                    {
                        if (isNotNull(natureRunes) && isNotNull(itemToAlch) && isEqual(Players.getLocal().getAnimation(), -1))
                        {
                            int prevXP = Skills.getExperience(Skill.MAGIC);
                            Magic.cast(SpellBook.Standard.HIGH_LEVEL_ALCHEMY, itemToAlch);
                            Time.sleepUntil(
                                    () -> isGreater(Skills.getExperience(Skill.MAGIC), prevXP),
                                    1500);
                        }
                        Magic.cast(SpellBook.Standard.CAMELOT_TELEPORT);
                        Time.sleepUntil(() -> isEqual(Players.getLocal().getAnimation(), -1), 3500);
                    }
                }
            }
        }
    }

    /**
     * Returns true when varbit 276 equals the 201/1 child index that configureSpellbook would
     * click for the current level and item-554 state. For example, level 10 with varbit 3 returns
     * true. Level 15 needs 4 when item 554 is carried and 3 when it is not.
     */
    public static boolean isSpellUnlocked() {
        if (isEqual(Vars.getBit(276), 1) && isLessThan(Skills.getLevel(Skill.MAGIC), 5)) {
            return true;
        }
        if (isEqual(Vars.getBit(276), 2) && isLessThan(Skills.getLevel(Skill.MAGIC), 9) && isAtLeast(Skills.getLevel(Skill.MAGIC), 5)) {
            return true;
        }
        if (isEqual(Vars.getBit(276), 3) && isAtLeast(Skills.getLevel(Skill.MAGIC), 9) && isLessThan(Skills.getLevel(Skill.MAGIC), 13)) {
            return true;
        }
        if (isEqual(Vars.getBit(276), 3) && isAtLeast(Skills.getLevel(Skill.MAGIC), 9)) {
            if (isZero(Inventory.contains(554) ? 1 : 0)) {
                return true;
            }
        }
        if (isEqual(Vars.getBit(276), 4) && isAtLeast(Skills.getLevel(Skill.MAGIC), 13)) {
            if (isNonZero(Inventory.contains(554) ? 1 : 0)) {
                return true;
            }
        }
        return false;
    }

    // Checks whether the inventory holds the supplies for the current Magic level
    private static boolean inventoryHasSupplies()
    {
        // These tiers mirror bankHasSupplies but read the inventory. Staff 1381 counts if it is
        // carried or worn.
        if (isLessThan(Skills.getLevel(Skill.MAGIC), 25))
        {
            if (isNonZero(Inventory.contains(558) ? 1:0)
                    && isNonZero(Inventory.contains(557) ? 1:0)
                    && isNonZero(Inventory.contains(555) ? 1:0)
                    && isNonZero(Inventory.contains(554) ? 1:0)
                    && isNonZero(Inventory.contains(379) ? 1:0))
            {
                if (isZero(Inventory.contains(1381) ? 1:0) && isZero(Equipment.contains(1381) ? 1:0))
                {
                    return false;
                }
                return true;
            }
            return false;
        }

        if (isAtLeast(Skills.getLevel(Skill.MAGIC), 25) && isLessThan(Skills.getLevel(Skill.MAGIC), 55))
        {
            if (isNonZero(Inventory.contains(557) ? 1:0)
                    && isNonZero(Inventory.contains(555) ? 1:0)
                    && isNonZero(Inventory.contains(554) ? 1:0)
                    && isNonZero(Inventory.contains(563) ? 1:0))
            {
                if (isZero(Inventory.contains(1381) ? 1:0) && isZero(Equipment.contains(1381) ? 1:0))
                {
                    return false;
                }
                return true;
            }
            return false;
        }

        if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55) && isZero(alchemyEnabled ? 1 : 0))
        {
            if (isZero(Inventory.contains(1387) ? 1:0))
            {
                if (isZero(Equipment.contains(1387) ? 1:0))
                {
                    return false;
                }
            }
            // This checks item 63, the same id tick casts alchemy on, while the bank check and the
            // noted withdrawal use item 62.
            return isNonZero(Inventory.contains(561) ? 1:0)
                    && isNonZero(Inventory.contains(63) ? 1:0);
        }

        if (isAtLeast(Skills.getLevel(Skill.MAGIC), 55) && isNonZero(alchemyEnabled ? 1 : 0))
        {
            if (isZero(Inventory.contains(1387) ? 1:0))
            {
                if (isZero(Equipment.contains(1387) ? 1:0))
                {
                    return false;
                }
            }
            // Item 556 must be present with at least 5 in its first inventory stack, and items
            // 563, 561 and 63 must also be carried.
            return isNonZero(Inventory.contains(563) ? 1:0)
                    && isNonZero(Inventory.contains(556) ? 1:0)
                    && isAtLeast(Inventory.getFirst(556).getQuantity(), 5)
                    && isNonZero(Inventory.contains(561) ? 1:0)
                    && isNonZero(Inventory.contains(63) ? 1:0);
        }

        return false;
    }

    private static void attackNearestNpc()
    {
        // Eat when below 30% health
        if (isNegative(compareDoubles(BarrowsHelper.getHitpointsPercent(), 30.0)))
        {
            if (isNonZero(Inventory.contains(379) ? 1:0))
            {
                Inventory.getFirst(379).interact(stringTable[16]);
                Time.sleepTicks(1);
            }
        }

        // Target selection runs only when the player is interacting with nothing, so an ongoing
        // fight is not interrupted.
        if (isNull(Players.getLocal().getInteracting()))
        {
            // Targets the nearest NPC whose name contains stringTable[29] and that is not dead.
            NPC npc = NPCs.getNearest(n -> isNonZero(n.getName().contains(stringTable[29]) ? 1:0)
                    && isZero(n.isDead() ? 1:0));
            List<NPC> attackers = NPCs.getAll(stringTable[17], stringTable[18])
                    .stream()
                    .filter(attacker -> isSameRef(attacker.getInteracting(), Players.getLocal())).collect(Collectors.toList());

            // When staff 1381 is worn and the varbit does not match the expected spell child, the
            // spell choice is reset before attacking.
            if (isNonZero(Equipment.contains(1381) ? 1:0) && isZero(isSpellUnlocked() ? 1:0))
            {
                configureSpellbook();
            }

            // It attacks only while standing still and then waits 3 ticks, so a fresh attack is
            // not sent on every poll.
            if (isNotNull(npc) && isZero(Players.getLocal().isMoving() ? 1:0))
            {
                npc.interact(stringTable[19]);
                Time.sleepTicks(3);
            }
        }
    }

    /**
     * Standalone version of the below-25 training step in tick, with its own status texts (entries
     * 14 and 15). It closes any dialog, walks to targetPoint while outside targetArea, and fights
     * once inside.
     */
    public static void walkToTargetAreaAndAttack()
    {
        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }

        if (isZero(targetArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderBarrows.status = stringTable[14];
            Movement.walkTo(targetPoint);
            Time.sleepTicks(1);
        }

        if (isNonZero(targetArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            AccBuilderBarrows.status = stringTable[15];
            attackNearestNpc();
        }
    }

    /**
     * Base64-decodes the input as UTF-8 text, then XORs each character with the password character
     * at index modulo password length. With a 3-character password, index 5 uses password
     * character 2.
     */
    private static String decodeXor(String input, String password) {
        input = new String(Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder sb = new StringBuilder();
        int idx = 0;
        for (char c : input.toCharArray()) {
            sb.append((char) (c ^ password.toCharArray()[idx % password.toCharArray().length]));
            idx++;
        }
        return String.valueOf(sb);
    }

    /**
     * Builds the key from the digest of the password, inits the cipher in mode 2, which is
     * Cipher.DECRYPT_MODE, and decrypts the Base64-decoded input into UTF-8 text. Any exception is
     * printed and null is returned.
     */
    private static String decryptDesDefault(String encrypted, String password) {
        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), "");
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static String decryptDes(String encrypted, String password) {
        try {
            // Only the first 8 bytes of the digest are kept, the key length DES takes. Otherwise
            // this matches decryptDesDefault, including returning null on failure.
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(password.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
