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

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.magic.Magic;
import net.unethicalite.api.magic.SpellBook;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class BarrowsBankTask2 implements BankTask {
    public static final WorldPoint northPointStart = new WorldPoint(2916, 3460, 0);
    public static final WorldPoint southPoint = new WorldPoint(2933, 3464, 0);
    public static final WorldPoint southEastPoint = new WorldPoint(2919, 3466, 0);
    public static final WorldArea centerArea = new WorldArea(2900, 3459, 18, 6, 0);
    public static final WorldArea eastArea = new WorldArea(2915, 3459, 17, 6, 0);
    public static final WorldArea fightArea = new WorldArea(2930, 3458, 4, 10, 0);
    public static final WorldArea westArea = new WorldArea(2902, 3461, 11, 4, 0);
    public static final WorldArea hookArea = new WorldArea(2917, 3461, 7, 5, 0);
    public static final WorldArea eastNorthArea = new WorldArea(2912, 3463, 9, 7, 0);
    public static final WorldArea southArea = new WorldArea(2903, 3461, 4, 4, 0);
    public static final WorldArea northArea = new WorldArea(2929, 3461, 4, 5, 0);
    private static final WorldPoint upperFloorPoint = new WorldPoint(3104, 3163, 2);
    private static final WorldPoint questGiverPoint = new WorldPoint(2927, 3455, 0);
    private static final WorldPoint spawnPoint = new WorldPoint(2936, 3459, 0);
    private static final WorldPoint faladorPoint = new WorldPoint(2966, 3381, 0);
    private static final WorldPoint stairPoint = new WorldPoint(2899, 3473, 0);
    private static final WorldPoint bankPoint = new WorldPoint(2902, 3466, 0);
    private static final WorldPoint northWestPoint = new WorldPoint(2905, 3475, 0);
    private static final WorldPoint lowerPoint = new WorldPoint(2906, 9876, 0);
    private static final WorldPoint exitPoint = new WorldPoint(2899, 9874, 0);
    private static final WorldPoint basementNorthWestPoint = new WorldPoint(2902, 9874, 0);
    private static final WorldPoint basementSouthWestPoint = new WorldPoint(2902, 9873, 0);
    private static final WorldPoint basementNorthEastPoint = new WorldPoint(2903, 9874, 0);
    private static final WorldPoint basementSouthEastPoint = new WorldPoint(2903, 9873, 0);
    private static final WorldPoint westPoint = new WorldPoint(2901, 3465, 0);
    private static final WorldPoint fightPoint = new WorldPoint(2933, 3463, 0);
    private static final WorldPoint eastPoint = new WorldPoint(2911, 3469, 0);
    private static final WorldArea hintArea = new WorldArea(new WorldPoint(2907, 3476, 0), new WorldPoint(2901, 3466, 0));
    private static final WorldArea lootArea = new WorldArea(new WorldPoint(2899, 9870, 0), new WorldPoint(2909, 9877, 0));
    private static final WorldArea altarArea = new WorldArea(2933, 3458, 6, 10, 0);
    private static final int stageThree = 3;
    private static final int stageSeven = 7;
    private static final int cheeseId = 1985;
    private static final int redBeadId = 1470;
    private static final int firstVarpId = 160;
    private static final int secondVarpId = 226;
    private static final int stageSix = 6;
    private static final int patrolNpcId = 3995;
    private static final int earthRuneId = 557;
    private static final int fireRuneId = 554;
    private static final int waterRuneId = 555;
    private static final int stageTwo = 2;
    private static final int thirdQuestItemId = 2411;
    private static final int crateId = 2867;
    private static final int firstQuestItemId = 2409;
    private static final int secondQuestItemId = 2410;
    private static final int yellowBeadId = 1472;
    private static final int requiredFirstStage = 2;
    private static final int mindRuneId = 558;
    private static final int lobsterId = 379;
    private static final int blackBeadId = 1474;
    private static final int whiteBeadId = 1476;
    private static final int stageOne = 1;
    private static String[] strings;
    static String npcName;
    static String[] nameMatches;
    private static int[] monsterIds;
    public static int maxCoins = 15363;
    public static int minCoins = 5123;
    public static List<ItemStats> withdrawPlans = new ArrayList<>();
    static boolean pending;
    public static boolean stopped;
    static int reportCount;

    @Override
    public boolean isRepeating() {
        return false;
    }

    @Override
    public boolean needsRestock() {
        return BarrowsHelper.getVarpValue(226) >= 7;
    }

    @Override
    public int getPollDelay() {
        runStep();
        return 100;
    }

    @Override
    public String getName() {
        return strings[84];
    }

    public static void prepareBarrowsRoute() {
        if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 50) {
            Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[62]);
            Time.sleepTicks(1);
        }

        if (!Movement.isRunEnabled()) {
            Movement.toggleRun();
        }

        if (hintArea.contains(Players.getLocal().getWorldLocation()) || Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 2) {
            AccBuilderBarrows.status = strings[63];
            Movement.walkTo(new WorldPoint(2901, 3460, 0));
            Time.sleepTicks(1);
        }

        NPC npc = NPCs.getNearest(patrolNpcId);
        if (!Inventory.contains(2411)) {
            if (centerArea.contains(Players.getLocal().getWorldLocation()) && npc != null && southArea.contains(npc.getWorldLocation())) {
                Time.sleepTicks(11);

                while (Players.getLocal().getWorldLocation().distanceTo(northPointStart) > 1 && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.status = strings[64];
                    Movement.walkTo(northPointStart);
                    Time.sleepTicks(1);
                }
            }

            if (eastArea.contains(Players.getLocal().getWorldLocation()) && npc != null && westArea.contains(npc.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(southPoint) > 1 && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.status = strings[65];
                    Movement.walkTo(southPoint);
                    Time.sleepTicks(1);
                }
            }

            if (fightArea.contains(Players.getLocal().getWorldLocation()) && npc != null && northArea.contains(npc.getWorldLocation())) {
                Time.sleepTicks(7);

                while (Players.getLocal().getWorldLocation().distanceTo(southEastPoint) > 1 && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.status = strings[66];
                    Movement.walkTo(southEastPoint);
                    Time.sleepTicks(1);
                }
            }

            if (eastNorthArea.contains(Players.getLocal().getWorldLocation()) && npc != null && northArea.contains(npc.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(eastPoint) > 2 && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.status = strings[67];
                    Movement.walkTo(eastPoint);
                    Time.sleepTicks(1);
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(eastPoint) <= 3) {
                AccBuilderBarrows.status = strings[68];
                TileObject tileObject = TileObjects.getNearest(strings[69]);
                if (tileObject != null) {
                    tileObject.interact(strings[70]);
                    Time.sleepTicks(2);
                    Widget numberInput = Widgets.get(229, 1);
                    if (numberInput != null) {
                        numberInput.interact(strings[71]);
                        numberInput.interact(0);
                        numberInput.interact(strings[72]);
                        Keyboard.type(strings[73]);
                    }
                }
            }
        }

        if (Inventory.contains(2411)) {
            if (Players.getLocal().getWorldLocation().distanceTo(eastPoint) <= 3) {
                while (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2913, 3466, 0)) > 1 && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.status = strings[74];
                    Movement.walkTo(new WorldPoint(2913, 3466, 0));
                    Time.sleepTicks(1);
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2913, 3466, 0)) <= 2 && npc != null && southArea.contains(npc.getWorldLocation())) {
                while (Players.getLocal().getWorldLocation().distanceTo(southPoint) > 1 && !AccBuilderBarrows.stopped) {
                    AccBuilderBarrows.status = strings[75];
                    Movement.walkTo(southPoint);
                    Time.sleepTicks(1);
                }
            }
        }

    }

    private static void bankSupplies() {
        BankLocation bank = BankLocation.getNearest();
        if (bank != null && !bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = strings[76];
            BankNavigator.walkToBank(bank);
        }

        if (bank != null && bank.getArea().contains(Players.getLocal().getWorldLocation())) {
            if (!Bank.isOpen()) {
                AccBuilderBarrows.status = strings[77];
                BankNavigator.openNearestBank();
                Time.sleepUntil(Bank::isOpen, 5000);
            }

            if (Bank.isOpen()) {
                AccBuilderBarrows.status = strings[78];
                if (Inventory.getAll().size() > 0) {
                    Bank.depositInventory();
                    Time.sleepTicks(3);
                }

                if (Equipment.getAll().size() > 0) {
                    Bank.depositEquipment();
                    Time.sleepTicks(2);
                }

                while (!BarrowsBankTask.hasEquipmentRequirements() && !AccBuilderBarrows.stopped) {
                    BarrowsBankTask.runBankTask();
                    Time.sleepTicks(1);
                }

                if (Bank.contains(mindRuneId) && Bank.getFirst(mindRuneId).getQuantity() < 1000) {
                    collectWithdrawPlans();
                    System.out.println(strings[79]);
                    stopped = true;
                    return;
                }

                if (Bank.contains(earthRuneId) && Bank.getFirst(earthRuneId).getQuantity() < 1000) {
                    collectWithdrawPlans();
                    System.out.println(strings[80]);
                    stopped = true;
                    return;
                }

                if (Bank.contains(waterRuneId) && Bank.getFirst(waterRuneId).getQuantity() < 1000) {
                    collectWithdrawPlans();
                    System.out.println(strings[81]);
                    stopped = true;
                    return;
                }

                if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10) {
                    collectWithdrawPlans();
                    System.out.println(strings[82]);
                    stopped = true;
                    return;
                }

                if (Bank.contains(cheeseId) && Bank.getFirst(cheeseId).getQuantity() < 5) {
                    collectWithdrawPlans();
                    System.out.println(strings[82]);
                    stopped = true;
                    return;
                }

                if (Bank.contains(lobsterId) && Bank.getFirst(lobsterId).getQuantity() < 20) {
                    collectWithdrawPlans();
                    System.out.println(strings[82]);
                    stopped = true;
                    return;
                }

                if (!BarrowsHelper.bankContainsAll(new int[]{8007, 8009, cheeseId, lobsterId, mindRuneId, waterRuneId, earthRuneId})) {
                    collectWithdrawPlans();
                    System.out.println(strings[83]);
                    stopped = true;
                    return;
                }

                if (!Bank.isOpen()) {
                    BankNavigator.openNearestBank();
                    Time.sleepTicks(4);
                }

                if (Bank.contains(8009) && Inventory.getCount(8009) < 1) {
                    Bank.withdraw(8009, 5, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> {
                        return Inventory.getCount(8009) > 0;
                    }, 5000);
                }

                if (Bank.contains(cheeseId) && Inventory.getCount(cheeseId) < 1) {
                    Bank.withdraw(cheeseId, 4, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> {
                        return Inventory.getCount(cheeseId) > 0;
                    }, 5000);
                }

                if (Bank.contains(mindRuneId) && Inventory.getCount(mindRuneId) < 1) {
                    Bank.withdraw(mindRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> {
                        return Inventory.getCount(mindRuneId) > 0;
                    }, 5000);
                }

                if (Bank.contains(waterRuneId) && Inventory.getCount(waterRuneId) < 1) {
                    Bank.withdraw(waterRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> {
                        return Inventory.getCount(waterRuneId) > 0;
                    }, 5000);
                }

                if (Bank.contains(earthRuneId) && Inventory.getCount(earthRuneId) < 1) {
                    Bank.withdraw(earthRuneId, 500, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> {
                        return Inventory.getCount(earthRuneId) > 0;
                    }, 5000);
                }

                if (Bank.contains(12625) && !Inventory.contains(12625)) {
                    Bank.withdraw(12625, 1, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> {
                        return Inventory.contains(12625);
                    }, 5000);
                }

                if (Bank.contains(lobsterId) && Inventory.getCount(lobsterId) < 1) {
                    Bank.withdrawAll(lobsterId, Bank.WithdrawMode.DEFAULT);
                    Time.sleepTicks(1);
                    Time.sleepUntil(() -> {
                        return Inventory.getCount(lobsterId) > 0;
                    }, 5000);
                    return;
                }

                return;
            }
        }
    }

    private static void collectWithdrawPlans() {
        if (!Bank.contains(lobsterId)) {
            ItemStats plan = new ItemStats(lobsterId, 100, 400);
            withdrawPlans.add(plan);
        }

        if (Bank.contains(lobsterId) && Bank.getFirst(lobsterId).getQuantity() < 20) {
            ItemStats plan = new ItemStats(lobsterId, 40, 400);
            withdrawPlans.add(plan);
        }

        if (!Bank.contains(cheeseId)) {
            ItemStats plan = new ItemStats(cheeseId, 5, 5110);
            withdrawPlans.add(plan);
        }

        if (Bank.contains(cheeseId) && Bank.getFirst(cheeseId).getQuantity() < 5) {
            ItemStats plan = new ItemStats(cheeseId, 5, 5110);
            withdrawPlans.add(plan);
        }

        if (!Bank.contains((i) -> {
            return i.getName().toLowerCase().contains(strings[85]);
        })) {
            ItemStats plan = new ItemStats(11980, 18, 17000);
            withdrawPlans.add(plan);
        }

        if (!Bank.contains(8007)) {
            ItemStats plan = new ItemStats(8007, 40, 1900);
            withdrawPlans.add(plan);
        }

        if (!Bank.contains(8009)) {
            ItemStats plan = new ItemStats(8009, 20, 1900);
            withdrawPlans.add(plan);
        }

        if (Bank.contains(8009) && Bank.getFirst(8009).getQuantity() < 10) {
            ItemStats plan = new ItemStats(8009, 20, 1900);
            withdrawPlans.add(plan);
        }

        if (!Bank.contains(12625)) {
            ItemStats plan = new ItemStats(12625, 5, DialogConfig.staminaPotionPrice);
            withdrawPlans.add(plan);
        }

        if (!Bank.contains(mindRuneId) || Bank.getFirst(mindRuneId).getQuantity() < 1000) {
            ItemStats plan = new ItemStats(mindRuneId, 2000, 7);
            withdrawPlans.add(plan);
        }

        if (!Bank.contains(waterRuneId) || Bank.getFirst(waterRuneId).getQuantity() < 1000) {
            ItemStats plan = new ItemStats(waterRuneId, 2000, 7);
            withdrawPlans.add(plan);
        }

        if (!Bank.contains(earthRuneId) || Bank.getFirst(earthRuneId).getQuantity() < 1000) {
            ItemStats plan = new ItemStats(earthRuneId, 2000, 7);
            withdrawPlans.add(plan);
        }

    }

    public static void runStep() {
        if (BarrowsHelper.getVarpValue(160) < 2) {
            try {
                BarrowsBankScript2.execute();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (BarrowsHelper.getVarpValue(160) == 2 && BarrowsHelper.getVarpValue(226) < 1) {
            if (stopped) {
                AccBuilderBarrows.status = strings[0];
                BankPlanner.plan(withdrawPlans);
                if (withdrawPlans.size() < 1) {
                    System.out.println(strings[1]);
                    stopped = false;
                }
            }

            while (!BarrowsBankTask.hasEquipmentRequirements() || !Inventory.contains(waterRuneId) || !Inventory.contains(earthRuneId) || !Inventory.contains(mindRuneId) || !Inventory.contains(lobsterId) || !Inventory.contains(cheeseId) || !Inventory.contains(8009)) {
                if (AccBuilderBarrows.stopped || stopped) {
                    break;
                }

                bankSupplies();
                Time.sleepTicks(1);
            }

            if (!stopped) {
                if (Players.getLocal().getWorldLocation().distanceTo(questGiverPoint) > 150 && Inventory.contains(8009)) {
                    AccBuilderBarrows.status = strings[2];
                    Inventory.getFirst(8009).interact(strings[3]);
                    Time.sleepTicks(5);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(questGiverPoint) < 150 && Players.getLocal().getWorldLocation().distanceTo(questGiverPoint) > 6) {
                    AccBuilderBarrows.status = strings[4];
                    if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < 80) {
                        Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(strings[5]);
                        Time.sleepTicks(1);
                    }

                    Movement.walkTo(questGiverPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(questGiverPoint) <= 6) {
                    DialogHelper.talkToNpc(strings[6], nameMatches);
                }
            }
        }

        if (BarrowsHelper.getVarpValue(160) == 2 && BarrowsHelper.getVarpValue(226) == 1) {
            if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) > 4 && !lootArea.contains(Players.getLocal().getWorldLocation()) && !Inventory.contains(2409)) {
                AccBuilderBarrows.status = strings[7];
                Movement.walkTo(stairPoint);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) <= 4 && !Players.getLocal().isMoving() && !Inventory.contains(2409)) {
                TileObject crate = TileObjects.getNearest(crateId);
                if (Inventory.isFull()) {
                    Inventory.getFirst(lobsterId).interact(strings[8]);
                    Time.sleepTicks(1);
                }

                if (!Inventory.isFull()) {
                    if (crate != null && !Dialog.isOpen()) {
                        AccBuilderBarrows.status = strings[9];
                        crate.interact(strings[10]);
                        Dialog.continueSpace();
                    }

                    Widget depositWidget = Widgets.get(229, 1);
                    if (depositWidget != null) {
                        depositWidget.interact(strings[11]);
                        depositWidget.interact(0);
                        depositWidget.interact(strings[12]);
                        Keyboard.type(strings[13]);
                    }
                }
            }

            if (Players.getLocal().getWorldLocation().distanceTo(stairPoint) <= 4 && Inventory.contains(2409) && !hintArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[14];
                Movement.walkTo(exitPoint);
                Time.sleepTicks(1);
            }

            if (lootArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[15];
                if (Players.getLocal().getWorldLocation().distanceTo(exitPoint) > 1) {
                    Movement.walkTo(exitPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(exitPoint) <= 1) {
                    TileObject chest = TileObjects.getNearest(strings[16]);
                    AccBuilderBarrows.status = strings[17];
                    if (Inventory.isFull()) {
                        Inventory.getFirst(lobsterId).interact(strings[18]);
                        Time.sleepTicks(1);
                    }

                    if (chest != null) {
                        if (chest.hasAction(strings[19])) {
                            chest.interact(strings[20]);
                            Time.sleepTicks(2);
                        }

                        if (chest.hasAction(strings[21])) {
                            chest.interact(strings[22]);
                            Time.sleepTicks(2);
                            Widget amountInput2 = Widgets.get(229, 1);
                            if (amountInput2 != null) {
                                amountInput2.interact(strings[23]);
                                amountInput2.interact(0);
                                amountInput2.interact(strings[24]);
                                Keyboard.type(strings[25]);
                            }
                        }
                    }
                }
            }
        }

        if (BarrowsHelper.getVarpValue(160) == 2 && BarrowsHelper.getVarpValue(226) == 2) {
            reportCount = 0;
            if (Players.getLocal().getWorldLocation().distanceTo(questGiverPoint) <= 10) {
                while (Players.getLocal().getWorldLocation().distanceTo(stairPoint) > 2 && !AccBuilderBarrows.stopped) {
                    Movement.walkTo(stairPoint);
                    Time.sleepTicks(1);
                }
            }

            if (!Inventory.contains(2410) && lootArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = strings[26];
                if (Players.getLocal().getWorldLocation().distanceTo(exitPoint) > 1) {
                    Movement.walkTo(exitPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(exitPoint) <= 1) {
                    TileObject chest = TileObjects.getNearest(strings[27]);
                    AccBuilderBarrows.status = strings[28];
                    if (chest != null) {
                        if (chest.hasAction(strings[29])) {
                            chest.interact(strings[30]);
                            Time.sleepTicks(2);
                        }

                        if (chest.hasAction(strings[31])) {
                            chest.interact(strings[32]);
                            Time.sleepTicks(2);
                            Widget amountInput2 = Widgets.get(229, 1);
                            if (amountInput2 != null) {
                                amountInput2.interact(strings[33]);
                                amountInput2.interact(0);
                                amountInput2.interact(strings[34]);
                                Keyboard.type(strings[35]);
                            }
                        }
                    }
                }
            }

            if (Inventory.contains(2410) && Players.getLocal().getWorldLocation().distanceTo(bankPoint) > 1) {
                AccBuilderBarrows.status = strings[36];
                Movement.walkTo(bankPoint);
                Time.sleepTicks(1);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(bankPoint) <= 2) {
                TileObject chest = TileObjects.getNearest(strings[37]);
                NPC npc = NPCs.getNearest(strings[38]);
                if (chest != null && npc == null) {
                    AccBuilderBarrows.status = strings[39];
                    if (Inventory.contains(strings[40])) {
                        Inventory.getFirst(strings[41]).useOn(chest);
                    }

                    Time.sleepTicks(1);
                }

                if (npc != null) {
                    AccBuilderBarrows.status = strings[42];
                    if (Inventory.contains(2410)) {
                        Inventory.getFirst(2410).useOn(npc);
                    }

                    Time.sleepTicks(1);
                }
            }
        }

        if (hintArea.contains(Players.getLocal().getWorldLocation()) && BarrowsHelper.getVarpValue(226) == 3) {
            AccBuilderBarrows.status = strings[43];
            Movement.walkTo(new WorldPoint(2901, 3460, 0));
            Time.sleepTicks(1);
        }

        if (!hintArea.contains(Players.getLocal().getWorldLocation()) && BarrowsHelper.getVarpValue(226) == 3
                && (!Inventory.contains(2411) || Inventory.contains(2411) && Players.getLocal().getWorldLocation().distanceTo(fightPoint) > 3)) {
            AccBuilderBarrows.status = strings[44];
            if (Movement.getRunEnergy() >= 20) {
                prepareBarrowsRoute();
            }
        }

        if (Players.getLocal().getWorldLocation().distanceTo(fightPoint) <= 3 && Inventory.contains(2411) && Players.getLocal().getWorldLocation().getX() == 2933) {
            TileObject caveEntrance = TileObjects.getNearest(strings[45]);
            if (caveEntrance != null) {
                AccBuilderBarrows.status = strings[46];
                if (Inventory.contains(2411)) {
                    Inventory.getFirst(2411).useOn(caveEntrance);
                    Time.sleepTicks(2);
                }
            }
        }

        if (altarArea.contains(Players.getLocal().getWorldLocation()) && Inventory.contains(2411)) {
            if (!Players.getLocal().getWorldLocation().equals(spawnPoint)) {
                AccBuilderBarrows.status = strings[47];
                Movement.walkTo(spawnPoint);
            }

            if (Skills.getBoostedLevel(Skill.HITPOINTS) <= 5 && Inventory.contains(lobsterId)) {
                Inventory.getFirst(lobsterId).interact(strings[48]);
            }

            if (Players.getLocal().getWorldLocation().equals(spawnPoint)) {
                NPC targetNpc = NPCs.getNearest(monsterIds);
                if (targetNpc != null && !targetNpc.isDead()) {
                    AccBuilderBarrows.status = strings[49];
                    if (Skills.getLevel(Skill.MAGIC) < 9) {
                        Magic.cast(SpellBook.Standard.WATER_STRIKE, targetNpc);
                        Time.sleepTicks(1);
                    }

                    if (Skills.getLevel(Skill.MAGIC) >= 13 || Skills.getLevel(Skill.MAGIC) < 9) {
                        if (Skills.getLevel(Skill.MAGIC) >= 9 && Inventory.contains(earthRuneId) && !Inventory.contains(strings[50])) {
                            Magic.cast(SpellBook.Standard.EARTH_STRIKE, targetNpc);
                            Time.sleepTicks(1);
                        }
                    } else {
                        Magic.cast(SpellBook.Standard.EARTH_STRIKE, targetNpc);
                        Time.sleepTicks(1);
                    }

                    if (Skills.getLevel(Skill.MAGIC) >= 13 && Inventory.contains(strings[51])) {
                        Magic.cast(SpellBook.Standard.FIRE_STRIKE, targetNpc);
                        Time.sleepTicks(1);
                    }
                }
            }
        }

        if (BarrowsHelper.getVarpValue(226) == 6 && !Inventory.contains(strings[52])) {
            TileItem key = TileItems.getNearest(strings[53]);
            if (key != null) {
                AccBuilderBarrows.status = strings[54];
                key.interact(strings[55]);
                Time.sleepTicks(2);
            }
        }

        if (BarrowsHelper.getVarpValue(226) == 6) {
            if (Inventory.contains(strings[56])) {
                if (altarArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Inventory.contains(8009)) {
                        AccBuilderBarrows.status = strings[57];
                        Inventory.getFirst(8009).interact(strings[58]);
                        Time.sleepTicks(5);
                    }
                }

                if (!altarArea.contains(Players.getLocal().getWorldLocation()) && Players.getLocal().getWorldLocation().distanceTo(questGiverPoint) > 4) {
                    AccBuilderBarrows.status = strings[59];
                    Movement.walkTo(questGiverPoint);
                    Time.sleepTicks(1);
                }

                if (Players.getLocal().getWorldLocation().distanceTo(questGiverPoint) <= 5) {
                    AccBuilderBarrows.status = strings[60];
                    if (reportCount < 1) {
                        Cursor.count += 1;
                        Cursor.record(AccBuilderBarrows.discordId);
                        reportCount += 1;
                        Cursor.count = 0;
                        pending = false;
                    }

                    DialogHelper.talkToNpc(strings[61], nameMatches);
                }
            }
        }

    }

    private static String xorDecode(String base64Text, String key) {
        String xorText = new String(Base64.getDecoder().decode(base64Text.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyLength = keyChars.length;
        char[] textChars = xorText.toCharArray();
        int textLength = textChars.length;
        int keyIndex = 0;

        for(int i = 0; i < textLength; ++i) {
            char c = textChars[i];
            decoded.append((char)(c ^ keyChars[keyIndex % keyLength]));
            ++keyIndex;
        }

        return String.valueOf(decoded);
    }

    private static String decryptDes(String base64Text, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(base64Text.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDesEmptyKey(String base64Text, String key) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            byte[] encryptedBytes = Base64.getDecoder().decode(base64Text.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decodes the text used by this task into the strings table
    private static void initStringTable() {
        strings = new String[93];
        strings[0] = decryptDesEmptyKey("", "");
        strings[1] = decryptDesEmptyKey("", "");
        strings[2] = decryptDesEmptyKey("", "");
        strings[3] = xorDecode("", "");
        strings[4] = decryptDesEmptyKey("", "");
        strings[5] = decryptDes("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDesEmptyKey("", "");
        strings[8] = decryptDesEmptyKey("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptDes("", "");
        strings[11] = xorDecode("", "");
        strings[12] = xorDecode("", "");
        strings[13] = decryptDes("", "");
        strings[14] = xorDecode("", "");
        strings[15] = decryptDesEmptyKey("", "");
        strings[16] = xorDecode("", "");
        strings[17] = decryptDesEmptyKey("", "");
        strings[18] = decryptDes("", "");
        strings[19] = decryptDesEmptyKey("", "");
        strings[20] = xorDecode("", "");
        strings[21] = xorDecode("", "");
        strings[22] = xorDecode("", "");
        strings[23] = decryptDes("", "");
        strings[24] = xorDecode("", "");
        strings[25] = decryptDesEmptyKey("", "");
        strings[26] = decryptDesEmptyKey("", "");
        strings[27] = decryptDes("", "");
        strings[28] = decryptDes("", "");
        strings[29] = decryptDes("", "");
        strings[30] = decryptDes("", "");
        strings[31] = xorDecode("", "");
        strings[32] = xorDecode("", "");
        strings[33] = decryptDesEmptyKey("", "");
        strings[34] = decryptDesEmptyKey("", "");
        strings[35] = xorDecode("", "");
        strings[36] = decryptDes("", "");
        strings[37] = xorDecode("", "");
        strings[38] = decryptDesEmptyKey("", "");
        strings[39] = xorDecode("", "");
        strings[40] = decryptDes("", "");
        strings[41] = decryptDes("", "");
        strings[42] = xorDecode("", "");
        strings[43] = decryptDes("", "");
        strings[44] = xorDecode("", "");
        strings[45] = decryptDes("", "");
        strings[46] = decryptDesEmptyKey("", "");
        strings[47] = xorDecode("", "");
        strings[48] = decryptDes("", "");
        strings[49] = xorDecode("", "");
        strings[50] = decryptDes("", "");
        strings[51] = decryptDes("", "");
        strings[52] = decryptDesEmptyKey("", "");
        strings[53] = decryptDesEmptyKey("", "");
        strings[54] = xorDecode("", "");
        strings[55] = xorDecode("", "");
        strings[56] = decryptDesEmptyKey("", "");
        strings[57] = decryptDesEmptyKey("", "");
        strings[58] = decryptDesEmptyKey("", "");
        strings[59] = decryptDes("", "");
        strings[60] = decryptDes("", "");
        strings[61] = decryptDes("", "");
        strings[62] = decryptDes("", "");
        strings[63] = xorDecode("", "");
        strings[64] = decryptDes("", "");
        strings[65] = decryptDesEmptyKey("", "");
        strings[66] = decryptDes("", "");
        strings[67] = decryptDes("", "");
        strings[68] = xorDecode("", "");
        strings[69] = xorDecode("", "");
        strings[70] = decryptDes("", "");
        strings[71] = xorDecode("", "");
        strings[72] = decryptDes("", "");
        strings[73] = decryptDesEmptyKey("", "");
        strings[74] = decryptDesEmptyKey("", "");
        strings[75] = decryptDesEmptyKey("", "");
        strings[76] = decryptDes("", "");
        strings[77] = decryptDes("", "");
        strings[78] = decryptDes("", "");
        strings[79] = decryptDesEmptyKey("", "");
        strings[80] = decryptDesEmptyKey("", "");
        strings[81] = decryptDes("", "");
        strings[82] = xorDecode("", "");
        strings[83] = decryptDesEmptyKey("", "");
        strings[84] = xorDecode("", "");
        strings[85] = decryptDes("", "");
        strings[86] = decryptDesEmptyKey("", "");
        strings[87] = xorDecode("", "");
        strings[88] = decryptDesEmptyKey("", "");
        strings[89] = decryptDesEmptyKey("", "");
        strings[90] = decryptDesEmptyKey("", "");
        strings[91] = decryptDes("", "");
        strings[92] = decryptDes("", "");
    }

    static {
        initStringTable();
        npcName = strings[86];
        nameMatches = new String[]{strings[87], strings[88], strings[89], strings[90], strings[91], strings[92]};
        monsterIds = new int[]{3996, 3997, 3998, 3999};
    }
}
