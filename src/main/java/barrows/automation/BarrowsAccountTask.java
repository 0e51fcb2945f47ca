package barrows.automation;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Skill;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.Walker;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsAccountTask implements BankTask
{

    // Numeric constants: item ids, coordinates, sizes, delays and string table indices
    private static final int[] constants = {
            1, 0, 379, 5000, 24, 12625, 8009, 10, 2135, 2997,
            2, 2128, 2990, 11, 13, 2121, 2970, 31, 35, 2973,
            3, 2075, 2758, 275, 252, 3081, 3475, 6, 4, 5,
            2134, 2977, 2983, 2993, 7, 8, 9, 12, 100, 99,
            14, 15, 16, 17, 18, 19
    };

    // Encoded strings, decoded once when the class is loaded
    private static final String[] strings = new String[constants[45]];

    static
    {
        strings[constants[1]] = xorDecode("", "");
        strings[constants[0]] = xorDecode("", "");
        strings[constants[10]] = decryptWithDigestKey("", "");
        strings[constants[20]] = xorDecode("", "");
        strings[constants[28]] = decryptWithDigestKey("", "");
        strings[constants[29]] = decryptWithDigestKey("", "");
        strings[constants[27]] = xorDecode("", "");
        strings[constants[34]] = xorDecode("", "");
        strings[constants[35]] = decryptDes("", "");
        strings[constants[36]] = decryptWithDigestKey("", "");
        strings[constants[7]] = decryptWithDigestKey("", "");
        strings[constants[13]] = decryptWithDigestKey("", "");
        strings[constants[37]] = decryptDes("", "");
        strings[constants[14]] = xorDecode("", "");
        strings[constants[40]] = decryptWithDigestKey("", "");
        strings[constants[41]] = xorDecode("", "");
        strings[constants[42]] = xorDecode("", "");
        strings[constants[43]] = decryptWithDigestKey("", "");
        strings[constants[44]] = xorDecode("", "");
    }

    private static String xorDecode(String encoded, final String key)
    {
        encoded = new String(
                Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8
        );
        final StringBuilder builder = new StringBuilder();
        final char[] keyChars = key.toCharArray();
        int keyIndex = constants[1];
        for (final char character : encoded.toCharArray())
        {
            builder.append((char) (character ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
        }
        return String.valueOf(builder);
    }

    private static String decryptDes(final String encoded, final String key)
    {
        try
        {
            final SecretKeySpec keySpec = new SecretKeySpec(
                    Arrays.copyOf(MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)), constants[35]), "DES"
            );
            final Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(
                    cipher.doFinal(
                            Base64.getDecoder()
                                    .decode(encoded.getBytes(StandardCharsets.UTF_8))
                    ), StandardCharsets.UTF_8
            );
        }
        catch (final Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
    }

    private static String decryptWithDigestKey(final String encoded, final String key)
    {
        try
        {
            final SecretKeySpec keySpec = new SecretKeySpec(
                    MessageDigest.getInstance("")
                            .digest(key.getBytes(StandardCharsets.UTF_8)), ""
            );
            final Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            return new String(
                    cipher.doFinal(
                            Base64.getDecoder()
                                    .decode(encoded.getBytes(StandardCharsets.UTF_8))
                    ), StandardCharsets.UTF_8
            );
        }
        catch (final Exception exception)
        {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean isAtLeast(final int value, final int minimum)
    {
        return value >= minimum;
    }

    private static boolean isAtMost(final int value, final int maximum)
    {
        return value <= maximum;
    }

    private static boolean isPositive(final int value)
    {
        return value > 0;
    }

    private static boolean isNegative(final int value)
    {
        return value < 0;
    }

    private static boolean isSameObject(final Object obj, final Object other)
    {
        return obj == other;
    }

    private static boolean isGreaterThan(final int value, final int limit)
    {
        return value > limit;
    }

    private static boolean isLessThan(final int value, final int limit)
    {
        return value < limit;
    }

    private static int compareDoubles(final double first, final double second)
    {
        return first < second ? -constants[0] : first == second ? constants[1] : constants[0];
    }

    private static boolean isZero(final int num)
    {
        return num == constants[1];
    }

    private static boolean isNonZero(final int num)
    {
        return num != constants[1];
    }

    private static boolean isNotNull(final Object obj)
    {
        return obj != null;
    }

    private static boolean isNull(final Object obj)
    {
        return obj == null;
    }

    private static void handleBarrowsArea()
    {
        final WorldArea combatArea = new WorldArea(
                constants[11],
                constants[12],
                constants[13],
                constants[14],
                constants[0]
        );
        final WorldArea searchArea = new WorldArea(
                constants[15],
                constants[16],
                constants[17],
                constants[18],
                constants[1]
        );

        final WorldPoint searchPoint = new WorldPoint(
                constants[8],
                constants[19],
                constants[1]
        );

        // Below 45% hitpoints: use the carried item
        if (isNegative(
                compareDoubles(BarrowsHelper.getHitpointsPercent(), 45.0)))
        {
            if (isNonZero(
                    Inventory.contains(constants[2]) ? 1 : 0)
            )
            {
                Inventory.getFirst(constants[2]).interact(strings[constants[10]]);

                Time.sleepTicks(constants[0]);

            }
        }

        if (isZero(
                combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
        )
        {
            AccBuilderBarrows.status = strings[constants[20]];
            WorldArea regionArea = new WorldArea(
                    constants[21],
                    constants[22],
                    constants[23],
                    constants[24],
                    constants[1]
            );

            if (isZero(
                    regionArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
            )
            {
                WorldPoint travelPoint = new WorldPoint(
                        constants[25],
                        constants[26],
                        constants[1]
                );

                if (isGreaterThan(
                        Players.getLocal().getWorldLocation().distanceTo(travelPoint),
                        constants[27])
                )
                {
                    Movement.walkTo(travelPoint);

                    Time.sleepTicks(constants[0]);

                }

                if (isAtMost(
                        Players.getLocal().getWorldLocation().distanceTo(travelPoint),
                        constants[27])
                )
                {
                    TileObjects.getNearest(
                                    strings[constants[28]]
                            )
                            .interact(strings[constants[29]]);

                    Time.sleepTicks(constants[20]);

                }
            }

            if (isNonZero(
                    regionArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                    isZero(
                            searchArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
            )
            {
                Movement.walkTo(searchPoint);

                Time.sleepTicks(constants[0]);

            }

            if (isNonZero(
                    searchArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
            )
            {

                TileObject target = TileObjects.getNearest(
                        object -> isNonZero(
                                object.getName()
                                        .contains(strings[constants[44]]) ? 1 : 0) &&
                                isNonZero(
                                        searchArea.contains(object.getWorldLocation()) ? 1 : 0)
                );

                // Object not in sight: walk the fixed route
                if (isNull(target))
                {
                    WorldPoint[] route = new WorldPoint[]{
                            new WorldPoint(
                                    constants[8],
                                    constants[19],
                                    constants[1]),
                            new WorldPoint(
                                    constants[30],
                                    constants[31],
                                    constants[1]),
                            new WorldPoint(
                                    constants[30],
                                    constants[32],
                                    constants[1]),
                            new WorldPoint(
                                    constants[30],
                                    constants[33],
                                    constants[1])
                    };


                    Walker.walkAlong(Arrays.asList(route), new HashMap<>());

                }

                if (isNotNull(target))
                {
                    target.interact(strings[constants[27]]);

                    Time.sleepTicks(constants[20]);

                }
            }
        }


        if (isNonZero(
                combatArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
        )
        {
            if (isNull(Players.getLocal().getInteracting()))
            {
                AccBuilderBarrows.status = strings[constants[34]];

                NPC freeTarget = NPCs.getNearest(
                        npc ->
                                isNonZero(
                                        npc.getName()
                                                .contains(strings[constants[42]]) ? 1 : 0) &&
                                        isNonZero(
                                                npc.hasAction(
                                                        strings[constants[43]]
                                                ) ? 1 : 0) &&
                                        isZero(
                                                npc.isDead() ? 1 : 0) &&
                                        isNull(
                                                npc.getInteracting())
                );

                NPC attacker = NPCs.getNearest(
                        npc ->
                                isNonZero(
                                        npc.getName()
                                                .contains(strings[constants[40]]) ? 1 : 0) &&
                                        isZero(
                                                npc.isDead() ? 1 : 0) &&
                                        isNonZero(
                                                npc.hasAction(
                                                        strings[constants[41]]
                                                ) ? 1 : 0) &&
                                        isSameObject(
                                                npc.getInteracting(),
                                                Players.getLocal())

                );


                if (isNotNull(freeTarget) && isNull(attacker))
                {
                    AccBuilderBarrows.status = strings[constants[35]];

                    freeTarget.interact(strings[constants[36]]);

                    Time.sleepTicks(constants[10]);

                }

                if (isNotNull(attacker))
                {
                    AccBuilderBarrows.status = strings[constants[7]];

                    attacker.interact(strings[constants[13]]);

                    Time.sleepTicks(constants[20]);

                }
            }


            if (isNotNull(Players.getLocal().getInteracting()))
            {
                AccBuilderBarrows.status = strings[constants[37]];

                Time.sleepTicks(constants[0]);

            }
        }
    }

    @Override
    public boolean isRepeating()
    {
        return constants[1] != 0;
    }

    @Override
    public String getName()
    {
        return strings[constants[14]];
    }

    @Override
    public boolean needsRestock()
    {
        return isAtLeast(
                Skills.getLevel(
                        Skill.RANGED),
                constants[39]);
    }

    @Override
    public int getPollDelay()
    {
        try
        {
            runBankRoutine();
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return constants[38];
        }
        return constants[38];
    }

    public static void runBankRoutine()
    {
        if (isZero(
                Inventory.contains(constants[2]) ? 1 : 0)
        )
        {
            final BankLocation bankLocation = BankLocation.getNearest();
            if (isNotNull(bankLocation) &&
                    isZero(
                            bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
            )
            {
                AccBuilderBarrows.status = strings[constants[1]];

                BankNavigator.walkToBank(bankLocation);
            }

            if (isNotNull(bankLocation) &&
                    isNonZero(
                            bankLocation.getArea().contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
            )
            {
                // At Bank
                AccBuilderBarrows.status = strings[constants[0]];

                if (isZero(
                        Bank.isOpen() ? 1 : 0))
                {
                    BankNavigator.openNearestBank();

                    Time.sleepUntil(Bank::isOpen, constants[3]);

                }

                if (isNonZero(
                        Bank.isOpen() ? 1 : 0))
                {
                    if (isPositive(
                            Inventory.getAll().size()))
                    {
                        Bank.depositInventory();

                        Time.sleepTicks(constants[0]);

                    }


                    BankNavigator.withdrawItem(constants[2], constants[4]);

                    BankNavigator.withdrawItem(constants[5], constants[0]);

                    BankNavigator.withdrawItem(constants[6], constants[7]);
                }
            }
        }

        if (isNonZero(
                Inventory.contains(constants[2]) ? 1 : 0)
        )
        {
            handleBarrowsArea();
        }
    }

}
