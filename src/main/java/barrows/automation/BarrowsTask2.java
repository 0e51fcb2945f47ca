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
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;

public class BarrowsTask2 {
    // Decrypts a Base64 string with DES, keyed by the first 8 bytes of the key's digest.
    private static String decryptDes(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(Arrays.copyOf(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), numbers[24]), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(numbers[17], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    // Decodes a Base64 string and XORs it with the repeating key.
    private static String decodeXor(String encoded, String key) {
        encoded = new String(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        StringBuilder stringBuilder = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = numbers[4];
        char[] chars = encoded.toCharArray();
        int length = chars.length;
        int index = numbers[4];
        while (BarrowsTask2.isLess(index, length)) {
            char ch = chars[index];
            stringBuilder.append((char)(ch ^ keyChars[keyIndex % keyChars.length]));
            ++keyIndex;
            ++index;
            if (-" ".length() == ((0xbf ^ 0xb8 ^ (0x6f ^ 0x5a)) & ("  ".length() ^ (0x65 ^ 0x55) ^ -" ".length()))) {
                return null;
            }
        }
        return String.valueOf(stringBuilder);
    }

    static {
        BarrowsTask2.initNumbers();
        BarrowsTask2.initStrings();
    }

    private static boolean isNull(Object object) {
        return object == null;
    }

    public static void runBarrows() {
        WorldArea worldArea = new WorldArea(numbers[0], numbers[1], numbers[2], numbers[3], numbers[4]);
        WorldPoint worldPoint = new WorldPoint(numbers[5], numbers[6], numbers[4]);
        WorldPoint hopPoint = new WorldPoint(numbers[7], numbers[8], numbers[4]);
        BarrowsHelper.enableAutoRetaliate();
        if (BarrowsTask2.isZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)) {
            WorldPoint blockedPoint = new WorldPoint(numbers[9], numbers[10], numbers[4]);
            WorldPoint blockedPoint2 = new WorldPoint(numbers[9], numbers[11], numbers[4]);
            if (!BarrowsTask2.isZero(Players.getLocal().getWorldLocation().equals(blockedPoint) ? 1 : 0) || BarrowsTask2.isNonZero(Players.getLocal().getWorldLocation().equals(blockedPoint2) ? 1 : 0)) {
                WorldPoint detourPoint = new WorldPoint(numbers[12], numbers[13], numbers[4]);
                BarrowsHelper.walkToTile(detourPoint);
                Time.sleepUntil(() -> Players.getLocal().getWorldLocation().equals(detourPoint), numbers[14]);
            }
            AccBuilderBarrows.status = strings[numbers[4]];
            Movement.walkTo(worldPoint);
            Time.sleepTicks(numbers[15]);
        }
        List nearbyPlayers = Players.getAll(player -> BarrowsTask2.isInArea(worldArea, player));
        if (BarrowsTask2.isNonZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && BarrowsTask2.isAtLeast(nearbyPlayers.size(), numbers[16])) {
            if (BarrowsTask2.isGreater(Players.getLocal().getWorldLocation().distanceTo(hopPoint), numbers[17])) {
                AccBuilderBarrows.status = strings[numbers[15]];
                Movement.walkTo(hopPoint);
                Time.sleepTicks(numbers[15]);
            }
            if (BarrowsTask2.isAtMost(Players.getLocal().getWorldLocation().distanceTo(hopPoint), numbers[17])) {
                AccBuilderBarrows.status = strings[numbers[17]];
                BarrowsHelper.hopToRandomWorld();
            }
        }
        if (BarrowsTask2.isNonZero(worldArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) && BarrowsTask2.isLess(nearbyPlayers.size(), numbers[16])) {
            if (BarrowsTask2.isNegative(BarrowsTask2.compareDoubles(BarrowsHelper.getHitpointsPercent(), 55.0))) {
                int[] itemIds = new int[numbers[15]];
                itemIds[numbers[4]] = numbers[18];
                if (BarrowsTask2.isNonZero(Inventory.contains(itemIds) ? 1 : 0)) {
                    int[] itemIds2 = new int[numbers[15]];
                    itemIds2[numbers[4]] = numbers[18];
                    Inventory.getFirst(itemIds2).interact(strings[numbers[19]]);
                    Time.sleepTicks(numbers[15]);
                }
            }
            if (BarrowsTask2.isNotNull(Players.getLocal().getInteracting())) {
                AccBuilderBarrows.status = strings[numbers[20]];
            }
            if (BarrowsTask2.isNotNull(Players.getLocal().getInteracting()) && BarrowsTask2.isEqual(Players.getLocal().getHealthRatio(), numbers[21])) {
                NPC attacker = NPCs.getNearest(BarrowsTask2::isFirstAttacker);
                if (BarrowsTask2.isNotNull(attacker)) {
                    attacker.interact(strings[numbers[22]]);
                    Time.sleepTicks(numbers[17]);
                    return;
                }
                NPC freeTarget = NPCs.getNearest(BarrowsTask2::isFirstFreeTarget);
                if (BarrowsTask2.isNotNull(freeTarget) && BarrowsTask2.isNull(attacker)) {
                    AccBuilderBarrows.status = strings[numbers[16]];
                    freeTarget.interact(strings[numbers[23]]);
                    Time.sleepTicks(numbers[17]);
                    return;
                }
            }
            if (BarrowsTask2.isNull(Players.getLocal().getInteracting())) {
                NPC freeTarget = NPCs.getNearest(BarrowsTask2::isSecondFreeTarget);
                NPC attacker = NPCs.getNearest(BarrowsTask2::isSecondAttacker);
                if (BarrowsTask2.isNotNull(freeTarget) && BarrowsTask2.isNull(attacker)) {
                    AccBuilderBarrows.status = strings[numbers[24]];
                    freeTarget.interact(strings[numbers[25]]);
                    Time.sleepTicks(numbers[17]);
                }
            }
        }
    }

    private static void initNumbers() {
        numbers = new int[31];
        BarrowsTask2.numbers[0] = ~0x3244 & 0x3f5f;
        BarrowsTask2.numbers[1] = -(~0x492 & 0x77d3) & (~0x84 & 0x7fff);
        BarrowsTask2.numbers[2] = 0xb7 ^ 0xb0 ^ (0x58 ^ 0x79);
        BarrowsTask2.numbers[3] = 0xb5 ^ 0xc1 ^ (0xda ^ 0x89);
        BarrowsTask2.numbers[4] = (0x98 ^ 0x87) & ~(0x2c ^ 0x33);
        BarrowsTask2.numbers[5] = ~0x40ca & 0x4dfb;
        BarrowsTask2.numbers[6] = ~0x5231 & 0x5e7f;
        BarrowsTask2.numbers[7] = -(~0x2468 & 0x64e9) & (~0x3241 & 0x7feb);
        BarrowsTask2.numbers[8] = ~0x7101 & 0x7d5f;
        BarrowsTask2.numbers[9] = -(~0x2100 & 0x312b) & (~0x4000 & 0x5cee);
        BarrowsTask2.numbers[10] = ~0x4242 & 0x4ede;
        BarrowsTask2.numbers[11] = ~0x2260 & 0x2efb;
        BarrowsTask2.numbers[12] = -(~0x1ba & 0x71bb) & (~0x300 & 0x7fce);
        BarrowsTask2.numbers[13] = -(0xa4 ^ 0xc1) & (~0x5300 & 0x5ffe);
        BarrowsTask2.numbers[14] = -(~0x6184 & 0x6fe5) & (~1 & 0x1ff5);
        BarrowsTask2.numbers[15] = " ".length();
        BarrowsTask2.numbers[16] = 0x38 ^ 0x2c ^ (0x14 ^ 6);
        BarrowsTask2.numbers[17] = "  ".length();
        BarrowsTask2.numbers[18] = ~0x404 & 0x57f;
        BarrowsTask2.numbers[19] = "   ".length();
        BarrowsTask2.numbers[20] = 0xc5 ^ 0xc1;
        BarrowsTask2.numbers[21] = -" ".length();
        BarrowsTask2.numbers[22] = 8 ^ 0x67 ^ (0xc3 ^ 0xa9);
        BarrowsTask2.numbers[23] = 0x79 ^ 0x42 ^ (0xa2 ^ 0x9e);
        BarrowsTask2.numbers[24] = 0x47 ^ 0x4f;
        BarrowsTask2.numbers[25] = 0xc9 ^ 0xc0;
        BarrowsTask2.numbers[26] = 0x30 ^ 0x3a;
        BarrowsTask2.numbers[27] = 0x86 ^ 0xb9 ^ (0x20 ^ 0x14);
        BarrowsTask2.numbers[28] = 0xd3 ^ 0x83 ^ (4 ^ 0x58);
        BarrowsTask2.numbers[29] = 45 + 11 - 30 + 106 ^ 108 + 73 - 142 + 98;
        BarrowsTask2.numbers[30] = 88 + 2 - -57 + 3 ^ 149 + 150 - 295 + 148;
    }

    private static boolean isNonZero(int value) {
        return value != 0;
    }

    private static boolean isGreater(int first, int second) {
        return first > second;
    }

    // Decrypts a Base64 string with a cipher keyed by the key's digest.
    private static String decryptCipher(String encoded, String key) {
        try {
            SecretKeySpec secretKeySpec = new SecretKeySpec(MessageDigest.getInstance("").digest(key.getBytes(StandardCharsets.UTF_8)), "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(numbers[17], secretKeySpec);
            return new String(cipher.doFinal(Base64.getDecoder().decode(encoded.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        }
        catch (Exception exception) {
            exception.printStackTrace();
            return null;
        }
    }

    private static boolean isAtLeast(int first, int second) {
        return first >= second;
    }

    private static boolean isLess(int first, int second) {
        return first < second;
    }

    private static void initStrings() {
        strings = new String[numbers[30]];
        BarrowsTask2.strings[numbers[4]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[numbers[15]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[numbers[17]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[numbers[19]] = BarrowsTask2.decryptCipher("", "");
        BarrowsTask2.strings[numbers[20]] = BarrowsTask2.decryptCipher("", "");
        BarrowsTask2.strings[numbers[22]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[numbers[16]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[numbers[23]] = BarrowsTask2.decryptCipher("", "");
        BarrowsTask2.strings[numbers[24]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[numbers[25]] = BarrowsTask2.decodeXor("", "");
        BarrowsTask2.strings[numbers[26]] = BarrowsTask2.decryptDes("", "");
        BarrowsTask2.strings[numbers[27]] = BarrowsTask2.decryptCipher("", "");
        BarrowsTask2.strings[numbers[28]] = BarrowsTask2.decryptCipher("", "");
        BarrowsTask2.strings[numbers[29]] = BarrowsTask2.decryptDes("", "");
    }

    private static int compareDoubles(double first, double second) {
        return first < second ? -1 : (first == second ? 0 : 1);
    }

    private static boolean isNotNull(Object object) {
        return object != null;
    }

    private static boolean isZero(int value) {
        return value == 0;
    }

    private static boolean isSame(Object first, Object second) {
        return first == second;
    }

    private static boolean isAtMost(int first, int second) {
        return first <= second;
    }

    private static boolean isEqual(int first, int second) {
        return first == second;
    }

    private static boolean isSecondAttacker(NPC npc) {
        return npc.getName().contains(BarrowsTask2.strings[numbers[26]]) && BarrowsTask2.isSame(npc.getInteracting(), Players.getLocal()) && !npc.isDead();
    }

    private static boolean isSecondFreeTarget(NPC npc) {
        return npc.getName().contains(BarrowsTask2.strings[numbers[27]]) && BarrowsTask2.isNull(npc.getInteracting()) && !npc.isDead();
    }

    private static boolean isFirstFreeTarget(NPC npc) {
        return npc.getName().contains(BarrowsTask2.strings[numbers[28]]) && BarrowsTask2.isNull(npc.getInteracting()) && !npc.isDead();
    }

    private static boolean isFirstAttacker(NPC npc) {
        return npc.getName().contains(BarrowsTask2.strings[numbers[29]]) && BarrowsTask2.isSame(npc.getInteracting(), Players.getLocal()) && !npc.isDead();
    }

    private static boolean isInArea(WorldArea worldArea, Player player) {
        return worldArea.contains(player);
    }

    private static int[] numbers;

    private static boolean isNegative(int value) {
        return value < 0;
    }

    private static String[] strings;
}
