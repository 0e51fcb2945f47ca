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
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileItems;
import net.unethicalite.api.game.Combat;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;
import net.unethicalite.api.quests.QuestVarbits;

public class BarrowsSetup implements BankTask
{

    @Override
    public boolean needsRestock()
    {
        return Skills.getLevel(Skill.RANGED) >= 50;
    }

    public static boolean planPending;
    public static List<ItemStats> itemStats;

    private static boolean hasRequiredGear()
    {
        if (Skills.getLevel(Skill.RANGED) >= 50
                && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
            .getId()) == 240
                && Skills.getLevel(Skill.DEFENCE) >= 40)
        {
            return (Inventory.contains(2493) || Equipment.contains(2493))
                    && (Inventory.contains(2499) || Equipment.contains(2499))
                    && (Inventory.contains(1169) || Equipment.contains(1169))
                    && (Inventory.contains(11126) || Equipment.contains(11126))
                    && (Inventory.contains(810) || Equipment.contains(810))
                    && (Inventory.contains(10499) || Equipment.contains(10499))
                    && Inventory.contains(379);
        }
        if (Skills.getLevel(Skill.RANGED) >= 50
                && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
            .getId()) == 240
                && Skills.getLevel(Skill.DEFENCE) < 40)
        {
            return (Inventory.contains(2493) || Equipment.contains(2493))
                    && (Inventory.contains(1129) || Equipment.contains(1129))
                    && (Inventory.contains(1169) || Equipment.contains(1169))
                    && (Inventory.contains(11126) || Equipment.contains(11126))
                    && (Inventory.contains(810) || Equipment.contains(810))
                    && (Inventory.contains(10499) || Equipment.contains(10499))
                    && Inventory.contains(379);

        }
        if (Skills.getLevel(Skill.RANGED) >= 30
            && Skills.getLevel(Skill.RANGED) < 50)
        {
            return (Inventory.contains(1095) || Equipment.contains(1095))
                    && (Inventory.contains(1129) || Equipment.contains(1129))
                    && (Inventory.contains(1169) || Equipment.contains(1169))
                    && (Inventory.contains(11126) || Equipment.contains(11126))
                    && (Inventory.contains(809) || Equipment.contains(809))
                    && Inventory.contains(379);
        }

        return (Inventory.contains(1095) || Equipment.contains(1095))
                && (Inventory.contains(1129) || Equipment.contains(1129))
                && (Inventory.contains(1169) || Equipment.contains(1169))
                && (Inventory.contains(11126) || Equipment.contains(11126))
                && (Inventory.contains(882) || Equipment.contains(882))
                && (Inventory.contains(841) || Equipment.contains(841))
                && (Inventory.contains(843) || Equipment.contains(843))
            && (Inventory.contains(849) || Equipment.contains(849))
            && (Inventory.contains(809) || Equipment.contains(809))
            && Inventory.contains(379);
    }

    private static void equipGear()
    {

        if ((Equipment.contains(807) || Equipment.contains(8880)
                || Equipment.contains(809)
                || Equipment.contains(810)
                || Equipment.contains(item -> item.getName().contains(strings[21])))
                && Combat.getAttackStyle() != Combat.AttackStyle.SECOND)
        {
            Combat.setAttackStyle(Combat.AttackStyle.SECOND);
        }

        if (Skills.getLevel(Skill.RANGED) < 30)
        {
            if (Inventory.contains(807))
            {
                Inventory.getFirst(807).interact(strings[6]);
            }

            if (Inventory.contains(841)
                    && Skills.getLevel(Skill.RANGED) < 5)
            {
                BarrowsHelper.handleInventoryItems(841);
            }

            if (Inventory.contains(843) && Skills.getLevel(Skill.RANGED) >= 5
                    && Skills.getLevel(Skill.RANGED) < 20)
            {
                BarrowsHelper.handleInventoryItems(843);
            }
            if (Inventory.contains(849) && Skills.getLevel(Skill.RANGED) >= 20)
            {
                BarrowsHelper.handleInventoryItems(849);
            }

            if (Inventory.contains(882))
            {
                BarrowsHelper.handleInventoryItems(882);
            }
        }

        if (Skills.getLevel(Skill.RANGED) >= 20)
        {
            if (Inventory.contains(1169))
            {
                Inventory.getFirst(1169).interact(strings[7]);
            }
        }

        if (Skills.getLevel(Skill.RANGED) >= 30)
        {
            if (Inventory.contains(8880))
            {
                Inventory.getFirst(8880).interact(strings[8]);
            }
            if (Inventory.contains(8882))
            {
                Inventory.getFirst(8882).interact(strings[9]);
            }

            if (Inventory.contains(809))
            {
                Inventory.getFirst(809).interact(strings[10]);
            }
        }

        if (Skills.getLevel(Skill.DEFENCE) < 40)
        {
            if (Inventory.contains(1129))
            {
                Inventory.getFirst(1129).interact(strings[11]);
            }
        }

        if (Skills.getLevel(Skill.RANGED) < 50)
        {
            if (Inventory.contains(1095))
            {
                Inventory.getFirst(1095).interact(strings[12]);
            }
        }

        if (Inventory.contains(11126))
        {
            Inventory.getFirst(11126).interact(strings[13]);
        }

        if (Inventory.contains(1704))
        {
            Inventory.getFirst(1704).interact(strings[14]);
        }

        if (Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM.getId()) == 240)
        {
            if (Inventory.contains(10499) && !Equipment.contains(10499))
            {
                Inventory.getFirst(10499).interact(strings[15]);
            }

            if (Skills.getLevel(Skill.RANGED) >= 50
                    && Inventory.contains(2493)
                    && !Equipment.contains(2493))
            {
                Inventory.getFirst(2493).interact(strings[16]);
            }

            if (Skills.getLevel(Skill.RANGED) >= 50 && Skills.getLevel(Skill.DEFENCE) >= 40)
            {
                if (Inventory.contains(2499) && !Equipment.contains(2499))
                {
                    Inventory.getFirst(2499).interact(strings[17]);
                }
            }

            if (Skills.getLevel(Skill.RANGED) >= 50
                    && Inventory.contains(810))
            {
                Inventory.getFirst(810).interact(strings[18]);
            }
        }
    }

    public static void runTask()
    {
        if (planPending)
        {
            AccBuilderBarrows.status = strings[0];
            BankPlanner.plan(itemStats);

            if (itemStats.size() < 1)
            {
                System.out.println(strings[1]);
                planPending = false;
            }
        }

        if (!planPending)
        {
            if (!hasRequiredGear())
            {
                BankLocation bankLocation = BankLocation.getNearest();
                if (bankLocation != null
                        && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderBarrows.status = strings[2];
                    BankNavigator.walkToBank(bankLocation);
                }

                if (bankLocation != null
                        && bankLocation.getArea().contains(Players.getLocal().getWorldLocation()))
                {
                    AccBuilderBarrows.status = strings[3];
                    if (!Bank.isOpen())
                    {
                        BankNavigator.openNearestBank();
                        Time.sleepUntil(Bank::isOpen, 5000);
                        Time.sleepTicks(3);
                    }

                    if (Bank.isOpen())
                    {
                        if (Inventory.getAll().size() > 0)
                        {
                            Bank.depositInventory();
                            Time.sleepTicks(5);
                        }
                        if (Equipment.getAll().size() > 0)
                        {
                            Bank.depositEquipment();
                            Time.sleepTicks(2);
                        }

                        if (!bankHasRequiredGear())
                        {
                            collectBankItems();
                            System.out.println(strings[4]);
                            planPending = true;
                            return;
                        }

                        if (Skills.getLevel(Skill.RANGED) >= 50)
                        {
                            BankNavigator.withdrawItem(10499, 1);
                            BankNavigator.withdrawItem(2493, 1);
                            BankNavigator.withdrawItem(2499, 1);
                            Bank.withdrawAll(810, Bank.WithdrawMode.ITEM);
                        }
                        if (Skills.getLevel(Skill.RANGED) < 50)
                        {
                            BankNavigator.withdrawItem(841, 1);
                            BankNavigator.withdrawItem(843, 1);
                            BankNavigator.withdrawItem(849, 1);
                            Bank.withdrawAll(882, Bank.WithdrawMode.ITEM);

                            Time.sleepTicks(1);

                            Bank.withdrawAll(809, Bank.WithdrawMode.ITEM);

                            Time.sleepTicks(1);

                            BankNavigator.withdrawItem(1095, 1);
                        }
                        BankNavigator.withdrawItem(1169, 1);
                        BankNavigator.withdrawItem(1129, 1);
                        BankNavigator.withdrawItem(11126, 1);
                        BankNavigator.withdrawItem(1704, 1);
                        BankNavigator.withdrawItem(12625, 1);
                        BankNavigator.withdrawItem(8009, 10);
                        BankNavigator.withdrawItem(8010, 10);

                        BankNavigator.withdrawItem(379, Inventory.getFreeSlots());
                    }
                }
            }

            if (hasRequiredGear())
            {
                equipGear();
                if (Skills.getLevel(Skill.RANGED) < 30)
                {
                    MagicBankingTask.walkToTargetAreaAndAttack();
                }

                if (Skills.getLevel(Skill.RANGED) >= 30)
                {

                    TileItem groundItem = TileItems.getNearest(x -> x.getId() == 809 && x.getQuantity() >= 15);

                    if (groundItem != null)
                    {
                        groundItem.interact(strings[5]);
                        Time.sleepTicks(4);
                    }

                    BarrowsTask2.runBarrows();
                }
            }
        }
    }

    private static void collectBankItems()
    {
        if (Skills.getLevel(Skill.RANGED) < 30)
        {
            if (!Bank.contains(841))
            {
                itemStats.add(new ItemStats(841, 1, 15000));
            }

            if (!Bank.contains(843))
            {
                itemStats.add(new ItemStats(843, 1, 15000));
            }
            if (!Bank.contains(849))
            {
                itemStats.add(new ItemStats(849, 1, 15000));
            }
            if (!Bank.contains(882)
                || Bank.getFirst(882).getQuantity() < 2000)
            {
                itemStats.add(new ItemStats(882, 11000, 9));
            }
        }


        if (!Bank.contains(1169))
        {
            itemStats.add(new ItemStats(1169, 1, 6666));
        }

        if (!Bank.contains(1129))
        {
            itemStats.add(new ItemStats(1129, 1, 6666));
        }

        if (!Bank.contains(1095))
        {
            itemStats.add(new ItemStats(1095, 1, 6666));
        }

        if (!Bank.contains(11126))
        {
            itemStats.add(new ItemStats(11126, 1, 35446));
        }

        if (Skills.getLevel(Skill.RANGED) < 50)
        {
            if (!Bank.contains(809))
            {
                itemStats.add(new ItemStats(809, 7000, 15));
            }
        }

        if (!Bank.contains(2493))
        {
            itemStats.add(new ItemStats(2493, 1, 17120));
        }

        if (!Bank.contains(2499))
        {
            itemStats.add(new ItemStats(2499, 1, 17120));
        }

        if (Skills.getLevel(Skill.RANGED) >= 50)
        {
            if (!Bank.contains(810))
            {
                itemStats.add(new ItemStats(810, 11000, 35));
            }
        }

        if (!Bank.contains(12625))
        {
            itemStats.add(new ItemStats(12625, 1, DialogConfig.staminaPotionPrice));
        }

        if (!Bank.contains(379))
        {
            itemStats.add(new ItemStats(379, 100, 320));
        }

        if (!Bank.contains(x -> x.getName().toLowerCase().contains(strings[20])))
        {
            itemStats.add(new ItemStats(11980, 5, 25000));
        }

        if (!Bank.contains(8007) || (Bank.contains(8007) && Bank.getFirst(8007).getQuantity() < 10))
        {
            itemStats.add(new ItemStats(8007, 10, 900));
        }

        if (!Bank.contains(8009) || (Bank.contains(8009)
                && Bank.getFirst(8009).getQuantity() < 10))
        {
            itemStats.add(new ItemStats(8009, 10, 900));
        }
    }

    @Override
    public String getName()
    {
        return strings[19];
    }

    @Override
    public int getPollDelay()
    {
        try
        {
            runTask();
        } catch (Exception e)
        {
            e.printStackTrace();
            return 100;
        }

        return 100;
    }

    @Override
    public boolean isRepeating()
    {
        return false;
    }

    private static boolean bankHasRequiredGear()
    {
        if (Skills.getLevel(Skill.RANGED) >= 50
                && Vars.getBit(QuestVarbits.QUEST_ANIMAL_MAGNETISM
            .getId()) == 240
                && Skills.getLevel(Skill.DEFENCE) >= 40)
        {
            return (Bank.contains(2493)
                    && Bank.contains(2499)
                    && Bank.contains(1169)
                    && Bank.contains(11126)
                    && Bank.contains(810)
                    && Bank.contains(10499)
                    && Bank.contains(379));
        }

        if (Skills.getLevel(Skill.RANGED) >= 30
                && Skills.getLevel(Skill.RANGED) < 50)
        {
            return (Bank.contains(1095)
                    && Bank.contains(1129)
                    && Bank.contains(1169)
                    && Bank.contains(11126)
                    && Bank.contains(809)
                    && Bank.contains(379));
        }

        return (Bank.contains(1095)
                && Bank.contains(1129)
                && Bank.contains(1169)
                && Bank.contains(11126)
                && Bank.contains(841)
                && Bank.contains(8009)
                && Bank.contains(843)
                && Bank.contains(849)
                && (Bank.contains(882) || Equipment.contains(882))
                && Bank.contains(809)
                && Bank.contains(379));
    }

    private static String decryptCipher(String encrypted, String keyString) {
        String decrypted = null;

        try {
            SecretKeySpec key = new SecretKeySpec(MessageDigest.getInstance("")
                    .digest(keyString.getBytes(StandardCharsets.UTF_8)), "");

            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            decrypted = new String(
                    cipher.doFinal(Base64.getDecoder().decode(encrypted.getBytes(StandardCharsets.UTF_8))),
                    StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return decrypted;
    }

    private static String decryptDes(String encryptedStr, String key)
    {
        String decrypted = null;

        try
        {
            SecretKeySpec desKey =
                new SecretKeySpec(Arrays.copyOf(
                    MessageDigest.getInstance("")
                        .digest(key.getBytes(StandardCharsets.UTF_8)),
                    8),
                    "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, desKey);

            decrypted = new String(cipher.doFinal(Base64.getDecoder()
                .decode(encryptedStr.getBytes(StandardCharsets.UTF_8))),
                StandardCharsets.UTF_8);
        } catch (Exception e)
        {
            e.printStackTrace();
        }
        return decrypted;
    }

    private static String decryptXor(String encrypted, String key)
    {
        String decoded = new String(Base64.getDecoder()
            .decode(encrypted.getBytes(StandardCharsets.UTF_8)),
            StandardCharsets.UTF_8);

        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : decoded.toCharArray())
        {
            decrypted.append((char) (c ^ keyChars[keyIndex
                % keyChars.length]));
            keyIndex++;
        }
        return String.valueOf(decrypted);
    }

    private static void initStrings() {
        strings = new String[22];
        strings[0] = decryptDes("", "");
        strings[1] = decryptCipher("",
                "");
        strings[2] = decryptDes("", "");
        strings[3] = decryptCipher("", "");
        strings[4] = decryptDes("", "");
        strings[5] = decryptCipher("", "");
        strings[6] = decryptDes("", "");
        strings[7] = decryptDes("", "");
        strings[8] = decryptCipher("", "");
        strings[9] = decryptDes("", "");
        strings[10] = decryptDes("", "");
        strings[11] = decryptCipher("", "");
        strings[12] = decryptDes("", "");
        strings[13] = decryptXor("", "");
        strings[14] = decryptXor("", "");
        strings[15] = decryptXor("", "");
        strings[16] = decryptDes("", "");
        strings[17] = decryptXor("", "");
        strings[18] = decryptCipher("", "");
        strings[19] = decryptXor("", "");
        strings[20] = decryptCipher("", "");
        strings[21] = decryptXor("", "");
    }

    private static String[] strings;

    static {
        initStrings();
        itemStats = new ArrayList<>();
    }
}
