package barrows.automation;

import gg.normetro.account.AccBuilderBarrows;

import java.io.BufferedWriter;
import java.io.DataOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.NumberFormat;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import net.runelite.api.Client;
import net.runelite.api.MenuAction;
import net.runelite.api.NPC;
import net.runelite.api.Perspective;
import net.runelite.api.Point;
import net.runelite.api.Skill;
import net.runelite.api.World;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;
import net.runelite.client.util.WorldUtil;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.NPCs;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.game.GameThread;
import net.unethicalite.api.game.Skills;
import net.unethicalite.api.game.Vars;
import net.unethicalite.api.game.Worlds;
import net.unethicalite.api.input.Keyboard;
import net.unethicalite.api.input.Mouse;
import net.unethicalite.api.items.Bank;
import net.unethicalite.api.items.Equipment;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.api.widgets.Tab;
import net.unethicalite.api.widgets.Tabs;
import net.unethicalite.api.widgets.Widgets;
import net.unethicalite.client.Static;

public class BarrowsHelper
{
    // the string table has to be filled before the fields below read from it
    static
    {
        initStrings();
    }

    private static final Map<Integer, Integer> pendingItems = new HashMap<>();

    static WorldPoint targetPoint;

    static final WorldArea mainArea;
    static final WorldArea secondArea;
    static WorldArea exclusionArea;

    private static final long startMillis;
    private static final long startNanos;

    public static long getElapsedMillis()
    {
        return startMillis + (System.nanoTime() - startNanos) / 1_000_000;
    }

    public static long getElapsedSince(final long millisStart)
    {
        return getElapsedMillis() - millisStart;
    }

    static
    {
        mainArea = new WorldArea(3190, 3197, 50, 48, 0);
        secondArea = new WorldArea(3198, 3204, 23, 30, 1);
        startMillis = System.currentTimeMillis();
        startNanos = System.nanoTime();
    }

    private static final int varpIndex;
    private static final int anchorId;
    private static final int childId;

    static
    {
        anchorId = 229;
        childId = 231;
        varpIndex = 219;
    }

    private static final int groupId;
    private static final int interfaceId;

    static
    {
        groupId = 193;
        interfaceId = 217;
    }

    public static WorldPoint bankPoint = new WorldPoint(3184, 3437, 0);

    public static int[] itemIds;

    static
    {
        itemIds = new int[]{
                346, 306, 310, 352, 355, 356, 357, 358, 386, 395,
                466, 494, 495, 496, 536, 516, 314, 491, 334, 354,
                477, 322, 305, 315, 370, 324, 325, 328, 445, 464,
                478, 490, 492, 507, 522, 330, 465, 512, 559, 377,
                332, 505, 337, 514, 327, 480, 344, 479, 493, 342,
                446, 320, 350, 321, 341, 422, 463, 374, 376, 336,
                329, 331, 333, 304, 362, 323, 307, 309, 311, 375,
                378, 513, 303, 312, 313, 317, 339, 340, 343, 347,
                348, 351, 359, 360, 367, 368, 481, 482, 484, 485,
                486, 487, 488, 489, 506, 508, 509, 510, 511, 517,
                518, 519, 520, 521, 523, 524, 525
        };
    }

    static
    {
        targetPoint = new WorldPoint(3208, 3219, 2);
        exclusionArea = new WorldArea(2957, 3332, 33, 22, 0);
    }

    private static boolean isNotNull(final Object obj)
    {
        return obj != null;
    }

    private static boolean isEqual(final int a, final int b)
    {
        return a == b;
    }

    private static boolean isZero(final int a)
    {
        return a == 0;
    }

    private static boolean isNonZero(final int a)
    {
        return a != 0;
    }

    private static boolean isLessThan(final int a, final int b)
    {
        return a < b;
    }

    private static boolean isLessOrEqual(final int a, final int b)
    {
        return a <= b;
    }

    private static boolean isNull(final Object obj)
    {
        return obj == null;
    }

    private static boolean isPositive(final int a)
    {
        return a > 0;
    }


    private static boolean isGreaterThan(final int a, final int b)
    {
        return a > b;
    }

    private static boolean isNegative(final int a)
    {
        return a < 0;
    }

    private static boolean isNotEqual(final int a, final int b)
    {
        return a != b;
    }


    /**
     * Generates a random integer between min and max (inclusive).
     * <p>
     * If min equals max, returns min.
     * If difference is exactly 1, randomly chooses between the two.
     * If min > max, the values are swapped automatically.
     */
    public static int randomBetween(int min, int max)
    {
        int diff = max - min;
        if (isZero(diff))
        {
            return min;
        }
        if (isEqual(Math.abs(diff), 1))
        {
            return ThreadLocalRandom.current().nextBoolean() ? min : max;
        }
        if (isNegative(diff))
        {
            int tmp = min;
            min = max;
            max = tmp;

            diff = max - min;
        }
        return min + ThreadLocalRandom.current().nextInt(diff + 1);
    }

    public static void interactConfirmWidget()
    {
        final Widget confirmWidget = Widgets.get(664, 29, 0);

        if (isNotNull(confirmWidget))
        {
            confirmWidget.interact(strings[14]);
            Time.sleepTicks(3);
        }
    }

    public static final String tag = BarrowsHelper.strings[64];

    public static void hopToRandomWorld()
    {
        Worlds.hopTo(Worlds.getRandom(world ->
                isNonZero(world.isMembers() ? 1 : 0) &&
                        isLessOrEqual(world.getPlayerCount(), 1950) &&
                        isNotEqual(world.getId(), Worlds.getCurrentId()) &&
                        isZero(world.getActivity().endsWith(strings[47]) ? 1 : 0) &&
                        isZero(world.getActivity().endsWith(strings[48]) ? 1 : 0) &&
                        isZero(world.getActivity().startsWith(strings[49]) ? 1 : 0) &&
                        isZero(world.getActivity().startsWith(strings[50]) ? 1 : 0) &&
                        isNotEqual(world.getId(), 474) &&
                        isNotEqual(world.getId(), 533) &&
                        isNotEqual(world.getId(), 533) &&
                        isZero(world.getActivity().contains(strings[51]) ? 1 : 0) &&
                        isZero(world.getActivity().contains(strings[52]) ? 1 : 0) &&
                        isZero(world.getActivity().contains(strings[53]) ? 1 : 0) &&
                        isZero(world.getActivity().startsWith(strings[54]) ? 1 : 0) &&
                        isZero(world.getActivity().endsWith(strings[55]) ? 1 : 0) &&
                        isZero(world.getActivity().endsWith(strings[56]) ? 1 : 0) &&
                        isZero(world.getActivity().endsWith(strings[57]) ? 1 : 0) &&
                        isZero(world.getActivity().startsWith(strings[58]) ? 1 : 0) &&
                        isGreaterThan(world.getPlayerCount(), 100)

        ));
    }

    private static final int[] widgetIds;

    static
    {
        widgetIds = new int[5];
        widgetIds[0] = (groupId);
        widgetIds[1] = (childId);
        widgetIds[2] = (interfaceId);
        widgetIds[3] = (varpIndex);
        widgetIds[4] = (anchorId);
    }

    public static void pressSpaceOnWidgets()
    {
        Widgets.getAll(229, widget -> widget.getText().contains(strings[63]));

        Widgets.getAll(162, widget -> widget.getText().contains(strings[62]));

        Widgets.getAll(231, widget -> widget.getText().contains(strings[61]));

        for (int i = 0; isLessThan(i, widgetIds.length); i++)
        {
            if (isNotNull(Widgets.get(widgetIds[i], widget -> widget.getText().contains(strings[60]))))
            {
                Keyboard.sendSpace();
                System.out.println("" + widgetIds[i]);
            }
        }
    }

    public static void postRequest(String url, String jsonInputString)
    {
        try
        {
            URL requestUrl = new URL(url);
            HttpURLConnection con = (HttpURLConnection) requestUrl.openConnection();
            con.setRequestMethod(strings[35]);
            con.setRequestProperty(strings[36], strings[37]);
            con.setDoOutput(true);
            String body = "" + jsonInputString + "";
            DataOutputStream wr = new DataOutputStream(con.getOutputStream());
            wr.writeBytes(body);
            wr.flush();
            wr.close();
            int responseCode = con.getResponseCode();
            System.out.println("" + responseCode);
            con.disconnect();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public static void walkToBarrows(WorldPoint centerPoint)
    {
        WorldPoint NPCLocation = new WorldPoint(2461, 3383, 0);
        WorldArea mainArea = new WorldArea(2457, 3384, 9, 35, 0);
        WorldArea barrowsPart = new WorldArea(2423, 3391, 71, 143, 0);
        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(NPCLocation), 6)
                && isZero(mainArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isZero(barrowsPart.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                && isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2460, 3417, 1)), 20))
        {
            AccBuilderBarrows.status = strings[30];
            if (isNonZero(Dialog.isOpen() ? 1 : 0))
            {
                Dialog.close();
            }
            Movement.walkTo(NPCLocation);
            Time.sleepTicks(1);
        }
        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(NPCLocation), 6)
                && isLessOrEqual(Players.getLocal().getWorldLocation().getY(), 3383))
        {
            if (isZero(Dialog.isOpen() ? 1 : 0))
            {
                TileObjects.getNearest(strings[31]).interact(strings[32]);
                Time.sleepTicks(2);
            }
            if (isNonZero(Dialog.isOpen() ? 1 : 0))
            {
                DialogHelper.handleDialog(strings[33]);
            }
        }
        if (isGreaterThan(Players.getLocal().getWorldLocation().getY(), 3383) &&
                (isNonZero(mainArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        || isNonZero(barrowsPart.contains(Players.getLocal().getWorldLocation()) ? 1 : 0)
                        || isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(new WorldPoint(2460, 3417, 1)), 20)))
        {
            AccBuilderBarrows.status = strings[34];
            if (isNonZero(Players.getLocal().getWorldLocation().equals(new WorldPoint(2461, 3385, 0)) ? 1 : 0))
            {
                walkToTile(new WorldPoint(2461, 3397, 0));
                Time.sleepTicks(6);
            }
            Movement.walkTo(centerPoint);
            Time.sleepTicks(1);
        }
    }

    /**
     * Sends a walk click to the given tile, if the local player exists.
     */
    public static void walkToTile(WorldPoint worldPoint)
    {
        Client client = Static.getClient();
        if (isNull(client.getLocalPlayer()))
        {
            return;
        }
        int sceneX = worldPoint.getX() - client.getBaseX();
        int sceneY = worldPoint.getY() - client.getBaseY();
        Point canvasPoint = Perspective.localToCanvas(client, LocalPoint.fromScene(sceneX, sceneY), client.getPlane());
        int canvasX = isNotNull(canvasPoint) ? canvasPoint.getX() : -1;
        int canvasY = isNotNull(canvasPoint) ? canvasPoint.getY() : -1;
        client.interact(0, MenuAction.WALK.getId(), sceneX, sceneY, canvasX, canvasY);
    }

    private static String xorDecodeBase64(String base64Encoded, String key)
    {
        String xorText = new String(Base64.getDecoder().decode(base64Encoded.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);

        StringBuilder decrypted = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;

        for (char c : xorText.toCharArray())
        {
            decrypted.append((char) (c ^ keyChars[keyIndex++ % keyChars.length]));
        }

        return String.valueOf(decrypted);
    }


    private static String desDecryptWithDigestKey(String base64Encrypted, String keyStr)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("");
            // DES uses 8-byte keys
            SecretKeySpec key = new SecretKeySpec(Arrays.copyOf(md.digest(keyStr.getBytes(StandardCharsets.UTF_8)), 8), "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(base64Encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }


    private static String desDecryptEmptyKey(String base64Encrypted, String keyStr)
    {
        try
        {
            MessageDigest md = MessageDigest.getInstance("");
            byte[] digest = md.digest(keyStr.getBytes(StandardCharsets.UTF_8));

            SecretKeySpec secretKey = new SecretKeySpec(digest, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] decrypted = cipher.doFinal(Base64.getDecoder().decode(base64Encrypted.getBytes(StandardCharsets.UTF_8)));
            return new String(decrypted, StandardCharsets.UTF_8);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return null;
        }
    }


    public static String formatNumber(int value)
    {
        return NumberFormat.getNumberInstance(Locale.US).format(value);
    }


    public static String formatDuration(long millis)
    {
        String format = strings[11];
        format = String.format(format, 2);
        long totalSeconds = millis / 1000;
        String formattedSeconds = String.format(format, totalSeconds % 60);
        String formattedMinutes = String.format(format, totalSeconds % 3600 / 60);
        String formattedHours = String.format(format, totalSeconds / 3600);

        return formattedHours + ""
                + formattedMinutes + ""
                + formattedSeconds;
    }

    public static int randomItemId()
    {
        int randomIndex = randomBetween(0, itemIds.length - 1);
        return itemIds[randomIndex];
    }


    public static void closeBankAndDialogs()
    {
        if (isNonZero(Bank.isOpen() ? 1 : 0))
        {
            Bank.close();
            Time.sleepTicks(4);
        }
        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }
        if (isZero(Bank.isOpen() ? 1 : 0))
        {
            hopToRandomWorld();
        }
    }

    public static void handleInventoryItems(int itemId)
    {
        if (isNonZero(Inventory.contains(itemId) ? 1 : 0) && isZero(Equipment.contains(itemId) ? 1 : 0))
        {
            if (isNonZero(Inventory.getFirst(itemId).hasAction(strings[23]) ? 1 : 0))
            {
                Inventory.getFirst(itemId).interact(strings[24]);
            }
            if (isNonZero(Inventory.getFirst(itemId).hasAction(strings[25]) ? 1 : 0))
            {
                Inventory.getFirst(itemId).interact(strings[26]);
            }
            if (isNonZero(Inventory.getFirst(itemId).hasAction(strings[27]) ? 1 : 0))
            {
                Inventory.getFirst(itemId).interact(strings[28]);
            }
            if (isEqual(itemId, 22557))
            {
                Time.sleepTicks(3);
                DialogHelper.handleDialog(strings[29]);
                Time.sleepTicks(1);
            }
        }
    }


    public static void enableAutoRetaliate()
    {
        if (isEqual(getVarpValue(172), 1))
        {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
            {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(1);
            }
            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
            {
                final Widget autoRetaliateButton = Widgets.get(593, 30);
                if (isNotNull(autoRetaliateButton))
                {
                    autoRetaliateButton.interact(strings[39]);
                    Time.sleepTicks(1);
                }
            }
        }
    }

    /**
     * @param consoleOutput -
     * @throws IOException -
     */
    public static void writeLine(String consoleOutput) throws IOException
    {
        FileWriter fileWriter = new FileWriter(strings[12]);
        BufferedWriter bufferedWriter = new BufferedWriter(fileWriter);
        bufferedWriter.write(consoleOutput + System.getProperty(strings[13]));
        bufferedWriter.newLine();
        bufferedWriter.close();
    }

    public static boolean bankContains(int itemId)
    {
        return Bank.contains(itemId);
    }

    public static boolean isSettingsOpen()
    {
        return isNotNull(Widgets.get(134, 1));
    }

    public static boolean settingsNeedUpdate()
    {
        return !(isNonZero(GameThread.invokeLater(() ->
                Static.getClient().getVarbitValue(14700)))
                && !isZero(GameThread.invokeLater(() ->
                Static.getClient().getVarbitValue(14701))));
    }

    public static boolean isInKnownArea()
    {
        return !(isZero(mainArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                isZero(secondArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0) &&
                isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(targetPoint), 50) &&
                !isNonZero(exclusionArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0));
    }

    public static void disableAutoRetaliate()
    {
        if (isZero(getVarpValue(172)))
        {
            if (isZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
            {
                Tabs.open(Tab.COMBAT);
                Time.sleepTicks(1);
            }
            if (isNonZero(Tabs.isOpen(Tab.COMBAT) ? 1 : 0))
            {
                final Widget autoRetaliateButton = Widgets.get(593, 30);
                if (isNotNull(autoRetaliateButton))
                {
                    autoRetaliateButton.interact(strings[38]);
                    Time.sleepTicks(1);
                }
            }
        }
    }


    public static double getHitpointsPercent()
    {
        return (double) Skills.getBoostedLevel(Skill.HITPOINTS) / Skills.getLevel(Skill.HITPOINTS) * 100.0;
    }

    public static void clickInterfaceButton()
    {
        if (isZero(Widgets.get(153).isEmpty() ? 1 : 0))
        {
            Widget buttonWidget = Widgets.get(153, 16);
            Mouse.click(buttonWidget.getClickPoint().getX(), buttonWidget.getClickPoint().getY(), true);
            Time.sleepTicks(3);
        }
    }

    public static void openAllSettings()
    {
        Widget allSettingsButton = Widgets.get(116, 32);
        if (isNotNull(allSettingsButton))
        {
            allSettingsButton.interact(strings[22]);
            Time.sleepTicks(1);
        }
    }

    public static void configureSettings()
    {
        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }
        if (isNonZero(settingsNeedUpdate() ? 1 : 0))
        {
            if (isZero(isSettingsOpen() ? 1 : 0))
            {
                openAllSettings();
            }
            if (isNonZero(isSettingsOpen() ? 1 : 0))
            {
                Widget setBarrowsTabWidget = Widgets.get(134, 23, 7);
                if (isNotNull(setBarrowsTabWidget))
                {
                    setBarrowsTabWidget.interact(strings[18]);
                    Time.sleepTicks(1);
                }

                if (isZero(Vars.getBit(14700)))
                {
                    Widget imbuedWidget = Widgets.get(134, 19, 40);
                    if (isNotNull(imbuedWidget))
                    {
                        if (isZero(imbuedWidget.isVisible() ? 1 : 0))
                        {
                            Widget expandWidget = Widgets.get(134, 20, 5);
                            int x = expandWidget.getClickPoint().getX();
                            int y = expandWidget.getClickPoint().getY();
                            boolean isLeftClick = true;
                            Mouse.click(x, y, isLeftClick);
                            Time.sleepTicks(1);
                        }
                        if (isNonZero(imbuedWidget.isVisible() ? 1 : 0))
                        {
                            imbuedWidget.interact(strings[19]);
                            Time.sleepTicks(1);
                        }
                    }
                }
                if (isZero(Vars.getBit(14701)))
                {
                    Widget scytheWidget = Widgets.get(134, 19, 41);
                    if (isNotNull(scytheWidget))
                    {
                        if (isZero(scytheWidget.isVisible() ? 1 : 0))
                        {
                            Widget expandWidget = Widgets.get(134, 20, 5);
                            int x = expandWidget.getClickPoint().getX();
                            int y = expandWidget.getClickPoint().getY();
                            boolean isLeftClick = true;
                            Mouse.click(x, y, isLeftClick);
                            Time.sleepTicks(1);
                        }
                        if (isNonZero(scytheWidget.isVisible() ? 1 : 0))
                        {
                            scytheWidget.interact(strings[20]);
                            Time.sleepTicks(2);
                        }
                    }
                }
            }
        }
        Widget reminderWidget = Widgets.get(134, 4);
        if (isNotNull(reminderWidget))
        {
            reminderWidget.interact(strings[21]);
            Time.sleepTicks(1);
        }
    }


    public static void interactWithNpcs(WorldPoint finalTarget)
    {
        if (isZero(BarrowsRunner.roomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(BarrowsRunner.fightSpot), 3))
            {
                AccBuilderBarrows.status = strings[0];
                Movement.walkTo(BarrowsRunner.fightSpot);
                Time.sleepTicks(1);
            }

            if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(BarrowsRunner.fightSpot), 3))
            {
                AccBuilderBarrows.status = strings[1];
                if (isNonZero(Dialog.isOpen() ? 1 : 0))
                {
                    Dialog.close();
                }
                NPC gearNPC = NPCs.getNearest(npc -> npc.hasAction(strings[59]));

                if (isNotNull(gearNPC))
                {
                    if (isNonZero(gearNPC.hasAction(strings[2]) ? 1 : 0))
                    {
                        gearNPC.interact(strings[3]);
                        Time.sleepTicks(3);
                    }
                    if (isZero(gearNPC.hasAction(strings[4]) ? 1 : 0))
                    {
                        DialogHelper.continueDialogLoop(strings[5], BarrowsRunner.dialogOptions);
                        Time.sleepTicks(1);
                    }
                }
                NPC barrowsManager = NPCs.getNearest(strings[6]);
                if (isNotNull(barrowsManager))
                {
                    if (isNonZero(barrowsManager.hasAction(strings[7]) ? 1 : 0))
                    {
                        barrowsManager.interact(strings[8]);
                        Time.sleepTicks(3);
                    }
                    if (isZero(barrowsManager.hasAction(strings[9]) ? 1 : 0))
                    {
                        DialogHelper.continueDialogLoop(strings[10], BarrowsRunner.dialogOptions);
                        Time.sleepTicks(1);
                    }
                }
            }
        }
        if (isNonZero(BarrowsRunner.roomArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
        {
            Movement.walkTo(finalTarget);
            Time.sleepTicks(1);
        }
    }

    public static int getMainVarp()
    {
        return getVarpValue(101);
    }

    public static int getVarpValue(int varpId)
    {
        return GameThread.invokeLater(() -> Static.getClient().getVarpValue(varpId));
    }


    private static String[] strings;

    private static void initStrings()
    {
        strings = new String[65];
        strings[0] = xorDecodeBase64("", "");
        strings[1] = desDecryptEmptyKey("", "");
        strings[2] = desDecryptWithDigestKey("", "");
        strings[3] = desDecryptWithDigestKey("", "");
        strings[4] = desDecryptEmptyKey("", "");
        strings[5] = desDecryptWithDigestKey("", "");
        strings[6] = xorDecodeBase64("", "");
        strings[7] = xorDecodeBase64("", "");
        strings[8] = desDecryptWithDigestKey("", "");
        strings[9] = xorDecodeBase64("", "");
        strings[10] = xorDecodeBase64("", "");
        strings[11] = xorDecodeBase64("", "");
        strings[12] = desDecryptEmptyKey("", "");
        strings[13] = desDecryptWithDigestKey("", "");
        strings[14] = desDecryptWithDigestKey("", "");
        strings[15] = xorDecodeBase64("", "");
        strings[16] = desDecryptEmptyKey("", "");
        strings[17] = desDecryptWithDigestKey("", "");
        strings[18] = xorDecodeBase64("", "");
        strings[19] = xorDecodeBase64("", "");
        strings[20] = desDecryptWithDigestKey("", "");
        strings[21] = desDecryptWithDigestKey("", "");
        strings[22] = desDecryptEmptyKey("", "");
        strings[23] = xorDecodeBase64("", "");
        strings[24] = xorDecodeBase64("", "");
        strings[25] = xorDecodeBase64("", "");
        strings[26] = xorDecodeBase64("", "");
        strings[27] = desDecryptWithDigestKey("", "");
        strings[28] = desDecryptWithDigestKey("", "");
        strings[29] = desDecryptWithDigestKey("", "");
        strings[30] = xorDecodeBase64("", "");
        strings[31] = desDecryptEmptyKey("", "");
        strings[32] = desDecryptWithDigestKey("", "");
        strings[33] = xorDecodeBase64("", "");
        strings[34] = desDecryptEmptyKey("", "");
        strings[35] = desDecryptWithDigestKey("", "");
        strings[36] = xorDecodeBase64("", "");
        strings[37] = desDecryptEmptyKey("", "");
        strings[38] = desDecryptEmptyKey("", "");
        strings[39] = desDecryptWithDigestKey("", "");
        strings[40] = xorDecodeBase64("", "");
        strings[41] = xorDecodeBase64("", "");
        strings[42] = desDecryptEmptyKey("", "");
        strings[43] = desDecryptWithDigestKey("", "");
        strings[44] = desDecryptWithDigestKey("", "");
        strings[45] = desDecryptEmptyKey("", "");
        strings[46] = xorDecodeBase64("", "");
        strings[47] = desDecryptEmptyKey("", "");
        strings[48] = xorDecodeBase64("", "");
        strings[49] = xorDecodeBase64("", "");
        strings[50] = desDecryptEmptyKey("", "");
        strings[51] = desDecryptWithDigestKey("", "");
        strings[52] = xorDecodeBase64("", "");
        strings[53] = desDecryptWithDigestKey("", "");
        strings[54] = desDecryptWithDigestKey("", "");
        strings[55] = xorDecodeBase64("", "");
        strings[56] = desDecryptEmptyKey("", "");
        strings[57] = desDecryptEmptyKey("", "");
        strings[58] = xorDecodeBase64("", "");
        strings[59] = xorDecodeBase64("", "");
        strings[60] = desDecryptEmptyKey("", "");
        strings[61] = desDecryptWithDigestKey("", "");
        strings[62] = desDecryptWithDigestKey("", "");
        strings[63] = desDecryptWithDigestKey("", "");
        strings[64] = desDecryptEmptyKey("", "");
    }

    public static void hopToWorld(final int worldId)
    {
        final Client client = Static.getClient();
        if (isEqual(client.getWorld(), worldId))
        {
            return;
        }
        final net.runelite.http.api.worlds.World matched = Static
                .getWorldService()
                .getWorlds()
                .findWorld(worldId);
        if (isNull(matched))
        {
            return;
        }

        if (isNonZero(Dialog.isOpen() ? 1 : 0))
        {
            Dialog.close();
        }

        final World rsWorld = client.createWorld();

        rsWorld.setActivity(matched.getActivity());
        rsWorld.setAddress(matched.getAddress());
        rsWorld.setId(matched.getId());
        rsWorld.setPlayerCount(matched.getPlayers());
        rsWorld.setLocation(matched.getLocation());
        rsWorld.setTypes(WorldUtil.toWorldTypes(matched.getTypes()));

        Worlds.hopTo(rsWorld);
    }


    public static void bankItems(HashMap<Integer, Integer> additionalItems, boolean depositInventory, boolean depositEquipment)
    {
        if (isGreaterThan(Players.getLocal().getWorldLocation().distanceTo(bankPoint), 4))
        {
            AccBuilderBarrows.status = strings[15];
            WorldArea bankArea = new WorldArea(3168, 3414, 61, 40, 0);
            if (isNonZero(Inventory.contains(8007) ? 1 : 0) && isZero(bankArea.contains(Players.getLocal().getWorldLocation()) ? 1 : 0))
            {
                Inventory.getFirst(8007).interact(strings[16]);
                Time.sleepTicks(8);
            }
            Movement.walkTo(bankPoint);
            Time.sleepTicks(1);
        }
        if (isLessOrEqual(Players.getLocal().getWorldLocation().distanceTo(bankPoint), 4))
        {
            if (isZero(Bank.isOpen() ? 1 : 0))
            {
                BankNavigator.openNearestBank();
            }
            AccBuilderBarrows.status = strings[17];

            if (isNonZero(depositInventory ? 1 : 0) && isPositive(Inventory.getAll().size()))
            {
                Bank.depositInventory();
                Time.sleepTicks(4);
            }
            if (isNonZero(depositEquipment ? 1 : 0) && isPositive(Equipment.getAll().size()))
            {
                Bank.depositEquipment();
                Time.sleepTicks(2);
            }

            for (Map.Entry<Integer, Integer> entry : additionalItems.entrySet())
            {
                int itemId = entry.getKey();
                int quantity = entry.getValue();
                System.out.println("" + itemId + "" + quantity);
                BankNavigator.withdrawItem(itemId, quantity);
                Time.sleepTicks(1);
            }
        }
    }

    public static boolean bankContainsAll(int... itemIds)
    {
        for (int i = 0; isLessThan(i, itemIds.length); i++)
        {
            if (isZero(bankContains(itemIds[i]) ? 1 : 0))
            {
                System.out.println("" + itemIds[i]);
                return false;
            }
        }
        return true;
    }

    public static void runDialogLoop()
    {
        int dialogDone = 0;

        while (true)
        {
            boolean rockFound = isNotNull(TileObjects.getNearest(strings[40]));
            if (isZero(rockFound ? 1 : 0) || isNonZero(AccBuilderBarrows.stopped ? 1 : 0))
            {
                return;
            }
            AccBuilderBarrows.status = strings[41];
            NPC talkNpc = NPCs.getNearest(strings[42]);
            if (isZero(dialogDone))
            {
                if (isZero(Dialog.isOpen() ? 1 : 0) && isNotNull(talkNpc))
                {
                    talkNpc.interact(strings[43]);
                }
                if (isNonZero(Dialog.isOpen() ? 1 : 0))
                {
                    if (isZero(Dialog.canContinueNPC() ? 1 : 0) && isZero(Dialog.canContinue() ? 1 : 0))
                    {
                        List<Widget> options = Dialog.getOptions();
                        if (isZero(options.isEmpty() ? 1 : 0))
                        {
                            List<Widget> filteredOptions = options.stream()
                                    .filter(option -> isZero(option.getText().contains(strings[46]) ? 1 : 0))
                                    .collect(Collectors.toList());

                            if (isZero(filteredOptions.isEmpty() ? 1 : 0))
                            {
                                int x = filteredOptions.get(0).getClickPoint().getX();
                                int y = filteredOptions.get(0).getClickPoint().getY();
                                boolean isLeftClick = true;
                                Mouse.click(x, y, isLeftClick);
                                Time.sleepTicks(3);
                            }
                            if (isEqual(filteredOptions.size(), 1))
                            {
                                dialogDone = 1;
                            }
                        }
                    }
                    if (isNonZero(Dialog.canContinueNPC() ? 1 : 0) || isNonZero(Dialog.canContinue() ? 1 : 0))
                    {
                        Dialog.continueSpace();
                    }
                }
            }
            if (isNonZero(dialogDone))
            {
                TileObjects.getNearest(strings[44]).interact(strings[45]);
                Time.sleepTicks(5);
            }
            Time.sleepTicks(1);
        }
    }

}
