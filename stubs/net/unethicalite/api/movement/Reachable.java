// Stand-in for the host's Reachable: no walls here, so anything on the player's plane within the scene can be reached.
package net.unethicalite.api.movement;

import host.Host;
import net.runelite.api.Locatable;

public class Reachable
{
	public static boolean isInteractable(Locatable target)
	{
		// Distance only: walls and doors are ignored here, unlike the host.
		return target != null && Host.local.getWorldLocation().distanceTo(target.getWorldLocation()) < 52;
	}
}
