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

import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.widgets.Dialog;

public class BarrowsAgilityTask implements BankTask {

    private static String[] decodedStrings;
    public static int primaryItemId;
    private static WorldPoint exitPoint;
    static WorldArea thirdArea;
    public static int reservedValue;
    public static int secondaryItemId;
    private static int[] constants;
    static WorldArea firstArea;
    public static List<ItemStats> bankRequests;
    public static boolean setupDone = false;
    static WorldArea secondArea;

    static {
        initConstants();
        initStrings();
        bankRequests = new ArrayList<>();
        secondaryItemId = constants[27];
        primaryItemId = constants[23];
        firstArea = new WorldArea(constants[235], constants[52], constants[69], constants[72], constants[0]);
        secondArea = new WorldArea(constants[235], constants[52], constants[69], constants[72], constants[1]);
        thirdArea = new WorldArea(constants[235], constants[52], constants[69], constants[72], constants[3]);
        exitPoint = new WorldPoint(constants[236], constants[237], constants[0]);
    }

    @Override
    public int getPollDelay() {
        try {
            runMainLoop();
        } catch (Exception e) {
            e.printStackTrace();
            return constants[186];
        }
        return constants[186];
    }

    @Override
    public boolean isRepeating() {
        return constants[0] != 0;
    }

    public static void buildBankRequests() {
        if (!Bank.contains(constants[16])) {
            bankRequests.add(new ItemStats(constants[16], constants[1], constants[195]));
        }

        if (!Bank.contains(constants[18])) {
            bankRequests.add(new ItemStats(constants[18], constants[3], constants[196]));
        }

        if (!Bank.contains(constants[27])) {
            bankRequests.add(new ItemStats(constants[27], constants[3], constants[196]));
        }

        if (!Bank.contains(constants[13])) {
            bankRequests.add(new ItemStats(constants[13], constants[12], constants[197]));
        }
        if (!Bank.contains(constants[21])) {
            bankRequests.add(new ItemStats(constants[21], constants[12], constants[198]));
        }
        if (!Bank.contains(constants[15])) {
            bankRequests.add(new ItemStats(constants[15], constants[12], constants[198]));
        }
        if (!Bank.contains(constants[14])) {
            bankRequests.add(new ItemStats(constants[14], constants[12], constants[198]));
        }

        if (!Bank.contains(constants[23]) || (Bank.contains(constants[23]) && Bank.getFirst(constants[23]).getQuantity() < constants[12])) {
            bankRequests.add(new ItemStats(primaryItemId, constants[44], constants[199]));
        }

        if (!Bank.contains(constants[25]) || (Bank.contains(constants[25]) && Bank.getFirst(constants[25]).getQuantity() < constants[12])) {
            bankRequests.add(new ItemStats(constants[25], constants[12], constants[200]));
        }

        if (!Bank.contains(constants[201])) {
            bankRequests.add(new ItemStats(constants[201], constants[1], constants[202]));
        }

        if (!Bank.contains(constants[19])) {
            bankRequests.add(new ItemStats(constants[19], constants[40], DialogConfig.staminaPotionPrice));
        }
    }

    public static void runMainLoop() {

        if (setupDone) {
            AccBuilderBarrows.status = decodedStrings[constants[0]];
            BankPlanner.plan(bankRequests);

            if (bankRequests.size() < constants[1]) {
                System.out.println(decodedStrings[constants[1]]);
                setupDone = constants[0] != 0;
            }

        }

        if (!setupDone && Skills.getLevel(Skill.AGILITY) < constants[2]) {
            if (!hasRequiredItems()) {
                BankLocation nearestBankLocation = BankLocation.getNearest();

                if (nearestBankLocation != null && !nearestBankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = decodedStrings[constants[3]];

                    WorldArea area = new WorldArea(constants[4], constants[5], constants[6], constants[7], constants[0]);
                    if (area.contains(Players.getLocal().getWorldLocation())) {
                        WorldPoint areaStep = new WorldPoint(constants[8], constants[9], constants[0]);
                        if (Players.getLocal().getWorldLocation().distanceTo(areaStep) > constants[10]) {
                            Movement.walkTo(areaStep);
                            Time.sleepTicks(constants[1]);
                        }
                    }
                    BankNavigator.walkToBank(nearestBankLocation);

                }

                if (nearestBankLocation != null && nearestBankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                    AccBuilderBarrows.status = decodedStrings[constants[10]];
                    if (!Bank.isOpen()) {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(() -> Bank.isOpen(), constants[11]);
                    }
                    if (Bank.isOpen()) {
                        if (Inventory.getAll().size() > 0) {
                            Bank.depositInventory();
                            Time.sleepTicks(constants[1]);
                        }
                        if (Equipment.getAll().size() > 0) {
                            Bank.depositEquipment();
                            Time.sleepTicks(constants[3]);
                        }
                    }

                    if (!BarrowsHelper.bankContainsAll(new int[]{
                            constants[13],
                            constants[14],
                            constants[15],
                            constants[16],
                            constants[18],
                            constants[19],
                            constants[21],
                            constants[23],
                            constants[25],
                            constants[27]
                    })) {
                        buildBankRequests();
                        System.out.println(decodedStrings[constants[17]]);
                        setupDone = constants[1] != 0;
                        return;
                    }

                    //withdraw required items
                    if (BarrowsHelper.bankContainsAll(new int[]{
                            constants[13],
                            constants[14],
                            constants[15],
                            constants[16],
                            constants[18],
                            constants[19],
                            constants[21],
                            constants[23],
                            constants[25],
                            constants[27]
                    })) {

                        BankNavigator.withdrawItem(constants[28], constants[1]);
                        BankNavigator.withdrawItem(constants[29], constants[1]);
                        BankNavigator.withdrawItem(constants[30], constants[1]);
                        BankNavigator.withdrawItem(constants[31], constants[1]);
                        BankNavigator.withdrawItem(constants[32], constants[1]);
                        BankNavigator.withdrawItem(constants[33], constants[1]);
                        BankNavigator.withdrawItem(constants[34], constants[1]);

                        if (!Inventory.contains(constants[28]) && !Equipment.contains(constants[28]) && !Bank.contains(constants[28])) {
                            BankNavigator.withdrawItem(constants[35], constants[1]);
                        }
                        BankNavigator.withdrawItem(constants[18], constants[1]);
                        BarrowsHelper.handleInventoryItems(constants[28]);
                        BarrowsHelper.handleInventoryItems(constants[29]);
                        BarrowsHelper.handleInventoryItems(constants[30]);
                        BarrowsHelper.handleInventoryItems(constants[31]);
                        BarrowsHelper.handleInventoryItems(constants[32]);
                        Time.sleepTicks(constants[1]);
                        BarrowsHelper.handleInventoryItems(constants[34]);
                        BarrowsHelper.handleInventoryItems(constants[36]);
                        BarrowsHelper.handleInventoryItems(constants[33]);
                        BarrowsHelper.handleInventoryItems(constants[35]);
                        BarrowsHelper.handleInventoryItems(constants[18]);
                        Time.sleepTicks(constants[10]);

                        if (!Bank.isOpen()) {
                            BankNavigator.openNearestBank();
                            Time.sleepTicks(constants[20]);
                        }

                        if (Bank.isOpen()) {
                            if (Skills.getLevel(Skill.AGILITY) < constants[37]) {
                                BankNavigator.withdrawItem(constants[13], constants[12]);
                                BankNavigator.withdrawItem(constants[14], constants[12]);
                                BankNavigator.withdrawItem(constants[21], constants[12]);
                                BankNavigator.withdrawItem(constants[15], constants[12]);
                                BankNavigator.withdrawUntilInInventory(ItemIds.TABLE_2, constants[1]);
                                BankNavigator.withdrawItem(constants[27], constants[1]);
                                BankNavigator.withdrawItem(constants[19], constants[2]);
                                BankNavigator.withdrawItem(constants[23], constants[38]);
                            }

                            if (Skills.getLevel(Skill.AGILITY) >= constants[37]) {
                                BankNavigator.withdrawItem(constants[13], constants[12]);
                                BankNavigator.withdrawItem(constants[21], constants[12]);
                                BankNavigator.withdrawItem(constants[25], constants[12]);
                                BankNavigator.withdrawUntilInInventory(ItemIds.TABLE_2, constants[1]);
                                BankNavigator.withdrawItem(constants[27], constants[1]);
                                BankNavigator.withdrawItem(constants[19], constants[24]);
                                BankNavigator.withdrawItem(constants[23], constants[12]);
                            }

                        }
                    }
                }

            }

            if (hasRequiredItems()) {

                if (Inventory.contains(decodedStrings[constants[2]])) {
                    Inventory.getFirst(decodedStrings[constants[20]]).interact(decodedStrings[constants[22]]);
                }

                if (Inventory.contains(ItemIds.STAMINA_POTIONS) && Movement.getRunEnergy() < constants[39]) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(decodedStrings[constants[24]]);
                    Time.sleepTicks(constants[1]);
                }

                if (Combat.getMissingHealth() > constants[40]) {
                    if (Inventory.contains(constants[23])) {
                        Inventory.getFirst(constants[23]).interact(decodedStrings[constants[26]]);
                        Time.sleepTicks(constants[3]);
                    }
                }

                if (Movement.getRunEnergy() > constants[41] && !Movement.isRunEnabled()) {
                    Movement.toggleRun();
                }


                if (Skills.getLevel(Skill.AGILITY) < constants[42]) {

                    runLowCourse();

                }

                if ((BarrowsHelper.getVarpValue(constants[43]) < constants[44] || BarrowsHelper.getVarpValue(constants[45]) < constants[2])
                        && Skills.getLevel(Skill.AGILITY) >= constants[42] && Skills.getLevel(Skill.AGILITY) < constants[44]) {
                    runCourseStageTwo();
                }

                if (BarrowsHelper.getVarpValue(constants[43]) >= constants[44] && BarrowsHelper.getVarpValue(constants[45]) >= constants[2]) {

                    if (Skills.getLevel(Skill.AGILITY) >= constants[42] && Skills.getLevel(Skill.AGILITY) < constants[37]) {
                        runCourseStageTwo();

                    }

                    if (Skills.getLevel(Skill.AGILITY) >= constants[37] && Skills.getLevel(Skill.AGILITY) < constants[44]) {
                        runCourseStageThree();
                    }
                }

                if (Skills.getLevel(Skill.AGILITY) >= constants[44]) {
                    runCourseStageOne();
                }

            }
        }
    }

    private static void runLowCourse() {
        WorldArea firstObstacle = new WorldArea(constants[46], constants[48], constants[49], constants[24], constants[0]);
        WorldArea secondObstacle = new WorldArea(constants[46], constants[50], constants[49], constants[24], constants[1]);
        WorldArea thirdObstacle = new WorldArea(constants[51], constants[52], constants[53], constants[54], constants[3]);
        WorldArea fourthObstacle = new WorldArea(constants[55], constants[56], constants[24], constants[12], constants[3]);
        WorldArea fifthObstacle = new WorldArea(constants[57], constants[58], constants[49], constants[12], constants[0]);
        WorldArea startArea = new WorldArea(constants[59], constants[60], constants[12], constants[20], constants[0]);

        WorldArea endObstacle = new WorldArea(constants[46], constants[47], constants[61], constants[20], constants[0]);

        if (!firstArea.contains(Players.getLocal().getWorldLocation()) && !secondArea.contains(Players.getLocal().getWorldLocation()) && !thirdArea.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = decodedStrings[constants[12]];
            BarrowsHelper.walkToBarrows(exitPoint);
            Time.sleepTicks(constants[1]);
        }

        if ((firstArea.contains(Players.getLocal().getWorldLocation()) || secondArea.contains(Players.getLocal().getWorldLocation()) || thirdArea.contains(Players.getLocal().getWorldLocation())) && Players.getLocal().getAnimation() == constants[62] && !Players.getLocal().isMoving()) {

            if (endObstacle.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = decodedStrings[constants[49]];
                TileObjects.getNearest(decodedStrings[constants[63]]).interact(decodedStrings[constants[64]]);
                Time.sleepTicks(constants[3]);
            }

            if (firstObstacle.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = decodedStrings[constants[53]];
                TileObjects.getNearest(decodedStrings[constants[38]]).interact(decodedStrings[constants[65]]);
                Time.sleepTicks(constants[3]);
            }

            if (secondObstacle.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = decodedStrings[constants[66]];
                TileObjects.getNearest(decodedStrings[constants[54]]).interact(decodedStrings[constants[67]]);
                Time.sleepTicks(constants[3]);
            }

            if (thirdObstacle.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = decodedStrings[constants[40]];
                TileObjects.getNearest(decodedStrings[constants[68]]).interact(decodedStrings[constants[61]]);
                Time.sleepTicks(constants[2]);
            }

            if (fourthObstacle.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = decodedStrings[constants[69]];
                TileObjects.getNearest(decodedStrings[constants[70]]).interact(decodedStrings[constants[41]]);
                Time.sleepTicks(constants[17]);
            }

            if (fifthObstacle.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = decodedStrings[constants[71]];
                TileObjects.getNearest(decodedStrings[constants[72]]).interact(decodedStrings[constants[73]]);
                Time.sleepTicks(constants[10]);
            }

            if (startArea.contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = decodedStrings[constants[74]];
                TileObjects.getNearest(decodedStrings[constants[42]]).interact(decodedStrings[constants[75]]);
                Time.sleepTicks(constants[17]);
            }
        }
    }

    private static void runCourseStageTwo() {
        WorldArea startArea = new WorldArea(constants[76], constants[77], constants[78], constants[79], constants[1]);
        WorldArea startAreaExtended = new WorldArea(constants[76], constants[77], constants[78], constants[79], constants[3]);
        WorldArea startAreaFences = new WorldArea(constants[76], constants[77], constants[78], constants[79], constants[10]);

        WorldArea startArea2 = new WorldArea(constants[80], constants[81], constants[69], constants[64], constants[0]);

        WorldArea endObstacle = new WorldArea(constants[82], constants[81], constants[12], constants[64], constants[10]);

        WorldArea secondCourseStartArea = new WorldArea(constants[83], constants[84], constants[63], constants[49], constants[10]);

        WorldArea secondCourseSecondObstacle = new WorldArea(constants[85], constants[86], constants[26], constants[22], constants[1]);
        WorldArea secondCourseThirdObstacle = new WorldArea(constants[85], constants[87], constants[12], constants[24], constants[10]);
        WorldArea secondCourseFourthObstacle = new WorldArea(constants[88], constants[89], constants[75], constants[40], constants[10]);

        WorldArea secondCourseFifthObstacle = new WorldArea(constants[90], constants[91], constants[66], constants[64], constants[10]);
        WorldArea secondCourseSixObstacle = new WorldArea(constants[92], constants[93], constants[22], constants[26], constants[10]);

        WorldArea thirdObstacle = new WorldArea(constants[92], constants[94], constants[12], constants[22], constants[10]);


        if (!startArea2.contains(Players.getLocal().getWorldLocation()) && !startArea.contains(Players.getLocal().getWorldLocation()) && !startAreaExtended.contains(Players.getLocal().getWorldLocation()) && !startAreaFences.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = decodedStrings[constants[95]];
            if (Bank.isOpen()) {
                Bank.close();
            }
            if (Dialog.isOpen()) {
                Dialog.close();
            }

            Movement.walkTo(new WorldPoint(constants[96], constants[52], constants[0]));
            Time.sleepTicks(constants[1]);
        }


        if (Players.getLocal().getAnimation() == constants[62] && !Players.getLocal().isMoving()) {

            TileItem item = TileItems.getNearest(decodedStrings[constants[97]]);
            if (item != null && isOnLootArea()) {
                AccBuilderBarrows.status = decodedStrings[constants[98]];
                System.out.println(decodedStrings[constants[99]]);
                item.interact(decodedStrings[constants[100]]);
                Time.sleepTicks(constants[10]);
            }

            if (!isOnLootArea()) {

                if (startArea2.contains(Players.getLocal().getWorldLocation()) && !isOnLootArea()) {
                    AccBuilderBarrows.status = decodedStrings[constants[101]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);
                    TileObjects.getNearest(decodedStrings[constants[102]]).interact(decodedStrings[constants[103]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > agilityExperience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
                if (endObstacle.contains(Players.getLocal().getWorldLocation()) && !isOnLootArea()) {
                    AccBuilderBarrows.status = decodedStrings[constants[37]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(decodedStrings[constants[105]]).interact(decodedStrings[constants[106]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > agilityExperience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }


                if (secondCourseStartArea.contains(Players.getLocal().getWorldLocation()) && !isOnLootArea()) {
                    AccBuilderBarrows.status = decodedStrings[constants[107]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(decodedStrings[constants[108]]).interact(decodedStrings[constants[109]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > agilityExperience,
                            constants[104]);

                    Time.sleepTicks(constants[1]);
                }

                if (secondCourseSecondObstacle.contains(Players.getLocal().getWorldLocation()) && !isOnLootArea()) {
                    AccBuilderBarrows.status = decodedStrings[constants[110]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(decodedStrings[constants[111]]).interact(decodedStrings[constants[112]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > agilityExperience,
                            constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (secondCourseThirdObstacle.contains(Players.getLocal().getWorldLocation()) && !isOnLootArea()) {
                    AccBuilderBarrows.status = decodedStrings[constants[113]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(decodedStrings[constants[39]]).interact(decodedStrings[constants[7]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > agilityExperience,
                            constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (secondCourseFourthObstacle.contains(Players.getLocal().getWorldLocation()) && !isOnLootArea()) {
                    AccBuilderBarrows.status = decodedStrings[constants[114]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(constants[115]).interact(decodedStrings[constants[116]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > agilityExperience,
                            constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (secondCourseFifthObstacle.contains(Players.getLocal().getWorldLocation()) && !isOnLootArea()) {
                    AccBuilderBarrows.status = decodedStrings[constants[117]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(constants[118]).interact(decodedStrings[constants[119]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > agilityExperience,
                            constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (secondCourseSixObstacle.contains(Players.getLocal().getWorldLocation()) && !isOnLootArea()) {
                    AccBuilderBarrows.status = decodedStrings[constants[120]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(constants[121]).interact(decodedStrings[constants[122]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > agilityExperience,
                            constants[104]);
                    Time.sleepTicks(constants[1]);
                }

                if (thirdObstacle.contains(Players.getLocal().getWorldLocation()) && !isOnLootArea()) {
                    AccBuilderBarrows.status = decodedStrings[constants[123]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);

                    TileObjects.getNearest(decodedStrings[constants[124]]).interact(decodedStrings[constants[44]]);
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > agilityExperience,
                            constants[104]);
                    Time.sleepTicks(constants[1]);
                }


            }
        }
    }

    private static void runCourseStageOne() {
        WorldArea startAreaBefore = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[0]);
        WorldArea startArea = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[1]);
        WorldArea startAreaExtended = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[3]);
        WorldArea startAreaFences = new WorldArea(constants[162], constants[163], constants[111], constants[111], constants[10]);

        WorldArea secondCourseSecondObstacle = new WorldArea(constants[164], constants[133], constants[64], constants[12], constants[10]);
        WorldArea secondCourseThirdObstacle = new WorldArea(constants[165], constants[139], constants[38], constants[53], constants[3]);
        WorldArea secondCourseFourthObstacle = new WorldArea(constants[166], constants[134], constants[49], constants[26], constants[3]);
        WorldArea secondCourseFifthObstacle = new WorldArea(constants[167], constants[136], constants[70], constants[64], constants[10]);
        WorldArea secondCourseSixObstacle = new WorldArea(constants[168], constants[169], constants[54], constants[63], constants[3]);

        WorldPoint startPoint = new WorldPoint(constants[170], constants[171], constants[0]);

        if (Dialog.isOpen()) {
            Dialog.close();
        }

        if (!startAreaBefore.contains(Players.getLocal().getWorldLocation()) && !startArea.contains(Players.getLocal().getWorldLocation()) && !startAreaExtended.contains(Players.getLocal().getWorldLocation()) && !startAreaFences.contains(Players.getLocal().getWorldLocation())) {

            AccBuilderBarrows.status = decodedStrings[constants[172]];
            Movement.walkTo(startPoint);
            Time.sleepTicks(constants[1]);
        }

        if (startAreaBefore.contains(Players.getLocal().getWorldLocation())) {

            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) > constants[20]) {
                AccBuilderBarrows.status = decodedStrings[constants[173]];
                Movement.walkTo(startPoint);
                Time.sleepTicks(constants[1]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(startPoint) <= constants[20]) {
                AccBuilderBarrows.status = decodedStrings[constants[174]];
                int agilityExperience = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(decodedStrings[constants[175]]).interact(decodedStrings[constants[35]]);
                Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > agilityExperience, constants[104]);
                Time.sleepTicks(constants[1]);
            }
        }

        TileItem item = TileItems.getNearest(decodedStrings[constants[176]]);


        if (item != null && isOnLootArea()) {
            AccBuilderBarrows.status = decodedStrings[constants[177]];
            System.out.println(decodedStrings[constants[178]]);
            item.interact(decodedStrings[constants[179]]);
            Time.sleepTicks(constants[10]);
        }

        if (!isOnLootArea()) {

            if (secondCourseSecondObstacle.contains(Players.getLocal().getWorldLocation())) {
                TileObject firstObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[218]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[219], constants[220], constants[10])) <= constants[3]);
                if (firstObstacle != null) {
                    int experience = Skills.getExperience(Skill.AGILITY);
                    AccBuilderBarrows.status = decodedStrings[constants[180]];
                    firstObstacle.interact(decodedStrings[constants[79]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isOnLootArea()) return;

            if (secondCourseThirdObstacle.contains(Players.getLocal().getWorldLocation())) {
                TileObject secondObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[216]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[217], constants[128], constants[3])) <= constants[3]);
                if (secondObstacle != null) {
                    AccBuilderBarrows.status = decodedStrings[constants[181]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    secondObstacle.interact(decodedStrings[constants[182]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isOnLootArea()) return;

            if (secondCourseFourthObstacle.contains(Players.getLocal().getWorldLocation())) {
                TileObject thirdObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[213]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[214], constants[215], constants[3])) <= constants[3]);
                if (thirdObstacle != null) {
                    AccBuilderBarrows.status = decodedStrings[constants[183]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    thirdObstacle.interact(decodedStrings[constants[184]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isOnLootArea()) return;

            if (secondCourseFifthObstacle.contains(Players.getLocal().getWorldLocation())) {
                TileObject fourthObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[211]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[209], constants[212], constants[10])) <= constants[3]);
                if (fourthObstacle != null) {
                    AccBuilderBarrows.status = decodedStrings[constants[185]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    fourthObstacle.interact(decodedStrings[constants[186]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isOnLootArea()) return;

            if (secondCourseSixObstacle.contains(Players.getLocal().getWorldLocation())) {
                TileObject fifthObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[208]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[209], constants[210], constants[3])) <= constants[3]);
                if (fifthObstacle != null) {
                    AccBuilderBarrows.status = decodedStrings[constants[187]];
                    int experience = Skills.getExperience(Skill.AGILITY);
                    fifthObstacle.interact(decodedStrings[constants[188]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }
        }


    }

    private static void runCourseStageThree() {
        WorldArea startAreaBefore = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[0]);
        WorldArea startArea = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[1]);
        WorldArea startAreaExtended = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[3]);
        WorldArea startAreaFences = new WorldArea(constants[125], constants[126], constants[112], constants[107], constants[10]);
        WorldArea secondObstacleArea = new WorldArea(constants[127], constants[128], constants[49], constants[12], constants[3]);
        WorldArea thirdObstacleArea = new WorldArea(constants[129], constants[127], constants[49], constants[24], constants[3]);
        WorldArea fourthObstacleArea = new WorldArea(constants[130], constants[131], constants[63], constants[49], constants[3]);
        WorldArea fifthObstacleArea = new WorldArea(constants[132], constants[133], constants[12], constants[64], constants[10]);
        WorldArea sixthObstacleArea = new WorldArea(constants[134], constants[9], constants[49], constants[26], constants[3]);
        WorldArea seventhObstacleArea = new WorldArea(constants[135], constants[136], constants[68], constants[53], constants[10]);
        WorldArea eighthObstacleArea = new WorldArea(constants[137], constants[138], constants[63], constants[64], constants[3]);
        WorldPoint start = new WorldPoint(constants[137], constants[139], constants[0]);

        if (Dialog.isOpen()) {
            Dialog.close();
        }


        if (!startAreaBefore.contains(Players.getLocal().getWorldLocation()) && !startArea.contains(Players.getLocal().getWorldLocation()) && !startAreaExtended.contains(Players.getLocal().getWorldLocation()) && !startAreaFences.contains(Players.getLocal().getWorldLocation())) {
            AccBuilderBarrows.status = decodedStrings[constants[140]];
            Movement.walkTo(start);
            Time.sleepTicks(constants[1]);
        }


        if (startAreaBefore.contains(Players.getLocal().getWorldLocation())) {

            if (Players.getLocal().getWorldLocation().distanceTo(start) > constants[20]) {
                AccBuilderBarrows.status = decodedStrings[constants[6]];
                Movement.walkTo(start);
                Time.sleepTicks(constants[1]);
            }

            if (Players.getLocal().getWorldLocation().distanceTo(start) <= constants[20]) {
                AccBuilderBarrows.status = decodedStrings[constants[141]];
                int agilityExperience = Skills.getExperience(Skill.AGILITY);
                TileObjects.getNearest(decodedStrings[constants[142]]).interact(decodedStrings[constants[143]]);
                Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > agilityExperience, constants[104]);
                Time.sleepTicks(constants[1]);
            }
        }

        TileItem item = TileItems.getNearest(decodedStrings[constants[144]]);


        if (item != null && isOnLootArea()) {
            AccBuilderBarrows.status = decodedStrings[constants[145]];
            System.out.println(decodedStrings[constants[146]]);
            item.interact(decodedStrings[constants[147]]);
            Time.sleepTicks(constants[10]);
        }

        if (!isOnLootArea()) {

            if (secondObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject firstObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[233]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[234], constants[131], constants[3])) <= constants[3]);
                if (firstObstacle != null) {
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);
                    AccBuilderBarrows.status = decodedStrings[constants[148]];
                    firstObstacle.interact(decodedStrings[constants[149]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                    final int experience = agilityExperience;
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isOnLootArea()) return;

            if (thirdObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject firstObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[232]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[131], constants[225], constants[3])) <= constants[3]);
                if (firstObstacle != null) {
                    AccBuilderBarrows.status = decodedStrings[constants[150]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);
                    firstObstacle.interact(decodedStrings[constants[151]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                    final int experience = agilityExperience;
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isOnLootArea()) return;

            if (fourthObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject firstObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[230]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[139], constants[231], constants[3])) <= constants[3]);
                if (firstObstacle != null) {
                    AccBuilderBarrows.status = decodedStrings[constants[152]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);
                    firstObstacle.interact(decodedStrings[constants[153]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                    final int experience = agilityExperience;
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isOnLootArea()) return;

            if (fifthObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject firstObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[227]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[228], constants[229], constants[10])) <= constants[3]);
                if (firstObstacle != null) {
                    AccBuilderBarrows.status = decodedStrings[constants[154]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);
                    firstObstacle.interact(decodedStrings[constants[155]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                    final int experience = agilityExperience;
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isOnLootArea()) return;

            if (sixthObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject firstObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[226]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[9], constants[130], constants[3])) <= constants[3]);
                if (firstObstacle != null) {
                    AccBuilderBarrows.status = decodedStrings[constants[156]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);
                    firstObstacle.interact(decodedStrings[constants[157]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                    final int experience = agilityExperience;
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isOnLootArea()) return;

            if (seventhObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject firstObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[224]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[225], constants[215], constants[10])) <= constants[3]);
                if (firstObstacle != null) {
                    AccBuilderBarrows.status = decodedStrings[constants[158]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);
                    firstObstacle.interact(decodedStrings[constants[159]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));

                    final int experience = agilityExperience;
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);
                }
            }

            if (isOnLootArea()) return;


            if (eighthObstacleArea.contains(Players.getLocal().getWorldLocation())) {
                TileObject firstObstacle = TileObjects.getNearest(obj -> obj.getName().contains(decodedStrings[constants[221]]) && obj.getWorldLocation().distanceTo(new WorldPoint(constants[222], constants[223], constants[3])) <= constants[3]);
                if (firstObstacle != null) {
                    AccBuilderBarrows.status = decodedStrings[constants[160]];
                    int agilityExperience = Skills.getExperience(Skill.AGILITY);
                    firstObstacle.interact(decodedStrings[constants[161]]);
                    Time.sleepTicks(BarrowsHelper.randomBetween(constants[1], constants[3]));
                    final int experience = agilityExperience;
                    Time.sleepUntil(() -> Skills.getExperience(Skill.AGILITY) > experience, constants[104]);
                    Time.sleepTicks(constants[1]);

                }
            }


        }
    }


    @Override
    public String getName() {
        return decodedStrings[constants[203]];
    }

    private static boolean isOnLootArea() {

        WorldArea loot1 = new WorldArea(constants[80], constants[81], constants[69], constants[64], constants[0]);
        WorldArea loot2 = new WorldArea(constants[82], constants[81], constants[12], constants[64], constants[10]);
        WorldArea loot3 = new WorldArea(constants[83], constants[84], constants[63], constants[49], constants[10]);
        WorldArea loot4 = new WorldArea(constants[189], constants[190], constants[24], constants[2], constants[1]);
        WorldArea loot5 = new WorldArea(constants[85], constants[87], constants[12], constants[24], constants[10]);
        WorldArea loot6 = new WorldArea(constants[191], constants[192], constants[73], constants[38], constants[10]);
        WorldArea loot7 = new WorldArea(constants[90], constants[91], constants[66], constants[64], constants[10]);
        WorldArea loot8 = new WorldArea(constants[92], constants[93], constants[22], constants[26], constants[10]);
        WorldArea loot9 = new WorldArea(constants[92], constants[94], constants[12], constants[22], constants[10]);
        WorldArea loot10 = new WorldArea(constants[127], constants[128], constants[49], constants[12], constants[3]);
        WorldArea loot11 = new WorldArea(constants[129], constants[127], constants[49], constants[24], constants[3]);
        WorldArea loot12 = new WorldArea(constants[130], constants[131], constants[63], constants[49], constants[3]);
        WorldArea loot13 = new WorldArea(constants[132], constants[133], constants[12], constants[64], constants[10]);
        WorldArea loot14 = new WorldArea(constants[134], constants[9], constants[49], constants[26], constants[3]);
        WorldArea loot15 = new WorldArea(constants[135], constants[136], constants[68], constants[53], constants[10]);
        WorldArea loot16 = new WorldArea(constants[137], constants[138], constants[63], constants[64], constants[3]);
        WorldArea loot17 = new WorldArea(constants[164], constants[133], constants[64], constants[12], constants[10]);
        WorldArea loot18 = new WorldArea(constants[165], constants[139], constants[38], constants[53], constants[3]);
        WorldArea loot19 = new WorldArea(constants[166], constants[134], constants[49], constants[26], constants[3]);
        WorldArea loot20 = new WorldArea(constants[167], constants[136], constants[70], constants[64], constants[10]);
        WorldArea loot21 = new WorldArea(constants[168], constants[169], constants[54], constants[63], constants[3]);

        WorldArea[] lootAreas = new WorldArea[]{loot1, loot2, loot3, loot4, loot5, loot6, loot7, loot8, loot9, loot10, loot11, loot12, loot13, loot14, loot15, loot16, loot17, loot18, loot19, loot20, loot21};

        TileItem item = TileItems.getNearest(constants[193]);
        if (item != null) {
            System.out.println(decodedStrings[constants[194]]);
            for (int i = constants[0]; i < lootAreas.length; i++) {
                if ((lootAreas[i].contains(TileItems.getNearest(constants[193]).getWorldLocation())) && lootAreas[i].contains(Players.getLocal().getWorldLocation())) {
                    return constants[1] != 0;
                }
            }
        }

        return constants[0] != 0;
    }

    @Override
    public boolean needsRestock() {
        return (Skills.getLevel(Skill.AGILITY) >= constants[2]);
    }

    private static boolean hasRequiredItems() {
        if (Skills.getBoostedLevel(Skill.AGILITY) >= constants[37]) {
            return Inventory.contains(constants[13]) && Inventory.contains(constants[25]) && Inventory.contains(constants[23]) && (!Inventory.contains(item -> item.getName().contains(decodedStrings[constants[207]])) || Equipment.contains(item -> item.getName().contains(decodedStrings[constants[206]]))) && (!Inventory.contains(ItemIds.TABLE_2) || Equipment.contains(ItemIds.TABLE_2));
        } else {
            return Inventory.contains(constants[13]) && Inventory.contains(constants[15]) && Inventory.contains(constants[14]) && (!Inventory.contains(item -> item.getName().contains(decodedStrings[constants[205]])) || Equipment.contains(item -> item.getName().contains(decodedStrings[constants[204]]))) && (!Inventory.contains(ItemIds.TABLE_2) || Equipment.contains(ItemIds.TABLE_2));
        }
    }

    private static String decodeXorBase64(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder decoded = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = constants[0];
        for (char c : encoded.toCharArray()) {
            decoded.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return decoded.toString();
    }

    private static String decryptDesBase64(String base64Data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKey = new SecretKeySpec(Arrays.copyOf(keyBytes, constants[24]), "DES");

            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(constants[3], secretKey);

            byte[] decodedBytes = Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static String decryptAesBase64(String base64Data, String key) {
        try {
            MessageDigest digest = MessageDigest.getInstance("");
            byte[] keyBytes = digest.digest(key.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(keyBytes, "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(constants[3], secretKey);

            byte[] decodedBytes = Base64.getDecoder().decode(base64Data.getBytes(StandardCharsets.UTF_8));
            byte[] decryptedBytes = cipher.doFinal(decodedBytes);

            return new String(decryptedBytes, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isPositive(int value) {
        return value > 0;
    }

    private static boolean isLessThan(int a, int b) {
        return a < b;
    }

    private static boolean isGreaterThan(int a, int b) {
        return a > b;
    }

    private static boolean isAtMost(int a, int b) {
        return a <= b;
    }

    private static boolean isAtLeast(int a, int b) {
        return a >= b;
    }

    private static boolean isEqual(int a, int b) {
        return a == b;
    }

    private static boolean isNotNull(Object value) {
        return value != null;
    }

    // Numeric table shared by every member of this class (ids, coordinates, sizes, string slots)
    private static void initConstants() {
        constants = new int[239];
        constants[0] = " ".length() & ~" ".length();
        constants[1] = " ".length();
        constants[2] = 0x31 ^ 0x42 ^ (0x11 ^ 0x67);
        constants[3] = "  ".length();
        constants[4] = -(~0x300 & 0x7339) & (~0x200 & 0x7fbf);
        constants[5] = ~0x42 & 0xdc7;
        constants[6] = 0xa9 ^ 0x86 ^ (0xbc ^ 0xad);
        constants[7] = 0xa ^ 0x39;
        constants[8] = ~0x4200 & 0x4fb8;
        constants[9] = -(~0x5dc9 & 0x7fed) & (~0x5044 & 0x7fff);
        constants[10] = "   ".length();
        constants[11] = -(~0x4115 & 0x4957) & (~0x6014 & 0x7bdd);
        constants[12] = 49 + 4 - -68 + 32 ^ 57 + 131 - 80 + 39;
        constants[13] = -(~0x4406 & 0x64af) & (~0x10 & 0x3fff);
        constants[14] = ~0x40a3 & 0x5feb;
        constants[15] = ~0x6004 & 0x7f4d;
        constants[16] = -(~0x198c & 0x79ed) & (~0x1000 & 0x7f6d);
        constants[17] = 123 + 114 - 101 + 35 ^ 142 + 169 - 159 + 23;
        constants[18] = -(~0xc48 & 0x1c79) & (~0x101 & 0x3ffd);
        constants[19] = ~0x404 & 0x3555;
        constants[20] = 0x63 ^ 0x65;
        constants[21] = -(~0xc52 & 0x6cf7) & (~0x10 & 0x7ffe);
        constants[22] = 89 + 75 - 59 + 40 ^ 95 + 116 - 113 + 52;
        constants[23] = ~0x683e & 0x69bf;
        constants[24] = 0x78 ^ 0x70;
        constants[25] = -(~0x49a2 & 0x59f3) & (~0x308 & 0x5ffb);
        constants[26] = 0xb8 ^ 0xb1;
        constants[27] = ~0x525 & 0x57bf;
        constants[28] = ~0x50ab & 0x7eff;
        constants[29] = ~0x4080 & 0x6ed0;
        constants[30] = ~0x31 & 0x2e7f;
        constants[31] = ~0x4193 & 0x6fdf;
        constants[32] = -(~9 & 0x110f) & (~8 & 0x3f5f);
        constants[33] = ~0x31 & 0x2e7b;
        constants[34] = -(~0x44b4 & 0x45b7) & (~0x403c & 0x6ffe);
        constants[35] = 176 + 110 - 265 + 219 ^ 113 + 19 - 119 + 155;
        constants[36] = -(151 + 166 - 160 + 20) & (~0x40 & 0x4ffb);
        constants[37] = 0xef ^ 0xc7;
        constants[38] = 0xb2 ^ 0xbd;
        constants[39] = 0xac ^ 0x9e;
        constants[40] = 0x8b ^ 0x9f;
        constants[41] = 0xba ^ 0xa3;
        constants[42] = 0xb1 ^ 0x99 ^ (0xa6 ^ 0x90);
        constants[43] = -(~0x2ae & 0x6ebf) & (~0x1201 & 0x7f3f);
        constants[44] = 0x9a ^ 0xa8 ^ (0x60 ^ 0x6e);
        constants[45] = ~0x1484 & 0x15b7;
        constants[46] = ~0x520a & 0x5baf;
        constants[47] = ~0x280 & 0xfeb;
        constants[48] = ~0x294 & 0xff4;
        constants[49] = 106 + 44 - 93 + 131 ^ 34 + 114 - 94 + 129;
        constants[50] = -(~0xc14 & 0x6e17) & (~0x80 & 0x6fdf);
        constants[51] = -(~0x1b0a & 0x5b5f) & (~0x608 & 0x4ffd);
        constants[52] = -(~0x1856 & 0x78ff) & (~0x1200 & 0x7fff);
        constants[53] = 0x68 ^ 0x66;
        constants[54] = 0x31 ^ 0x23;
        constants[55] = ~0x664c & 0x6fff;
        constants[56] = ~0x1007 & 0x1d5f;
        constants[57] = ~0x7649 & 0x7ffb;
        constants[58] = -(~0x190 & 0x43b7) & (~0x3080 & 0x7fff);
        constants[59] = -(~0x1f0 & 0x35f3) & (~4 & 0x3db7);
        constants[60] = ~0x7298 & 0x7ffb;
        constants[61] = 136 + 140 - 132 + 29 ^ 164 + 126 - 175 + 72;
        constants[62] = -" ".length();
        constants[63] = 0xa2 ^ 0xae;
        constants[64] = 58 + 36 - 16 + 109 ^ 77 + 75 - 135 + 165;
        constants[65] = 0x1f ^ 0xf;
        constants[66] = 0x4c ^ 0x5d;
        constants[67] = 0xcf ^ 0xae ^ (0x2b ^ 0x59);
        constants[68] = 0x74 ^ 0x5d ^ (0xa6 ^ 0x9a);
        constants[69] = 0x63 ^ 0x74;
        constants[70] = 123 + 24 - 108 + 182 ^ 188 + 137 - 268 + 140;
        constants[71] = 0xa0 ^ 0xba;
        constants[72] = 0xaf ^ 0xb4;
        constants[73] = 0x92 ^ 0x8e ^ (0x61 ^ 0x4b) & ~(0x8a ^ 0xa0);
        constants[74] = 0x7d ^ 0x60;
        constants[75] = 0xf5 ^ 0xbe ^ (0x25 ^ 0x71);
        constants[76] = ~0x3a0 & 0xfff;
        constants[77] = ~0x32a9 & 0x3fbf;
        constants[78] = (0xe1 ^ 0xb8) + (21 + 65 - 78 + 124) - (0x26 ^ 0x55) + (0x74 ^ 0x6b);
        constants[79] = 0 ^ 0x5e;
        constants[80] = -(~0x4004 & 0x736d) & (~4 & 0x3fff);
        constants[81] = ~0x226 & 0xf77;
        constants[82] = ~0x5042 & 0x5cce;
        constants[83] = -(~0x26ca & 0x66cb) & (~0x3180 & 0x7dfe);
        constants[84] = ~0x122b & 0x1f7f;
        constants[85] = -(~0x5424 & 0x57a5) & (~0x3000 & 0x3ff6);
        constants[86] = ~0x520a & 0x5f5f;
        constants[87] = ~0x32b0 & 0x3ff9;
        constants[88] = ~0x5190 & 0x5dfb;
        constants[89] = -(~0x2110 & 0x7199) & (~0x201 & 0x5fbf);
        constants[90] = ~0x4224 & 0x4eb5;
        constants[91] = -(~0x4955 & 0x79f5) & (~0x4200 & 0x7fdf);
        constants[92] = ~0x100c & 0x1cae;
        constants[93] = ~0x5030 & 0x5d7a;
        constants[94] = -(~0x4d22 & 0x5faf) & (~0x6020 & 0x7ffe);
        constants[95] = 0x80 ^ 0xa0;
        constants[96] = -(~0x1191 & 0x51b3) & (~0x3304 & 0x7fbd);
        constants[97] = 0x74 ^ 0x55;
        constants[98] = 0x6b ^ 0x59 ^ (0xa2 ^ 0xb2);
        constants[99] = 0x26 ^ 5;
        constants[100] = 0x20 ^ 4;
        constants[101] = "  ".length() ^ (0x65 ^ 0x42);
        constants[102] = 0x2b ^ 0xd;
        constants[103] = 18 + 35 - -11 + 73 ^ 53 + 80 - 46 + 87;
        constants[104] = -(~0x1423 & 0x5667) & (~0x1880 & 0x7bf7);
        constants[105] = 29 + 21 - -62 + 22 ^ 150 + 32 - 67 + 60;
        constants[106] = 173 + 155 - 240 + 90 ^ 111 + 106 - 113 + 48;
        constants[107] = 0x33 ^ 0x18;
        constants[108] = 0x80 ^ 0xac;
        constants[109] = 0xb1 ^ 0x9c;
        constants[110] = 0x27 ^ 9;
        constants[111] = 0x3e ^ 0x11;
        constants[112] = 0x12 ^ 0x63 ^ (0x4f ^ 0xe);
        constants[113] = 38 + 113 - 110 + 101 ^ 102 + 102 - 104 + 91;
        constants[114] = 0xf4 ^ 0xc0;
        constants[115] = ~0x4205 & 0x7bf7;
        constants[116] = 0x32 ^ 0x1d ^ (0x98 ^ 0x82);
        constants[117] = 0x4d ^ 0x7b;
        constants[118] = -" ".length() & (~0x4200 & 0x7bf3);
        constants[119] = 0x6a ^ 0x5d;
        constants[120] = 0x3b ^ 3;
        constants[121] = ~0x209 & 0x3bfd;
        constants[122] = 0xa8 ^ 0x91;
        constants[123] = 0x6f ^ 0x55;
        constants[124] = 0x6d ^ 0x56;
        constants[125] = ~0x3270 & 0x3fff;
        constants[126] = ~0x5225 & 0x5faf;
        constants[127] = ~0x3051 & 0x3dff;
        constants[128] = ~0x521c & 0x5fbe;
        constants[129] = -(~0x4a2 & 0x76f3) & (~0 & 0x7ff7);
        constants[130] = ~0x1220 & 0x1fbb;
        constants[131] = ~0x2004 & 0x2dad;
        constants[132] = ~0x2b & 0xdbb;
        constants[133] = ~0x420c & 0x4fad;
        constants[134] = ~0x2204 & 0x2f97;
        constants[135] = -(~0x4b00 & 0x7b61) & (~0 & 0x3dfd);
        constants[136] = ~0x1044 & 0x1dcf;
        constants[137] = -(~0x80c & 0x3a0e) & (~0x4044 & 0x7ff7);
        constants[138] = -(~0x510 & 0x473f) & (~0x2000 & 0x6fbf);
        constants[139] = ~0x5060 & 0x5dfe;
        constants[140] = 0x87 ^ 0xba;
        constants[141] = 0x91 ^ 0xae;
        constants[142] = (2 ^ 0x4c) & ~(0xd9 ^ 0x97) ^ (0xc8 ^ 0x88);
        constants[143] = 3 ^ 0x52 ^ (0x8a ^ 0x9a);
        constants[144] = 0xea ^ 0xa8;
        constants[145] = 0x62 ^ 0x21;
        constants[146] = 120 + 35 - 127 + 105 ^ 191 + 33 - 137 + 106;
        constants[147] = 34 + 183 - 47 + 53 ^ 86 + 106 - 166 + 128;
        constants[148] = 123 + 112 - 54 + 17 ^ 111 + 84 - 146 + 79;
        constants[149] = 0x49 ^ 0xe;
        constants[150] = 0xd4 ^ 0x9c;
        constants[151] = 0xcd ^ 0x84;
        constants[152] = 0x27 ^ 0x6d;
        constants[153] = 0x7b ^ 0x30;
        constants[154] = 0x2c ^ 0x32 ^ (0x15 ^ 0x47);
        constants[155] = 0xcd ^ 0xc5 ^ (0x29 ^ 0x6c);
        constants[156] = 0xd8 ^ 0x96;
        constants[157] = 0xe5 ^ 0xaa;
        constants[158] = 0xe2 ^ 0xa4 ^ (0x1f ^ 9);
        constants[159] = 0xed ^ 0xbc;
        constants[160] = 0x68 ^ 0x3a;
        constants[161] = 0x44 ^ 0x4d ^ (0xcb ^ 0x91);
        constants[162] = ~0x580 & 0xfff;
        constants[163] = -(~0xc4a & 0x1ccb) & (~0x4000 & 0x5dfe);
        constants[164] = ~0x1420 & 0x1ebf;
        constants[165] = -(~0x4e1c & 0x7e5d) & (~0x4010 & 0x7add);
        constants[166] = -(~0x80 & 0x71ed) & (~0 & 0x7bff);
        constants[167] = ~0x1522 & 0x1fab;
        constants[168] = ~0x43 & 0xac3;
        constants[169] = -(~0x108 & 0x637b) & (~0x100c & 0x7fff);
        constants[170] = ~0x4454 & 0x4efd;
        constants[171] = ~0x105d & 0x1dfd;
        constants[172] = 0x53 ^ 7;
        constants[173] = 0x16 ^ 0x43;
        constants[174] = 0x7c ^ 0x2a;
        constants[175] = 0xc ^ 0x5b;
        constants[176] = 0xd1 ^ 0x88;
        constants[177] = 0x17 ^ 0x4d;
        constants[178] = 0x5c ^ 0xe ^ (0x1e ^ 0x17);
        constants[179] = 0x19 ^ 0x45;
        constants[180] = 0x3b ^ 0x66;
        constants[181] = 0xd6 ^ 0x81 ^ (0x51 ^ 0x59);
        constants[182] = 0xa6 ^ 0xc6;
        constants[183] = 0x36 ^ 0x78 ^ (0x6a ^ 0x45);
        constants[184] = 0xfd ^ 0x9f;
        constants[185] = 0xbd ^ 0xb5 ^ (0x19 ^ 0x72);
        constants[186] = 0x21 ^ 0x45;
        constants[187] = 0x97 ^ 0xad ^ (0x6f ^ 0x30);
        constants[188] = 0x5d ^ 0x3b;
        constants[189] = ~0x6300 & 0x6f77;
        constants[190] = ~0x28 & 0xd7e;
        constants[191] = ~0x3210 & 0x3e7e;
        constants[192] = ~0x5244 & 0x5f7f;
        constants[193] = ~0x1026 & 0x3e6f;
        constants[194] = 0x1c ^ 0x7b;
        constants[195] = -(~0x1d8c & 0x3f8f) & (~0x4000 & 0x777e);
        constants[196] = ~0x1617 & 0x77bf;
        constants[197] = -(~0x2b80 & 0x6bbc) & (~0x2800 & 0x6bbf);
        constants[198] = -(~0x356 & 0x7f5f) & (~1 & 0x7fbf);
        constants[199] = -(~0x6022 & 0x7823) & (~0x60 & 0x1ffe);
        constants[200] = ~0x4c09 & 0x6eff;
        constants[201] = -(~0x708d & 0x71bf) & (~0x4000 & 0x6ffb);
        constants[202] = -(~0x2610 & 0x3691) & (~0x200 & 0x77de);
        constants[203] = 0x68 ^ 0x4d ^ (0xdf ^ 0x92);
        constants[204] = 0x48 ^ 0x21;
        constants[205] = 0x5b ^ 2 ^ (0x1f ^ 0x2c);
        constants[206] = 0xe9 ^ 0x82;
        constants[207] = 0xa5 ^ 0x85 ^ (0x11 ^ 0x5d);
        constants[208] = 0xad ^ 0xc0;
        constants[209] = ~0x2020 & 0x2aaf;
        constants[210] = ~0x72 & 0xdfb;
        constants[211] = 7 + 47 - -135 + 7 ^ 152 + 5 - 10 + 23;
        constants[212] = -(0xee ^ 0xbf) & (~0x22 & 0xdff);
        constants[213] = 25 + 162 - 33 + 99 ^ 79 + 135 - 172 + 104;
        constants[214] = ~0x5160 & 0x5bf7;
        constants[215] = -(~0x4282 & 0x62eb) & (~0x1201 & 0x3ffd);
        constants[216] = 0x49 ^ 0x39;
        constants[217] = -(~0x1a14 & 0x3b76) & (~0 & 0x2bf7);
        constants[218] = 34 + 19 - -39 + 89 ^ 142 + 154 - 217 + 117;
        constants[219] = -(~0x1500 & 0x7543) & (~0x1118 & 0x7bfb);
        constants[220] = -(~0xc64 & 0x1e6d) & (~0x6002 & 0x7faf);
        constants[221] = 0x29 ^ 0x5b;
        constants[222] = -(~0x9a5 & 0x7ba7) & (~8 & 0x7fbf);
        constants[223] = -(0x48 ^ 0x2b) & (~0x1001 & 0x1dff);
        constants[224] = 0x1d ^ 0x6e;
        constants[225] = -(~0x2188 & 0x73d9) & (~0x2000 & 0x7fff);
        constants[226] = 0xb ^ 0x7f;
        constants[227] = 0xe9 ^ 0x9c;
        constants[228] = ~0x6208 & 0x6f9e;
        constants[229] = ~0x2251 & 0x2ff5;
        constants[230] = 163 + 189 - 229 + 77 ^ 147 + 132 - 141 + 52;
        constants[231] = ~0x6044 & 0x6def;
        constants[232] = 0xa ^ 0x7d;
        constants[233] = 0xbb ^ 0xc3;
        constants[234] = -(~0xc70 & 0x6e75) & (~8 & 0x6fbd);
        constants[235] = -(~0x188a & 0x7adb) & (~8 & 0x6bfc);
        constants[236] = -(~0x294d & 0x7f5f) & (~0x2040 & 0x7ffb);
        constants[237] = -(~0x128 & 0x312b) & (~0x280 & 0x3fef);
        constants[238] = 0xe1 ^ 0xac ^ (0x55 ^ 0x61);

    }

    private static void initStrings() {
        decodedStrings = new String[constants[238]];
        decodedStrings[constants[0]] = decryptAesBase64("", "");
        decodedStrings[constants[1]] = decodeXorBase64("", "");
        decodedStrings[constants[3]] = decryptAesBase64("", "");
        decodedStrings[constants[10]] = decryptAesBase64("", "");
        decodedStrings[constants[17]] = decryptAesBase64("", "");
        decodedStrings[constants[2]] = decryptAesBase64("", "");
        decodedStrings[constants[20]] = decryptAesBase64("", "");
        decodedStrings[constants[22]] = decryptAesBase64("", "");
        decodedStrings[constants[24]] = decryptDesBase64("", "");
        decodedStrings[constants[26]] = decryptDesBase64("", "");
        decodedStrings[constants[12]] = decryptDesBase64("", "");
        decodedStrings[constants[49]] = decryptAesBase64("", "");
        decodedStrings[constants[63]] = decryptDesBase64("", "");
        decodedStrings[constants[64]] = decryptDesBase64("", "");
        decodedStrings[constants[53]] = decryptAesBase64("", "");
        decodedStrings[constants[38]] = decodeXorBase64("", "");
        decodedStrings[constants[65]] = decodeXorBase64("", "");
        decodedStrings[constants[66]] = decodeXorBase64("", "");
        decodedStrings[constants[54]] = decodeXorBase64("", "");
        decodedStrings[constants[67]] = decryptAesBase64("", "");
        decodedStrings[constants[40]] = decryptDesBase64("", "");
        decodedStrings[constants[68]] = decodeXorBase64("", "");
        decodedStrings[constants[61]] = decodeXorBase64("", "");
        decodedStrings[constants[69]] = decryptDesBase64("", "");
        decodedStrings[constants[70]] = decryptAesBase64("", "");
        decodedStrings[constants[41]] = decryptDesBase64("", "");
        decodedStrings[constants[71]] = decodeXorBase64("", "");
        decodedStrings[constants[72]] = decodeXorBase64("", "");
        decodedStrings[constants[73]] = decryptDesBase64("", "");
        decodedStrings[constants[74]] = decodeXorBase64("", "");
        decodedStrings[constants[42]] = decodeXorBase64("", "");
        decodedStrings[constants[75]] = decryptDesBase64("", "");
        decodedStrings[constants[95]] = decodeXorBase64("", "");
        decodedStrings[constants[97]] = decodeXorBase64("", "");
        decodedStrings[constants[98]] = decryptAesBase64("", "");
        decodedStrings[constants[99]] = decryptDesBase64("", "");
        decodedStrings[constants[100]] = decryptDesBase64("", "");
        decodedStrings[constants[101]] = decryptDesBase64("", "");
        decodedStrings[constants[102]] = decryptAesBase64("", "");
        decodedStrings[constants[103]] = decryptAesBase64("", "");
        decodedStrings[constants[37]] = decryptAesBase64("", "");
        decodedStrings[constants[105]] = decodeXorBase64("", "");
        decodedStrings[constants[106]] = decodeXorBase64("", "");
        decodedStrings[constants[107]] = decryptDesBase64("", "");
        decodedStrings[constants[108]] = decryptAesBase64("", "");
        decodedStrings[constants[109]] = decryptAesBase64("", "");
        decodedStrings[constants[110]] = decodeXorBase64("", "");
        decodedStrings[constants[111]] = decryptDesBase64("", "");
        decodedStrings[constants[112]] = decryptDesBase64("", "");
        decodedStrings[constants[113]] = decryptAesBase64("", "");
        decodedStrings[constants[39]] = decryptDesBase64("", "");
        decodedStrings[constants[7]] = decryptDesBase64("", "");
        decodedStrings[constants[114]] = decodeXorBase64("", "");
        decodedStrings[constants[116]] = decodeXorBase64("", "");
        decodedStrings[constants[117]] = decryptAesBase64("", "");
        decodedStrings[constants[119]] = decryptDesBase64("", "");
        decodedStrings[constants[120]] = decryptAesBase64("", "");
        decodedStrings[constants[122]] = decryptAesBase64("", "");
        decodedStrings[constants[123]] = decodeXorBase64("", "");
        decodedStrings[constants[124]] = decodeXorBase64("", "");
        decodedStrings[constants[44]] = decryptDesBase64("", "");
        decodedStrings[constants[140]] = decodeXorBase64("", "");
        decodedStrings[constants[6]] = decodeXorBase64("", "");
        decodedStrings[constants[141]] = decodeXorBase64("", "");
        decodedStrings[constants[142]] = decryptAesBase64("", "");
        decodedStrings[constants[143]] = decryptAesBase64("", "");
        decodedStrings[constants[144]] = decodeXorBase64("", "");
        decodedStrings[constants[145]] = decryptDesBase64("", "");
        decodedStrings[constants[146]] = decryptAesBase64("", "");
        decodedStrings[constants[147]] = decryptDesBase64("", "");
        decodedStrings[constants[148]] = decryptDesBase64("", "");
        decodedStrings[constants[149]] = decryptDesBase64("", "");
        decodedStrings[constants[150]] = decryptAesBase64("", "");
        decodedStrings[constants[151]] = decodeXorBase64("", "");
        decodedStrings[constants[152]] = decryptAesBase64("", "");
        decodedStrings[constants[153]] = decryptDesBase64("", "");
        decodedStrings[constants[154]] = decodeXorBase64("", "");
        decodedStrings[constants[155]] = decodeXorBase64("", "");
        decodedStrings[constants[156]] = decryptAesBase64("", "");
        decodedStrings[constants[157]] = decodeXorBase64("", "");
        decodedStrings[constants[158]] = decodeXorBase64("", "");
        decodedStrings[constants[159]] = decodeXorBase64("", "");
        decodedStrings[constants[160]] = decryptAesBase64("", "");
        decodedStrings[constants[161]] = decryptAesBase64("", "");
        decodedStrings[constants[172]] = decodeXorBase64("", "");
        decodedStrings[constants[173]] = decryptAesBase64("", "");
        decodedStrings[constants[174]] = decryptAesBase64("", "");
        decodedStrings[constants[175]] = decodeXorBase64("", "");
        decodedStrings[constants[35]] = decodeXorBase64("", "");
        decodedStrings[constants[176]] = decryptAesBase64("", "");
        decodedStrings[constants[177]] = decodeXorBase64("", "");
        decodedStrings[constants[178]] = decodeXorBase64("", "");
        decodedStrings[constants[179]] = decodeXorBase64("", "");
        decodedStrings[constants[180]] = decryptAesBase64("", "");
        decodedStrings[constants[79]] = decryptDesBase64("", "");
        decodedStrings[constants[181]] = decryptAesBase64("", "");
        decodedStrings[constants[182]] = decodeXorBase64("", "");
        decodedStrings[constants[183]] = decryptAesBase64("", "");
        decodedStrings[constants[184]] = decryptAesBase64("", "");
        decodedStrings[constants[185]] = decodeXorBase64("", "");
        decodedStrings[constants[186]] = decryptAesBase64("", "");
        decodedStrings[constants[187]] = decryptAesBase64("", "");
        decodedStrings[constants[188]] = decryptDesBase64("", "");
        decodedStrings[constants[194]] = decryptDesBase64("", "");
        decodedStrings[constants[203]] = decryptDesBase64("", "");
        decodedStrings[constants[204]] = decodeXorBase64("", "");
        decodedStrings[constants[205]] = decryptAesBase64("", "");
        decodedStrings[constants[206]] = decryptAesBase64("", "");
        decodedStrings[constants[207]] = decryptAesBase64("", "");
        decodedStrings[constants[208]] = decodeXorBase64("", "");
        decodedStrings[constants[211]] = decryptDesBase64("", "");
        decodedStrings[constants[213]] = decryptAesBase64("", "");
        decodedStrings[constants[216]] = decryptAesBase64("", "");
        decodedStrings[constants[218]] = decryptAesBase64("", "");
        decodedStrings[constants[221]] = decryptDesBase64("", "");
        decodedStrings[constants[224]] = decodeXorBase64("", "");
        decodedStrings[constants[226]] = decryptAesBase64("", "");
        decodedStrings[constants[227]] = decryptDesBase64("", "");
        decodedStrings[constants[230]] = decryptAesBase64("", "");
        decodedStrings[constants[232]] = decryptDesBase64("", "");
        decodedStrings[constants[233]] = decryptAesBase64("", "");
    }
}
