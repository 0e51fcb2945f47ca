// Stand-in for the host's Actor: an NPC or a player.
package net.runelite.api;

import java.util.List;

import host.Entity;
import net.runelite.api.coords.WorldPoint;

public abstract class Actor extends Entity
{
	private Actor interacting;
	private int animation = -1;

	protected Actor(int id, String name, WorldPoint location, List<String> actions)
	{
		super(id, name, location, actions);
	}

	public Actor getInteracting()
	{
		return interacting;
	}

	public void setInteracting(Actor interacting)
	{
		this.interacting = interacting;
	}

	public int getAnimation()
	{
		return animation;
	}

	public void setAnimation(int animation)
	{
		this.animation = animation;
	}

	public boolean isAnimating()
	{
		return animation != -1;
	}
}
