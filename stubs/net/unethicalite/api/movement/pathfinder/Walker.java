// Stand-in for the host's Walker: walking a path ends on its last tile.
package net.unethicalite.api.movement.pathfinder;

import java.util.List;
import java.util.Map;

import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.Movement;

public class Walker
{
	public static boolean walkAlong(List<WorldPoint> path, Map<WorldPoint, ?> transports)
	{
		// Transports are ignored; the player jumps straight to the last tile.
		return !path.isEmpty() && Movement.walkTo(path.get(path.size() - 1));
	}
}
