// Stand-in for the host's Player: the account's own or another in the scene.
package net.runelite.api;

import java.util.List;

import host.Host;
import net.runelite.api.coords.LocalPoint;
import net.runelite.api.coords.WorldPoint;

public class Player extends Actor
{
	private final int combatLevel;

	public Player(String name, WorldPoint location, int combatLevel)
	{
		super(-1, name, location, List.of());
		this.combatLevel = combatLevel;
	}

	public int getCombatLevel()
	{
		return combatLevel;
	}

	public int distanceTo(WorldPoint point)
	{
		return location.distanceTo(point);
	}

	public LocalPoint getLocalLocation()
	{
		return new LocalPoint((location.getX() - Host.baseX()) * 128, (location.getY() - Host.baseY()) * 128);
	}

	public boolean isMoving()
	{
		return false;
	}

	/** -1 out of combat, else the share of hitpoints left in 30ths, as a health bar shows it. */
	public int getHealthRatio()
	{
		if (getInteracting() == null)
		{
			return -1;
		}
		return 30 * Host.boosted.getOrDefault(Skill.HITPOINTS, Host.level(Skill.HITPOINTS)) / Host.level(Skill.HITPOINTS);
	}
}
