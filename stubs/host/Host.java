// Stand-in for the game client's state: one account and the world around it, held in memory.
// Not the game: the API classes in stubs/ read and change this state at once and print one line an action.
package host;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.runelite.api.GameState;
import net.runelite.api.Item;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.widgets.Widget;

public class Host
{
	public static Player local = new Player("Player", null, 3);
	public static final Map<Skill, Integer> levels = new HashMap<>();
	public static final Map<Skill, Integer> boosted = new HashMap<>();
	public static final Map<Skill, Integer> experience = new HashMap<>();
	public static final Map<Integer, Integer> varps = new HashMap<>();
	public static final Map<Integer, Integer> varbits = new HashMap<>();
	public static final Map<Quest, QuestState> quests = new HashMap<>();
	public static final List<Item> inventory = new ArrayList<>();
	public static final List<Item> equipment = new ArrayList<>();
	public static final List<Item> bank = new ArrayList<>();
	public static final Map<Integer, String> itemNames = new HashMap<>();
	public static final Map<Integer, List<String>> itemActions = new HashMap<>();
	public static final Set<Integer> stackable = new HashSet<>();
	public static final List<NPC> npcs = new ArrayList<>();
	public static final List<TileObject> objects = new ArrayList<>();
	public static final List<TileItem> groundItems = new ArrayList<>();
	public static final List<Player> players = new ArrayList<>();
	public static final Map<String, Widget> widgets = new HashMap<>();
	/** World id to whether it is a members world. */
	public static final Map<Integer, Boolean> worlds = new java.util.LinkedHashMap<>();
	public static final List<String> dialogOptions = new ArrayList<>();
	public static final List<String> log = new ArrayList<>();
	public static boolean bankOpen;
	public static boolean grandExchangeOpen;
	public static boolean dialogOpen;
	public static boolean enterInputOpen;
	public static boolean productionOpen;
	public static String dialogText;
	public static GameState gameState = GameState.LOGGED_IN;
	public static int wildernessLevel;
	public static int world = 301;
	public static int runEnergy = 100;
	public static boolean runEnabled;
	public static int attackStyle;
	public static String discordId = "0";
	public static long tick;
	public static int tickMillis;
	public static volatile Thread pluginThread;
	public static volatile boolean stopping;

	/** Thrown into the plug-in's thread when the run is over, so a step that never returns ends. */
	public static class Stopped extends Error
	{
		public Stopped()
		{
			super("host stopped", null, false, false);
		}
	}

	public static void print(String action)
	{
		synchronized (log)
		{
			log.add(action);
		}
		System.out.println("[host] " + action);
	}

	public static boolean logged(String text)
	{
		synchronized (log)
		{
			return log.stream().anyMatch(line -> line.contains(text));
		}
	}

	public static void checkStop()
	{
		if (stopping && Thread.currentThread() == pluginThread)
		{
			throw new Stopped();
		}
	}

	/** The scene's south-west corner, as a client loads it around the player. */
	public static int baseX()
	{
		return (local.getWorldLocation().getX() / 8 - 6) * 8;
	}

	public static int baseY()
	{
		return (local.getWorldLocation().getY() / 8 - 6) * 8;
	}

	public static int level(Skill skill)
	{
		return levels.getOrDefault(skill, skill == Skill.HITPOINTS ? 10 : 1);
	}

	public static String itemName(int id)
	{
		return itemNames.getOrDefault(id, "Item " + id);
	}

	/** Adds to an item list: a stackable or noted item joins its stack, any other takes one slot each. */
	public static void add(List<Item> items, int id, int quantity, boolean noted)
	{
		boolean stacks = noted || stackable.contains(id) || items == bank;
		Item stack = items.stream().filter(i -> i.getId() == id).findFirst().orElse(null);
		if (stacks && stack != null)
		{
			stack.setQuantity(stack.getQuantity() + quantity);
		}
		else if (stacks)
		{
			items.add(new Item(id, quantity, noted));
		}
		else
		{
			for (int n = 0; n < quantity && (items != inventory || items.size() < 28); n++)
			{
				items.add(new Item(id, 1, false));
			}
		}
	}

	/** Takes up to quantity of an item from a list; returns how many it took. */
	public static int remove(List<Item> items, int id, int quantity)
	{
		int taken = 0;
		for (Item item : new ArrayList<>(items))
		{
			if (item.getId() != id || taken >= quantity)
			{
				continue;
			}
			int take = Math.min(quantity - taken, item.getQuantity());
			item.setQuantity(item.getQuantity() - take);
			taken += take;
			if (item.getQuantity() == 0)
			{
				items.remove(item);
			}
		}
		return taken;
	}

	public static int count(List<Item> items, int id)
	{
		return items.stream().filter(i -> i.getId() == id).mapToInt(Item::getQuantity).sum();
	}
}
