// Stand-in for the game world's starting state: reads a scenario into host.Host.
// One entry a line, "keyword field;field;...", '#' starts a comment (see README.md for the keywords).
package host;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import net.runelite.api.GameState;
import net.runelite.api.NPC;
import net.runelite.api.Player;
import net.runelite.api.Quest;
import net.runelite.api.QuestState;
import net.runelite.api.Skill;
import net.runelite.api.TileItem;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;
import net.runelite.api.widgets.Widget;

public class Scenario
{
	public int loops = 20;
	public int seconds = 30;

	/** Reads a scenario file; "include other.txt" reads another file of the same folder first, in its place. */
	public static Scenario load(Path file) throws IOException
	{
		reset();
		Scenario scenario = new Scenario();
		scenario.read(file);
		return scenario;
	}

	private void read(Path file) throws IOException
	{
		for (String raw : Files.readAllLines(file))
		{
			String line = raw.strip();
			if (line.isEmpty() || line.startsWith("#"))
			{
				continue;
			}
			int space = line.indexOf(' ');
			String keyword = space < 0 ? line : line.substring(0, space);
			String[] f = space < 0 ? new String[0] : line.substring(space + 1).split(";", -1);
			if (keyword.equals("include"))
			{
				read(file.resolveSibling(f[0]));
				continue;
			}
			read(keyword, f);
		}
	}

	private void read(String keyword, String[] f)
	{
		switch (keyword)
		{
			case "player":
				Host.local = new Player(f[0], point(f, 1), num(f[4]));
				break;
			case "skill":
				Skill skill = Skill.valueOf(f[0]);
				Host.levels.put(skill, num(f[1]));
				if (f.length > 2)
				{
					Host.experience.put(skill, num(f[2]));
				}
				break;
			case "boosted":
				Host.boosted.put(Skill.valueOf(f[0]), num(f[1]));
				break;
			case "varp":
				Host.varps.put(num(f[0]), num(f[1]));
				break;
			case "varbit":
				Host.varbits.put(num(f[0]), num(f[1]));
				break;
			case "quest":
				Host.quests.put(Quest.valueOf(f[0]), QuestState.valueOf(f[1]));
				break;
			case "item":
				Host.itemNames.put(num(f[0]), f[1]);
				if (f.length > 2 && f[2].equals("stackable"))
				{
					Host.stackable.add(num(f[0]));
				}
				if (f.length > 3)
				{
					Host.itemActions.put(num(f[0]), actions(f[3]));
				}
				break;
			case "inventory":
				Host.add(Host.inventory, num(f[0]), num(f[1]), false);
				break;
			case "equipment":
				Host.add(Host.equipment, num(f[0]), num(f[1]), false);
				break;
			case "bank":
				Host.add(Host.bank, num(f[0]), num(f[1]), false);
				break;
			case "npc":
				Host.npcs.add(new NPC(num(f[0]), f[1], point(f, 2), f.length > 5 ? actions(f[5]) : List.of()));
				break;
			case "object":
				Host.objects.add(new TileObject(num(f[0]), f[1], point(f, 2), f.length > 5 ? actions(f[5]) : List.of()));
				break;
			case "grounditem":
				Host.groundItems.add(new TileItem(num(f[0]), num(f[1]), point(f, 2)));
				break;
			case "other":
				Host.players.add(new Player(f[0], point(f, 1), num(f[4])));
				break;
			case "widget":
				widget(f);
				break;
			case "dialog":
				Host.dialogOpen = true;
				Host.dialogText = f[0];
				Host.dialogOptions.addAll(Arrays.asList(f).subList(1, f.length));
				break;
			case "world":
				Host.worlds.put(num(f[0]), f.length > 1 && f[1].equals("members"));
				break;
			case "current-world":
				Host.world = num(f[0]);
				break;
			case "wilderness":
				Host.wildernessLevel = num(f[0]);
				break;
			case "energy":
				Host.runEnergy = num(f[0]);
				break;
			case "discord":
				Host.discordId = f[0];
				break;
			case "loops":
				loops = num(f[0]);
				break;
			case "seconds":
				seconds = num(f[0]);
				break;
			case "tickmillis":
				Host.tickMillis = num(f[0]);
				break;
			default:
				throw new IllegalArgumentException("unknown scenario keyword: " + keyword);
		}
	}

	/** widget group;child;text[;hidden] or, for a grandchild, widget group;child;text;visible|hidden;index */
	private static void widget(String[] f)
	{
		boolean visible = f.length < 4 || !f[3].equals("hidden");
		Widget widget = new Widget(num(f[0]), num(f[1]), f[2], visible);
		if (f.length > 4)
		{
			Widget parent = Host.widgets.computeIfAbsent(f[0] + ":" + f[1], k -> new Widget(num(f[0]), num(f[1]), "", true));
			while (parent.getChildren().size() <= num(f[4]))
			{
				parent.getChildren().add(null);
			}
			parent.getChildren().set(num(f[4]), widget);
			return;
		}
		Host.widgets.put(f[0] + ":" + f[1], widget);
	}

	private static void reset()
	{
		Host.local = new Player("Player", new WorldPoint(3164, 3487, 0), 3);
		Arrays.asList(Host.levels, Host.boosted, Host.experience, Host.varps, Host.varbits, Host.quests, Host.itemNames,
			Host.itemActions, Host.widgets, Host.worlds).forEach(java.util.Map::clear);
		Arrays.asList(Host.inventory, Host.equipment, Host.bank, Host.npcs, Host.objects, Host.groundItems, Host.players,
			Host.dialogOptions, Host.log).forEach(List::clear);
		Host.stackable.clear();
		Host.stackable.add(995);
		Host.bankOpen = false;
		Host.grandExchangeOpen = false;
		Host.dialogOpen = false;
		Host.gameState = GameState.LOGGED_IN;
		Host.stopping = false;
		Host.tick = 0;
	}

	private static WorldPoint point(String[] f, int at)
	{
		return new WorldPoint(num(f[at]), num(f[at + 1]), num(f[at + 2]));
	}

	private static List<String> actions(String list)
	{
		return Arrays.asList(list.split(","));
	}

	private static int num(String s)
	{
		return Integer.parseInt(s.strip());
	}
}
