package barrows.automation;

import gg.normetro.account.AccBuilderBarrows;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Skill;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class BarrowsRunner implements BankTask {
    private static int[] intTable;
    private static String[] stringTable;

    // The lookup tables must be filled before any other static field is set up.
    static {
        initIntTable();
        initStringTable();
    }

    public static WorldArea roomArea =
            new WorldArea(intTable[63], intTable[64], intTable[65], intTable[66], intTable[1]);
    public static WorldPoint fightSpot =
            new WorldPoint(intTable[58], intTable[59], intTable[1]);
    public static int walkAttempts = intTable[1];
    public static int timerStarts;
    public static WorldPoint routeAStart =
            new WorldPoint(intTable[37], intTable[38], intTable[1]);
    public static WorldPoint routeAEnd =
            new WorldPoint(intTable[39], intTable[40], intTable[1]);
    public static WorldPoint routeBStart =
            new WorldPoint(intTable[41], intTable[42], intTable[1]);
    public static WorldPoint routeBEnd =
            new WorldPoint(intTable[43], intTable[44], intTable[1]);
    public static WorldPoint routeCStart =
            new WorldPoint(intTable[45], intTable[38], intTable[1]);
    public static WorldPoint routeCEnd =
            new WorldPoint(intTable[46], intTable[47], intTable[1]);
    public static WorldPoint routeDStart =
            new WorldPoint(intTable[48], intTable[38], intTable[1]);
    public static WorldPoint routeDEnd =
            new WorldPoint(intTable[49], intTable[50], intTable[1]);
    public static WorldPoint routeEStart =
            new WorldPoint(intTable[51], intTable[42], intTable[1]);
    public static WorldPoint routeEEnd =
            new WorldPoint(intTable[49], intTable[50], intTable[1]);
    public static WorldPoint routeFStart =
            new WorldPoint(intTable[52], intTable[53], intTable[1]);
    public static WorldPoint routeFEnd =
            new WorldPoint(intTable[54], intTable[55], intTable[1]);
    public static WorldPoint routeGStart =
            new WorldPoint(intTable[56], intTable[57], intTable[1]);
    public static WorldPoint routeGEnd =
            new WorldPoint(intTable[39], intTable[40], intTable[1]);
    public static WorldPoint activeStart =
            new WorldPoint(intTable[37], intTable[38], intTable[1]);
    public static WorldPoint activeEnd =
            new WorldPoint(intTable[39], intTable[40], intTable[1]);
    public static long lastCheckTime = System.currentTimeMillis();
    static int nextResetTime;
    public static String[] dialogOptions = {
            stringTable[intTable[60]], stringTable[intTable[61]], stringTable[intTable[62]]};

    static {
        nextResetTime =
                BarrowsHelper.randomBetween(
                        intTable[31],
                        intTable[32]);
    }

    private static String decodeXorBase64(String encoded, String key) {
        String xored =
                new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)),
                        StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = intTable[1];
        for (char c : xored.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return result.toString();
    }

    private static String decryptAes(String input, String keyStr) {
        try {
            SecretKeySpec key =
                    new SecretKeySpec(
                        MessageDigest.getInstance("")
                                    .digest(keyStr.getBytes(StandardCharsets.UTF_8)),
                        "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(intTable[3], key);
            byte[] decrypted =
                                    cipher.doFinal(
                                                    Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String decryptDes(String input, String keyStr) {
        try {
            SecretKeySpec key =
                    new SecretKeySpec(
                                    Arrays.copyOf(
                                                    MessageDigest.getInstance("")
                                                                    .digest(keyStr.getBytes(StandardCharsets.UTF_8)),
                                    intTable[16]),
                        "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(intTable[3], key);
            byte[] decrypted =
                                    cipher.doFinal(
                                                    Base64.getDecoder().decode(input.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // True when a player other than the local one stands in the 3x3 area at the active start tile.
    public static boolean isOtherPlayerNearby() {
        WorldArea interactionArea =
                new WorldArea(activeStart, intTable[10], intTable[10]);
        List<Player> players = Players.getAll();
        if (!players.isEmpty() && players.size() > intTable[0]) {
            for (int i = intTable[1]; i < players.size(); i++) {
                if (players.get(i).equals(Players.getLocal())) continue;
                if (!interactionArea.contains(players.get(i).getWorldLocation())) continue;
                return intTable[0] != 0;
            }
        }
        return intTable[1] != 0;
    }

    public static void runBarrowsRoute() {
        if (BarrowsHelper.getElapsedSince(lastCheckTime) < intTable[9] + nextResetTime) {
            if (!Players.getLocal().getWorldLocation().equals(activeStart)) {
                AccBuilderBarrows.status = stringTable[intTable[10]];
                if (Movement.getRunEnergy() < intTable[11] && Inventory.contains(ItemIds.STAMINA_POTIONS)) {
                    Inventory.getFirst(ItemIds.STAMINA_POTIONS).interact(stringTable[intTable[12]]);
                    Time.sleepTicks(intTable[0]);
                }
                if (!roomArea.contains(Players.getLocal().getWorldLocation())) {
                    if (Players.getLocal().getWorldLocation().distanceTo(fightSpot) > intTable[10]) {
                        AccBuilderBarrows.status = stringTable[intTable[13]];
                        Movement.walkTo(fightSpot);
                        Time.sleepTicks(intTable[0]);
                    }
                    if (Players.getLocal().getWorldLocation().distanceTo(fightSpot) <= intTable[10]) {
                        AccBuilderBarrows.status = stringTable[intTable[14]];
                        if (walkAttempts < intTable[0]) {
                            BarrowsHelper.closeBankAndDialogs();
                            walkAttempts += intTable[0];
                        }
                        NPC npc = NPCs.getNearest(stringTable[intTable[15]]);
                        if (npc != null) {
                            if (npc.hasAction(stringTable[intTable[16]])) {
                                npc.interact(stringTable[intTable[17]]);
                                Time.sleepTicks(intTable[10]);
                            }
                            if (!npc.hasAction(stringTable[intTable[8]])) {
                                DialogHelper.continueDialogLoop(stringTable[intTable[18]], dialogOptions);
                                Time.sleepTicks(intTable[0]);
                            }
                        }
                    }
                }
                if (roomArea.contains(Players.getLocal().getWorldLocation())) {
                    Movement.walkTo(activeStart);
                    Time.sleepTicks(intTable[0]);
                }
            }
            if (Players.getLocal().getWorldLocation().equals(activeStart)) {
                if (BarrowsHelper.getHitpointsPercent() < 45.0
                        && Inventory.contains(intTable[2])) {
                    Inventory.getFirst(intTable[2]).interact(stringTable[intTable[19]]);
                    Time.sleepTicks(intTable[0]);
                }
                if (!isOtherPlayerNearby()) {
                    AccBuilderBarrows.status = stringTable[intTable[20]];
                    Time.sleepTicks(intTable[15]);
                }
                if (isOtherPlayerNearby()) {
                    WorldArea interactionArea =
                            new WorldArea(activeStart, intTable[3], intTable[3]);
                    NPC npcInArea = findNearbyNpc();
                    AccBuilderBarrows.status = stringTable[intTable[21]];
                    if (Players.getLocal().getInteracting() == null && npcInArea != null) {
                        if (!npcInArea.isDead()) {
                            System.out.println(stringTable[intTable[22]]);
                            npcInArea.interact(stringTable[intTable[23]]);
                            Time.sleepTicks(intTable[3]);
                        }
                    }
                    Time.sleepTicks(intTable[12]);
                }
            }
        }
        if (BarrowsHelper.getElapsedSince(lastCheckTime) >= intTable[9] + nextResetTime) {
            WorldArea exitArea =
                    new WorldArea(intTable[24], intTable[25], intTable[26], intTable[27], intTable[1]);
            WorldPoint safeTile =
                    new WorldPoint(intTable[28], intTable[29], intTable[1]);
            if (exitArea.contains(Players.getLocal().getWorldLocation())
                    && Players.getLocal().getWorldLocation().distanceTo(safeTile) > intTable[13]) {
                Movement.walkTo(safeTile);
            }
            AccBuilderBarrows.status = stringTable[intTable[30]];
            Movement.walkTo(activeEnd);
            Time.sleepTicks(intTable[0]);
            if (Players.getLocal().getWorldLocation().distanceTo(activeEnd) <= intTable[3]) {
                lastCheckTime = System.currentTimeMillis();
                nextResetTime = BarrowsHelper.randomBetween(intTable[31], intTable[32]);
            }
        }
    }

    // Returns the first matching NPC standing on one of the eight tiles around the active start tile.
    static NPC findNearbyNpc() {
        WorldPoint northWestCoord =
                new WorldPoint(
                                activeStart.getX() - intTable[0],
                                activeStart.getWorldY() + intTable[0],
                                intTable[1]);
        WorldPoint northCoord =
                new WorldPoint(
                                activeStart.getX(), activeStart.getWorldY() + intTable[0], intTable[1]);
        WorldPoint northEastCoord =
                new WorldPoint(
                                activeStart.getX() + intTable[0],
                                activeStart.getWorldY() + intTable[0],
                                intTable[1]);
        WorldPoint eastCoord =
                new WorldPoint(
                                activeStart.getX() + intTable[0], activeStart.getWorldY(), intTable[1]);
        WorldPoint southEastCoord =
                new WorldPoint(
                                activeStart.getX() + intTable[0],
                                activeStart.getWorldY() - intTable[0],
                                intTable[1]);
        WorldPoint southCoord =
                new WorldPoint(
                                activeStart.getX(), activeStart.getWorldY() - intTable[0], intTable[1]);
        WorldPoint southWestCoord =
                new WorldPoint(
                                activeStart.getX() - intTable[0],
                                activeStart.getWorldY() - intTable[0],
                                intTable[1]);
        WorldPoint westCoord =
                new WorldPoint(
                                activeStart.getX() - intTable[0], activeStart.getWorldY(), intTable[1]);
        List<NPC> npcs =
                NPCs.getAll(n -> n.getName().equalsIgnoreCase(stringTable[intTable[36]]));

        if (npcs != null) {
            List<WorldPoint> validTiles =
                    List.of(
                            northWestCoord,
                            northCoord,
                            northEastCoord,
                            eastCoord,
                            southEastCoord,
                            southCoord,
                            southWestCoord,
                            westCoord);

            for (int i = intTable[1]; i < npcs.size(); i++) {
                if (validTiles.contains(npcs.get(i).getWorldLocation())) {
                    return npcs.get(i);
                }
            }
        }

        return null;
    }

    private static void bankAndWithdraw() {
        if (timerStarts < intTable[0]) {
            lastCheckTime = System.currentTimeMillis();
            System.out.println(stringTable[intTable[1]]);
            timerStarts += intTable[0];
        }
        if (!Inventory.contains(intTable[2])) {
            BankLocation bankLocation = BankLocation.getNearest();
            if (bankLocation != null
                    && !bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = stringTable[intTable[0]];
                BankNavigator.walkToBank(bankLocation);

            }
            if (bankLocation != null
                    && bankLocation.getArea().contains(Players.getLocal().getWorldLocation())) {
                AccBuilderBarrows.status = stringTable[intTable[3]];
                if (!Bank.isOpen()) {
                    BankNavigator.openNearestBank();
                    Time.sleepUntil(Bank::isOpen, intTable[4]);
                }
                if (Bank.isOpen()) {
                    if (Inventory.getAll().size() > 0) {
                        Bank.depositInventory();
                        Time.sleepTicks(intTable[0]);
                    }
                    BankNavigator.withdrawItem(intTable[2], intTable[5]);
                    BankNavigator.withdrawItem(intTable[6], intTable[0]);
                    BankNavigator.withdrawItem(intTable[7], intTable[8]);
                }
            }
        }
        if (Inventory.contains(intTable[2])) {
            runBarrowsRoute();
        }
    }

    public static void chooseRoute() {
        int routeNumber = BarrowsHelper.randomBetween(intTable[0], intTable[13]);
        if (routeNumber == intTable[0]) {
            activeStart = routeAStart;
            activeEnd = routeAEnd;
        }
        if (routeNumber == intTable[3]) {
            activeStart = routeDStart;
            activeEnd = routeDEnd;
        }
        if (routeNumber == intTable[10]) {
            activeStart = routeEStart;
            activeEnd = routeEEnd;
        }
        if (routeNumber == intTable[12]) {
            activeStart = routeFStart;
            activeEnd = routeFEnd;
        }
        if (routeNumber == intTable[13]) {
            activeStart = routeGStart;
            activeEnd = routeGEnd;
        }
    }

    @Override
    public String getName() {
        return stringTable[intTable[34]];
    }

    @Override
    public boolean needsRestock() {
        return Skills.getLevel(Skill.RANGED) >= intTable[35]
                && Skills.getLevel(Skill.DEFENCE) >= intTable[35];
    }

    @Override
    public boolean isRepeating() {
        return intTable[1] != 0;
    }

    @Override
    public int getPollDelay() {
        try {
            bankAndWithdraw();
        } catch (Exception e) {
            e.printStackTrace();
            return intTable[33];
        }
        return intTable[33];
    }

    // Shared numeric constants: coordinates, item ids, amounts, delays and table indices.
    private static void initIntTable() {
        intTable = new int[68];
        intTable[0] = " ".length();
        intTable[1] = (0xc5 ^ 0x93 ^ (0x39 ^ 0x2f)) & (0xd2 ^ 0x87 ^ (0x30 ^ 0x25) ^ -" ".length());
        intTable[2] = -(~0x68 & 0x68e9) & (~0x604 & 0x6fff);
        intTable[3] = "  ".length();
        intTable[4] = ~0x4410 & 0x5798;
        intTable[5] = 7 + 165 - 72 + 67 ^ 181 + 124 - 175 + 61;
        intTable[6] = -(~0x32d8 & 0x36ff) & (~0x280 & 0x37f7);
        intTable[7] = -(~0x9d8 & 0x49dd) & (~0xa0 & 0x5fed);
        intTable[8] = 0x68 ^ 0x62;
        intTable[9] = ~0x5024 & 0x977e4;
        intTable[10] = "   ".length();
        intTable[11] = 0x42 ^ 4;
        intTable[12] = 0x4c ^ 0x7e ^ (0x2f ^ 0x19);
        intTable[13] = 0x44 ^ 0xd ^ (0x7d ^ 0x31);
        intTable[14] = 0x54 ^ 0x52;
        intTable[15] = " ".length() ^ (0xb1 ^ 0xb7);
        intTable[16] = 0x5e ^ 0x54 ^ "  ".length();
        intTable[17] = 137 + 55 - 104 + 56 ^ 148 + 48 - 76 + 33;
        intTable[18] = 0xd0 ^ 0x94 ^ (0x7c ^ 0x33);
        intTable[19] = 0xc ^ 0x7c ^ (0xfc ^ 0x80);
        intTable[20] = 0xec ^ 0xa0 ^ (0xe5 ^ 0xa4);
        intTable[21] = 0x3d ^ 0x33;
        intTable[22] = 0x1b ^ 0x14;
        intTable[23] = 0x99 ^ 0xac ^ (0x23 ^ 6);
        intTable[24] = -(~0xad9 & 0x7add) & (~0x440 & 0x7fff);
        intTable[25] = ~0x6257 & 0x6ef7;
        intTable[26] = 0x1d ^ 0x51 ^ (0x92 ^ 0x9f);
        intTable[27] = 0x2e ^ 9;
        intTable[28] = ~0x1402 & 0x1fef;
        intTable[29] = -(~0xaa2 & 0x1ab3) & (~0x4140 & 0x5dff);
        intTable[30] = 0xfc ^ 0x95 ^ (0xca ^ 0xb2);
        intTable[31] = -(~0x29d0 & 0x6df3) & (~0x101 & 0x7fbb);
        intTable[32] = ~0xa03 & 0x7f33;
        intTable[33] = 0xc1 ^ 0xb6 ^ (0x66 ^ 0x75);
        intTable[34] = 0x21 ^ 0x51 ^ (0xea ^ 0x88);
        intTable[35] = 0x34 ^ 0x57;
        intTable[36] = 0x4c ^ 0x5f;
        intTable[37] = -(~0x1290 & 0x7a9f) & (~0x101 & 0x6fff);
        intTable[38] = ~0x7261 & 0x7fed;
        intTable[39] = ~0x30dd & 0x37dd;
        intTable[40] = ~0x7241 & 0x7ff5;
        intTable[41] = -(~0x2c8 & 0x7aff) & (~0 & 0x7eff);
        intTable[42] = ~0x7060 & 0x7ded;
        intTable[43] = -(0x8e ^ 0x85) & (~0x800 & 0xece);
        intTable[44] = ~0x7004 & 0x7db4;
        intTable[45] = ~0x2900 & 0x2ffe;
        intTable[46] = ~0x105 & 0x7ff;
        intTable[47] = -(~0x188e & 0x7acf) & (~0 & 0x6fef);
        intTable[48] = ~0x6108 & 0x67ed;
        intTable[49] = ~0x2900 & 0x2fe6;
        intTable[50] = ~0x201c & 0x2ddf;
        intTable[51] = ~0x3920 & 0x3ff5;
        intTable[52] = -(~0x2008 & 0x303d) & (~0x900 & 0x1fbf);
        intTable[53] = -(~0x4c1 & 0x16c3) & (~8 & 0x1f9f);
        intTable[54] = -(~0x364 & 0x7b65) & (~0x140 & 0x7ff5);
        intTable[55] = -(~0x480 & 0x3495) & (~0x4260 & 0x7fff);
        intTable[56] = ~0x5100 & 0x57ed;
        intTable[57] = -(~0x128 & 0x716b) & (~0x38 & 0x7dff);
        intTable[58] = ~0 & 0xbee;
        intTable[59] = ~0x7341 & 0x7fef;
        intTable[60] = 0x26 ^ 0x2f ^ (0x67 ^ 0x7a);
        intTable[61] = 81 + 93 - 134 + 88 ^ 120 + 39 - 131 + 121;
        intTable[62] = 0x68 ^ 0x7e;
        intTable[63] = -(~0x320c & 0x7b6e) & (~0 & 0x4def);
        intTable[64] = ~0x7041 & 0x7d79;
        intTable[65] = -(~0x12d4 & 0x7efd) & (~0x1040 & 0x7f7b);
        intTable[66] = ~0xd40 & 0xff7;
        intTable[67] = 0x90 ^ 0x87;
    }

    private static void initStringTable() {
        stringTable = new String[intTable[67]];
        stringTable[intTable[1]] = decryptAes("", "");
        stringTable[intTable[0]] = decryptDes("", "");
        stringTable[intTable[3]] = decryptAes("", "");
        stringTable[intTable[10]] = decodeXorBase64("", "");
        stringTable[intTable[12]] = decryptDes("", "");
        stringTable[intTable[13]] = decryptDes("", "");
        stringTable[intTable[14]] = decryptDes("", "");
        stringTable[intTable[15]] = decodeXorBase64("", "");
        stringTable[intTable[16]] = decryptAes("", "");
        stringTable[intTable[17]] = decryptDes("", "");
        stringTable[intTable[8]] = decryptAes("", "");
        stringTable[intTable[18]] = decryptDes("", "");
        stringTable[intTable[19]] = decryptAes("", "");
        stringTable[intTable[20]] = decodeXorBase64("", "");
        stringTable[intTable[21]] = decryptAes("", "");
        stringTable[intTable[22]] = decryptAes("", "");
        stringTable[intTable[23]] = decryptDes("", "");
        stringTable[intTable[30]] = decryptDes("", "");
        stringTable[intTable[34]] = decodeXorBase64("", "");
        stringTable[intTable[36]] = decodeXorBase64("", "");
        stringTable[intTable[60]] = decryptAes("", "");
        stringTable[intTable[61]] = decodeXorBase64("", "");
        stringTable[intTable[62]] = decryptDes("", "");
    }

    public BarrowsRunner() {
    }
}
