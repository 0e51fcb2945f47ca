// Stand-in for the host's WorldService: the world list, made from the worlds the scenario names.
package net.runelite.client.game;

import net.runelite.http.api.worlds.WorldResult;

public class WorldService
{
	public WorldResult getWorlds()
	{
		return new WorldResult();
	}
}
