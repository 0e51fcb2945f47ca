// Stand-in for a world of the world list, as the scenario names it.
package net.runelite.http.api.worlds;

import java.util.EnumSet;

import host.Host;

public class World
{
	private final int id;

	public World(int id)
	{
		this.id = id;
	}

	public int getId()
	{
		return id;
	}

	public String getActivity()
	{
		return "";
	}

	public String getAddress()
	{
		return "world" + id + ".localhost";
	}

	public int getLocation()
	{
		return 0;
	}

	public int getPlayers()
	{
		return 0;
	}

	public EnumSet<WorldType> getTypes()
	{
		return Host.worlds.getOrDefault(id, false) ? EnumSet.of(WorldType.MEMBERS) : EnumSet.noneOf(WorldType.class);
	}
}
