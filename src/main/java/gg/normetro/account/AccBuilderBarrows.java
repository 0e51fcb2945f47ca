package gg.normetro.account;

import com.google.inject.Provides;

import gg.normetro.account.GodsApi.overlay.BuilderInfoBox;
import gg.normetro.client.plugins.SquirePlugin;
import gg.normetro.client.plugins.SquireUtil;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;
import javax.inject.Inject;

import net.runelite.api.Client;
import net.runelite.api.GameState;
import net.runelite.api.Player;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.events.ChatMessage;
import net.runelite.api.events.GameTick;
import net.runelite.client.config.ConfigManager;
import net.runelite.client.eventbus.Subscribe;
import net.runelite.client.events.ConfigChanged;
import net.runelite.client.plugins.PluginDescriptor;
import net.runelite.client.ui.overlay.OverlayManager;
import net.unethicalite.api.commons.Time;
import net.unethicalite.api.entities.Players;
import net.unethicalite.api.entities.TileObjects;
import net.unethicalite.api.events.LoginStateChanged;
import net.unethicalite.api.game.Game;
import net.unethicalite.api.items.Inventory;
import net.unethicalite.api.movement.Movement;
import net.unethicalite.api.plugins.Script;
import net.unethicalite.api.widgets.Dialog;
import net.unethicalite.client.Static;

import barrows.automation.BarrowsTasks;
import barrows.automation.BankTask;
import barrows.automation.BarrowsPrayerTask;
import barrows.automation.Cursor;
import barrows.automation.BarrowsHelper;
import barrows.automation.StartBuilderTask;
import barrows.automation.BarrowsTask3;

import org.pf4j.Extension;

@Extension
@PluginDescriptor(
        name = "Squire Barrows Builder",
        enabledByDefault = false
)
@SquireUtil
public class AccBuilderBarrows extends Script {
    static String playerSuffix;
    public static String status;
    public static  String playerName;
    public static String previousName;
    public static String scriptName;
    public static String discordId;

    public static HashMap<WorldPoint, Integer> tileCounts;

    public static List<BankTask> tasks;
    public static String lastMessage;

    @Inject
    private Client client;
    static int loginCount;

    public AccBuilderBarrows() {
        this.scriptName = xorDecode("", "");
    }
    WorldArea builderArea = new WorldArea(3111, 3600, 62, 53, 0);

    private static BankTask[] activeTasks;
    public static long lastTickTime;
    public static boolean scriptRunning;
    @Inject
    private BuilderInfoBox infoBox;
    public static String statusText;
    @Inject
    public BuilderConfig config;
    public static long startTime;
    public static volatile boolean stopped;
    public static int completedCount;
    @Inject
    private OverlayManager overlayManager;

    // Decrypts a Base64 string with a key derived from the digest of the secret
    private static String decryptCipher(String strToDecrypt, String secret) {
        try {
            byte[] keyBytes = MessageDigest.getInstance("").digest(secret.getBytes(StandardCharsets.UTF_8));
            SecretKeySpec key = new SecretKeySpec(keyBytes, "");
            Cipher cipher = Cipher.getInstance("");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


    // Decrypts a Base64 string with DES, using the first 8 bytes of the secret's digest as key
    private static String decrypt(String strToDecrypt, String secret) {
        try {
            MessageDigest sha = MessageDigest.getInstance("");
            byte[] key = sha.digest(secret.getBytes(StandardCharsets.UTF_8));
            key = Arrays.copyOf(key, 8);
            SecretKeySpec secretKey = new SecretKeySpec(key, "DES");
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(2, secretKey);
            return new String(cipher.doFinal(Base64.getDecoder().decode(strToDecrypt.getBytes(StandardCharsets.UTF_8))), StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    // Decodes a Base64 string and XORs each character with the repeating key
    private static String xorDecode(String data, final String key) {
        data = new String(Base64.getDecoder().decode(data.getBytes(StandardCharsets.UTF_8)), StandardCharsets.UTF_8);
        final StringBuilder decrypted = new StringBuilder();
        int i = 0;
        for (char c : data.toCharArray())
            decrypted.append((char)(c ^ key.toCharArray()[i++ % key.length()]));
        return String.valueOf(decrypted);
    }

    private static boolean isNotNull(Object o) {
        return o != null;
    }

    private static boolean isNull(Object o) {
        return o == null;
    }

    @Provides
    public BuilderConfig provideConfig(ConfigManager configManager) {
        return configManager.getConfig(BuilderConfig.class);
    }

    @Subscribe
    public void onChatMessage(ChatMessage event) {

        if(event.getMessage().contains(decrypt("", ""))) {
            System.out.println(xorDecode("", ""));
            stopped = true;
        }

        if(event.getMessage().contains(xorDecode("", ""))) {
            System.out.println(xorDecode("", ""));
            if (Game.getWildyLevel() == 0 &&
                    !Inventory.contains(item -> item.getName().contains(decrypt("", "")))) {
                stopped = true;
                System.out.println(xorDecode("", ""));
            }
            if (Game.getWildyLevel() > 0 ||
                    Inventory.contains(item -> item.getName().contains(xorDecode("", "")))) {
                stopped = false;
                System.out.println(xorDecode("", ""));
            }
        }
        if(event.getMessage().contains(decrypt("", ""))) {
            if(Players.getLocal().getWorldLocation().distanceTo(BarrowsTasks.startPoint) <= 10) {
                if(isNotNull(TileObjects.getNearest(xorDecode("", "")))) {
                    TileObjects.getNearest(decrypt("", "")).interact(xorDecode("", ""));
                    Time.sleepTicks(4);
                }
                if(isNotNull(TileObjects.getNearest(xorDecode("", "")))) {
                    TileObjects.getNearest(decryptCipher("", "")).interact(decryptCipher("", ""));
                    Time.sleepTicks(3);
                }
            }
        }
        if(event.getMessage().contains(decryptCipher("", ""))) {
            Movement.walkTo(new WorldPoint(2977, 3239, 0));
            Time.sleepTicks(1);
        }


        if(event.getMessage().contains(decrypt("", ""))) {
            if (Inventory.contains(431)) {
                Inventory.getFirst(431).interact(xorDecode("", ""));
            }
        }
    }
    private static boolean isZero(int n) {
        return n == 0;
    }
    public boolean isInCombatRange(int wildernessLevel, int playerLevel, Player player) {
        int otherLevel = player.getCombatLevel();
        boolean aboveMin = otherLevel >= playerLevel - wildernessLevel;
        boolean belowMax = otherLevel <= playerLevel + wildernessLevel;
        if (aboveMin && belowMax) {
            return true;
        }
        return false;
    }
    @Subscribe
    public void onGameTick(GameTick event) {
        BarrowsHelper.interactConfirmWidget();

        // Check for PKers
        int wildernessLevel = Game.getWildyLevel();
        Player localPlayer = Players.getLocal();
        int playerLevel = localPlayer.getCombatLevel();
        // Check for players within range nearby
        Player danger = Players.getNearest(player -> player != localPlayer && isInCombatRange(wildernessLevel, playerLevel, player));

        if (isNotNull(danger)) {
            if (Game.getWildyLevel() > 0 || Players.getLocal().getWorldLocation().distanceTo(BarrowsPrayerTask.altarTile) <= 20) {
                if (Inventory.contains(536) || Inventory.contains(537)) {
                    if (!builderArea.contains(Players.getLocal().getWorldLocation())) {
                        Game.logout();
                    }
                }
            }
        }

        if (Dialog.isOpen()) {
            if (isNotNull(Dialog.getText())) {
                if (Dialog.getText().contains(xorDecode("", ""))) {
                    BarrowsTask3.dialogDone = true;
                }
            }
        }

        BarrowsHelper.clickInterfaceButton();
    }

    @Subscribe
    private void onLoginStateChanged(LoginStateChanged event) {
        if (event.getIndex() != 14)
            return;
        if (isZero(loginCount)) {
            BarrowsHelper.postRequest(scriptName, "" + playerName + "" + playerSuffix);
            loginCount++;
        }
    }

    protected int loop() {
        if (Game.getState() == GameState.LOGGED_IN) {
            if (!(tasks.isEmpty())) {
                if (isNull(previousName) || isNull(playerName)) {
                    playerName = Players.getLocal().getName();
                }
                playerName = Players.getLocal().getName();
                if (tasks.get(0).needsRestock()) {
                    // Checking the name of the first task in the list against a string obtained from the decrypt method
                    if (tasks.get(0).getName().contains(decrypt("", ""))) {
                        completedCount++;
                    }

                    System.out.println("" + tasks.get(0).getName() + "");

                    tasks.remove(0);

                    return 100;
                }
                if (Game.getState() == GameState.LOGGED_IN) {
                    int pollDelay = 0;
                    while ((BarrowsHelper.settingsNeedUpdate()) && !stopped && BarrowsHelper.getVarpValue(281) == 1000 && !Dialog.isOpen()) {
                        status = decrypt("", "");
                        BarrowsHelper.configureSettings();
                        Time.sleepTicks(1);
                    }
                    try {
                        pollDelay = tasks.get(0).getPollDelay();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return pollDelay;
                }
            }
            if (tasks.isEmpty()) {
                if (Players.getLocal().getWorldLocation().distanceTo(Cursor.location) > 3) {
                    status = xorDecode("", "");
                    Movement.walkTo(Cursor.location);
                }
                if (Players.getLocal().getWorldLocation().distanceTo(Cursor.location) <= 3) {
                    status = decrypt("", "");
                }
            }
        }
        return 600;
    }
    boolean scriptEnabled;

    public void onStart(final String... array) {
        SquirePlugin.setGlobalMouseRecordings();
        stopped = false;
        System.out.print(decrypt("", ""));
        overlayManager.add(infoBox);
        // Clearing and adding to the tasks list
        tasks.clear();
        playerSuffix = decryptCipher("", "");
        System.out.println(decryptCipher("", ""));
        tasks.clear();

        Collections.addAll(tasks,  new StartBuilderTask[] {
                new StartBuilderTask()
        });

        // Updating the lastTickTime variable
        lastTickTime = System.currentTimeMillis();

        // Shuffling the elements in the tasks list
        Collections.shuffle(tasks);
    }
    protected void shutDown() {
        overlayManager.remove(infoBox);
        stopped = true;
        activeTasks = new BankTask[0];
        // Resetting loginCount
        loginCount = 0;
        // Resetting completedCount
        completedCount = 0;
        System.out.print(decryptCipher("", ""));
        // Calling the stop method from the superclass
        super.stop();
    }

    @Subscribe
    private void onConfigChanged(ConfigChanged event) {
        if (event.getGroup().equalsIgnoreCase(decryptCipher("", ""))) {
            if (event.getKey().contains(xorDecode("", ""))){
                scriptEnabled = config.turnScriptOnOff();
                if (scriptEnabled)
                    stopped = false;
                else
                    stopped = true;
            }
        }
    }
    static {
        tasks = new ArrayList<>();
        startTime = System.currentTimeMillis();
        stopped = false;
        lastTickTime = System.currentTimeMillis();
        statusText = decrypt("", "");
        tileCounts = new HashMap<>();
        previousName = null;
        playerName = null;
        discordId = Static.getClient().getDiscordId();
        activeTasks = new BankTask[] {new Cursor()};
    }
}
