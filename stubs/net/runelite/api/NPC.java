// Stand-in for the host's NPC.
package net.runelite.api;

import java.util.List;

import net.runelite.api.coords.WorldPoint;

public class NPC extends Actor
{
	public NPC(int id, String name, WorldPoint location, List<String> actions)
	{
		super(id, name, location, actions);
	}

	public boolean isDead()
	{
		return false; // no combat here: nothing dies
	}
}
