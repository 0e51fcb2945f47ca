// Stand-in for the host's Actor: an NPC or a player.
package net.runelite.api;

import java.util.List;

import host.Entity;
import net.runelite.api.coords.WorldPoint;

public abstract class Actor extends Entity
{
	protected Actor(int id, String name, WorldPoint location, List<String> actions)
	{
		super(id, name, location, actions);
	}

	public Actor getInteracting()
	{
		return null; // no combat here: nobody interacts
	}

	public int getAnimation()
	{
		// Always -1 in this stub; in RuneLite it is the current animation id.
		return -1; // always idle
	}

	public boolean isAnimating()
	{
		return getAnimation() != -1;
	}
}
