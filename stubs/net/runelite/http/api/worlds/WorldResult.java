// Stand-in for the world list: the worlds the scenario names.
package net.runelite.http.api.worlds;

import host.Host;

public class WorldResult
{
	public World findWorld(int id)
	{
		return Host.worlds.containsKey(id) ? new World(id) : null;
	}
}
