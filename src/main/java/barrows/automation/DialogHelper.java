/*
 * Drives NPC conversations through the client's Dialog API. talkToNpc and talkToNpcWithDialog open
 * a conversation with the first NPC of a given name and then make one choose-or-continue step.
 * continueDialogLoop repeats that step until the dialog closes or none of the listed options is
 * offered, and handleDialog makes the single step on its own. Each public method re-reads dialog
 * state from the client between actions instead of keeping its own. Action strings, status texts,
 * ids, sleep lengths and indexes come from encryptedStrings and intConstants, which static
 * initializers fill at class load in their textual order.
 */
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
import net.runelite.api.widgets.Widget;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.movement.Reachable;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Widgets;

public class DialogHelper {

    // Decrypts Base64 data with a key taken from the digest of the given key
    private static String decrypt(String encData, String key) {
        // The digest of the key's UTF-8 bytes is used whole as the key bytes, so the key length
        // equals the digest length.
        try {
            MessageDigest sha = MessageDigest.getInstance(new String(new byte[0]));
            byte[] keyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, new String(new byte[0]));
            Cipher cipher = Cipher.getInstance(new String(new byte[0]));
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            // The input is Base64 text and is decoded only after init. Any failure here or in
            // doFinal, such as bad padding or a wrong key, goes to the catch.
            byte[] encrypted = Base64.getDecoder().decode(encData.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Failures print the stack trace and return null, so callers never see the exception.
            e.printStackTrace();
            return null;
        }
    }
    // Obfuscation: XOR
    private static String xorDecode(String encodedStr, String key) {
        // Undoes a repeating-key XOR. The Base64 input is decoded to bytes and read as UTF-8
        // chars, and each char is XORed with the key char at the same position modulo the key
        // length.
        byte[] decoded = Base64.getDecoder().decode(encodedStr.getBytes(StandardCharsets.UTF_8));
        String obf = new String(decoded, StandardCharsets.UTF_8);

        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : obf.toCharArray()) {
            // Example: with key "ab" and three decoded chars, the chars are XORed with a, b and a
            // in turn. A non-empty input with an empty key throws ArithmeticException from the
            // modulo by zero.
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }

        return result.toString();
    }

    // Obfuscation: DES
    private static String decryptDes(String encData, String key) {
        try {
            MessageDigest sha = MessageDigest.getInstance(new String(new byte[0]));
            byte[] longKeyBytes = sha.digest(key.getBytes(StandardCharsets.UTF_8));

            // DES takes an 8-byte key, so only the first 8 bytes of the digest are kept and the
            // rest is dropped.
            byte[] keyBytes = Arrays.copyOf(longKeyBytes, 8);

            SecretKeySpec secretKeySpec = new SecretKeySpec(keyBytes, "DES");
            // With no mode or padding given, the provider's default DES transformation is used.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKeySpec);
            byte[] encrypted = Base64.getDecoder().decode(encData.getBytes(StandardCharsets.UTF_8));
            byte[] decrypted = cipher.doFinal(encrypted);
            return new String(decrypted, StandardCharsets.UTF_8);
        } catch (Exception e) {
            // As in decrypt, any failure prints the stack trace and returns null.
            e.printStackTrace();
            return null;
        }
    }
    /**
     * Numeric table read by every method below as array sizes, indexes, ids, sleep lengths and
     * bounds.
     */
    private static int[] intConstants;
    /**
     * Eight strings indexed by intConstants values. Slots 0 to 7 are each written once in
     * initEncryptedStrings.
     */
    private static String[] encryptedStrings;
    static {
        // intConstants must be filled first, because initEncryptedStrings sizes and indexes its
        // array with it. The later static blocks also read intConstants and rely on this block
        // appearing above them.
        initIntConstants();
        initEncryptedStrings();
    }
    /**
     * Turns the 1 or 0 that callers derive from a boolean back into a boolean.
     */
    private static boolean flag(int value) {
        return value != 0;
    }
    private static boolean flagGreaterThan(int a, int b) {
        return a > b;
    }
    private static boolean flagLessThan(int a, int b) {
        return a < b;
    }
    private static final int keyId;
    private static final int[] widgetIds;
    static {
        // keyId and widgetIds[1] hold the same value. widgetIds lists five ids in the order
        // isTrackedWidgetVisible tests them.
        int KEY_ID = intConstants[15];
        keyId = KEY_ID;
        int WIDGET_DIALOG_ID = intConstants[11];
        int WIDGET_KEY_ID = KEY_ID;
        int WIDGET_NUMBER_B_ID = intConstants[13];
        int WIDGET_NUMBER_A_ID = intConstants[14];
        int WIDGET_NUMBER_C_ID = intConstants[12];
        int[] WIDGET_IDS = new int[]{
                WIDGET_DIALOG_ID,
                WIDGET_KEY_ID,
                WIDGET_NUMBER_B_ID,
                WIDGET_NUMBER_A_ID,
                WIDGET_NUMBER_C_ID
        };
        widgetIds = WIDGET_IDS;
    }
    private static final int optionIdA;
    private static final int optionIdB;
    private static final int optionIdC;
    private static final int optionIdD;
    static {
        // The four option ids reuse intConstants slots 11 to 14, so each one equals one of the ids
        // in widgetIds.
        optionIdC = intConstants[11];
        optionIdD = intConstants[12];
        optionIdB = intConstants[13];
        optionIdA = intConstants[14];
    }

    private static void initEncryptedStrings() {
        // intConstants[16] is 0x52 ^ 0x5A = 8. The eight index slots used below evaluate to 0
        // through 7 with none repeated; for example, intConstants[3] is 0x62 & ~0x62 = 0.
        encryptedStrings = new String[intConstants[16]];
        encryptedStrings[intConstants[3]] = decrypt("", "");
        encryptedStrings[intConstants[2]] = xorDecode("", "");
        encryptedStrings[intConstants[6]] = decryptDes("", "");
        encryptedStrings[intConstants[7]] = decrypt("", "");
        encryptedStrings[intConstants[8]] = xorDecode("", "");
        encryptedStrings[intConstants[4]] = decryptDes("", "");
        encryptedStrings[intConstants[9]] = decrypt("", "");
        encryptedStrings[intConstants[10]] = decrypt("", "");
    }

private static void initIntConstants() {
    intConstants = new int[17];
    // Slots 0 and 1 give 0x119 = 281 and 0x3E8 = 1000, the varp id and the bound tested in the
    // talk methods.
    intConstants[0] = ~0x66c2 & 0x67db;
    intConstants[1] = ~0xC06 & 0xfee;
    // Slots 2, 6 and 7 are string lengths, giving 1, 2 and 3.
    intConstants[2] = " ".length();
    intConstants[3] = (0xF0 ^ 0x92) & ~(0xA2 ^ 0xC0);
    // Slot 4 is 0x89 ^ 0x8C = 5. It is used both as a 5-tick sleep and as a string index.
    intConstants[4] = 0x89 ^ 0x8C;
    // Slot 5 is 0x1fbd with the bits of 0x1405 cleared, which is 0x0BB8 = 3000, the timeout passed
    // to Time.sleepUntil.
    intConstants[5] = ~0x1405 & 0x1fbd;
    intConstants[6] = "  ".length();
    intConstants[7] = "   ".length();
    intConstants[8] = 0xAF ^ 0xAB;
    intConstants[9] = 0x6 ^ 0x25 ^ (0x5C ^ 0x79);
    intConstants[10] = 0x48 ^ 0x4F;
    intConstants[11] = (0x7 ^ 0xB) + (151 + 133 - 143 + 30) - (0x4A ^ 0x7) + (0x75 ^ 0x22);
    intConstants[12] = (0x1D ^ 0x40) + (0xB8 ^ 0x94) - (0x6C ^ 0x8) + (2 + 62 - -88 + 40);
    intConstants[13] = 103 + 143 - 189 + 160;
    intConstants[14] = 192 + 92 - 215 + 150;
    intConstants[15] = (0x57 ^ 0x50) + (0xC0 ^ 0xC6) - -(0x46 ^ 0x5F) + (136 + 38 - 30 + 49);
    intConstants[16] = 0x6D ^ 0x3F ^ (0xD8 ^ 0x82);
}

    public static void handleDialog(String... options) {
        // If a continue prompt is showing, no option is chosen on this call; otherwise
        // chooseOption picks from the given options.
        if (flag(Dialog.canContinueNPC() ? 1 : 0) || flag(Dialog.canContinue() ? 1 : 0)) {

        } else {
            Dialog.chooseOption(options);
        }

        // This is checked again after choosing, because choosing can bring up a continue prompt.
        // One call therefore makes at most one choice and one continue.
        if (flag(Dialog.canContinueNPC() ? 1 : 0) || flag(Dialog.canContinue() ? 1 : 0)) {
            Dialog.continueSpace();
        }
    }

    public static void talkToNpc(String name, String... options) {
        // First contact is made only when varp 281 is below 1000 and no continue prompt or option
        // menu is showing. The first NPC with the name gets the slot 0 action, and the thread then
        // sleeps 5 ticks.
        if (flagLessThan(BarrowsHelper.getVarpValue(intConstants[0]), intConstants[1]) && !flag(Dialog.canContinue() ? 1 : 0) && !flag(Dialog.isViewingOptions() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(name);
            // The size() > 0 check guards the get(0) below; if no NPC has that name, nothing is
            // sent.
            if (flagGreaterThan(npcs.size(), intConstants[3])) {
                NPC npc = npcs.get(intConstants[3]);
                npc.interact(encryptedStrings[intConstants[3]]);
                Time.sleepTicks(intConstants[4]);
            }
        }

        if (flag(Dialog.isOpen() ? 1 : 0)) {
            // dialog already open, no need to talk again
        } else {
            // If no dialog is open, a second interaction with string slot 1 is sent, and the call
            // waits until a dialog opens or the 3000 timeout passes.
            List<NPC> npcs2 = NPCs.getAll(name);
            if (flagGreaterThan(npcs2.size(), intConstants[3])) {
                npcs2.get(intConstants[3]).interact(encryptedStrings[intConstants[2]]);
                Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
            }
        }

        // The choose-or-continue step runs only if some dialog state is present, and it sets the
        // status text first.
        if (!flag(Dialog.isOpen() ? 1 : 0) && !flag(Dialog.canContinue() ? 1 : 0) && !flag(Dialog.canContinueNPC() ? 1 : 0) && !flag(Dialog.isViewingOptions() ? 1 : 0)) {

        } else {
            AccBuilderBarrows.status = encryptedStrings[intConstants[6]];
            // An open text-input prompt is closed before any option or continue is attempted.
            if (flag(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.close();
            }
            if (flag(Dialog.canContinueNPC() ? 1 : 0) || flag(Dialog.canContinue() ? 1 : 0)) {

            } else {
                Dialog.chooseOption(options);
            }
            if (flag(Dialog.canContinueNPC() ? 1 : 0) || flag(Dialog.canContinue() ? 1 : 0)) {
                Dialog.continueSpace();
            }
        }

    }

    public static void talkToNpcWithDialog(String name, String[] options, boolean optionVal) {
        // Follows the same flow as talkToNpc, but uses string slots 3, 4 and 5 and adds a walk
        // step when the NPC cannot be interacted with.
        if (flagLessThan(BarrowsHelper.getVarpValue(intConstants[0]), intConstants[1]) && !flag(Dialog.canContinue() ? 1 : 0) && !flag(Dialog.isViewingOptions() ? 1 : 0)) {
            List<NPC> npcs = NPCs.getAll(name);
            if (flagGreaterThan(npcs.size(), intConstants[3])) {
                NPC npc = npcs.get(intConstants[3]);
                npc.interact(encryptedStrings[intConstants[7]]);
                Time.sleepTicks(intConstants[4]);
            }
        }

        if (flag(Dialog.isOpen() ? 1 : 0)) {
            // dialog already open, no need to talk again
        } else {
            List<NPC> npcs2 = NPCs.getAll(name);
            if (flagGreaterThan(npcs2.size(), intConstants[3])) {
                // When the NPC is not interactable, the player walks to its tile and waits one
                // tick, then interactability is tested again. If it is still false, no interaction
                // is sent on this call.
                if (!flag(Reachable.isInteractable(npcs2.get(intConstants[3])) ? 1 : 0)) {
                    Movement.walkTo(npcs2.get(intConstants[3]).getWorldLocation());
                    Time.sleepTicks(intConstants[2]);
                }
                if (flag(Reachable.isInteractable(npcs2.get(intConstants[3])) ? 1 : 0)) {
                    npcs2.get(intConstants[3]).interact(encryptedStrings[intConstants[8]]);
                    Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
                }
            }
        }

        if (!flag(Dialog.isOpen() ? 1 : 0) && !flag(Dialog.canContinue() ? 1 : 0) && !flag(Dialog.canContinueNPC() ? 1 : 0) && !flag(Dialog.isViewingOptions() ? 1 : 0)) {

        } else {
            AccBuilderBarrows.status = encryptedStrings[intConstants[4]];
            if (flag(Dialog.isEnterInputOpen() ? 1 : 0)) {
                Dialog.close();
            }
            if (flag(Dialog.canContinueNPC() ? 1 : 0) || flag(Dialog.canContinue() ? 1 : 0)) {

            } else {
                Dialog.chooseOption(options);
            }
            if (flag(Dialog.canContinueNPC() ? 1 : 0) || flag(Dialog.canContinue() ? 1 : 0)) {
                Dialog.continueSpace();
            }
        }
    }

    public static void continueDialogLoop(String npcName, String[] options) {
        // The conversation is opened with the slot 6 action only if no dialog is already open.
        if (!flag(Dialog.isOpen() ? 1 : 0)) {
            List<NPC> npcs2 = NPCs.getAll(npcName);
            if (flagGreaterThan(npcs2.size(), intConstants[3])) {
                npcs2.get(intConstants[3]).interact(encryptedStrings[intConstants[9]]);
                Time.sleepUntil(() -> Dialog.isOpen(), intConstants[5]);
            }
        }

        // Loops while any dialog state holds. Each pass closes text input, continues if it can,
        // and otherwise chooses an option.
        while (flag(Dialog.isOpen() ? 1 : 0) || flag(Dialog.canContinue() ? 1 : 0) || flag(Dialog.canContinueNPC() ? 1 : 0) || flag(Dialog.isViewingOptions() ? 1 : 0)) {
            try {
                AccBuilderBarrows.status = encryptedStrings[intConstants[10]];
                if (flag(Dialog.isEnterInputOpen() ? 1 : 0)) {
                    Dialog.close();
                }
                if (flag(Dialog.canContinueNPC() ? 1 : 0) || flag(Dialog.canContinue() ? 1 : 0)) {

                } else if (!flag(Dialog.chooseOption(options) ? 1 : 0)) {
                    break; // none of the options is offered: the dialog is left to the caller
                }
                if (flag(Dialog.canContinueNPC() ? 1 : 0) || flag(Dialog.canContinue() ? 1 : 0)) {
                    Dialog.continueSpace();
                }
                // Each pass sleeps one tick inside the try and one tick after it, so a pass that
                // throws still waits at least one tick before rechecking.
                Time.sleepTicks(intConstants[2]);
            } catch (Exception e) {
                // errors are ignored, the loop keeps going
            }
            Time.sleepTicks(intConstants[2]);
        }
    }

    public static boolean isTrackedWidgetVisible() {
        // Tests the ids in widgetIds order and stops at the first one whose first widget is
        // visible.
        for (int i = intConstants[3]; flagLessThan(i, widgetIds.length); i++) {
            List<Widget> widgets = Widgets.get(widgetIds[i]);
            // An empty list or an invisible first widget moves on to the next id; other widgets
            // under the same id are not checked.
            if (flag(widgets.isEmpty() ? 1 : 0) || !flag(widgets.get(intConstants[3]).isVisible() ? 1 : 0)) {

            } else {
                System.out.println(widgetIds[i]+"");
                // intConstants[2] is 1, so this returns true after printing the matching id.
                return intConstants[2]!=0;
            }
        }
        // intConstants[3] is 0, so false means none of the five was visible.
        return intConstants[3]!=0;
    }

}
