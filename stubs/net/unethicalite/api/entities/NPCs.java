// Stand-in for the host's NPCs query.
package net.unethicalite.api.entities;

import java.util.List;
import java.util.function.Predicate;

import host.Host;
import net.runelite.api.NPC;

public class NPCs
{
	public static NPC getNearest(Predicate<NPC> filter)
	{
		return Entities.nearest(Host.npcs, filter);
	}

	public static NPC getNearest(String... names)
	{
		return Entities.nearest(Host.npcs, Entities.named(names));
	}

	public static NPC getNearest(int... ids)
	{
		return Entities.nearest(Host.npcs, Entities.ids(ids));
	}

	public static List<NPC> getAll(Predicate<NPC> filter)
	{
		return Entities.all(Host.npcs, filter);
	}

	public static List<NPC> getAll(String... names)
	{
		return Entities.all(Host.npcs, Entities.named(names));
	}
}
