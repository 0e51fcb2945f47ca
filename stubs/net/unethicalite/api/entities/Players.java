// Stand-in for the host's Players query: the account's own player and the others in the scene.
package net.unethicalite.api.entities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import host.Host;
import net.runelite.api.Player;

public class Players
{
	public static Player getLocal()
	{
		return Host.local;
	}

	public static List<Player> getAll()
	{
		List<Player> all = new ArrayList<>(Host.players);
		all.add(Host.local);
		return all;
	}

	public static List<Player> getAll(Predicate<Player> filter)
	{
		return Entities.all(getAll(), filter);
	}

	public static Player getNearest(Predicate<Player> filter)
	{
		return Entities.nearest(getAll(), filter);
	}
}
