// Stand-in for the host's BankLocation: the banks the plug-in names, with their areas in the game world.
package net.unethicalite.api.movement.pathfinder.model;

import java.util.Arrays;
import java.util.Comparator;

import host.Host;
import net.runelite.api.coords.WorldArea;

public enum BankLocation
{
	GRAND_EXCHANGE_BANK(new WorldArea(3160, 3484, 10, 8, 0)),
	VARROCK_WEST_BANK(new WorldArea(3180, 3433, 6, 15, 0)),
	FALADOR_EAST_BANK(new WorldArea(3009, 3353, 10, 6, 0)),
	FALADOR_WEST_BANK(new WorldArea(2943, 3368, 5, 6, 0)),
	CASTLE_WARS_BANK(new WorldArea(2435, 3081, 12, 18, 0)),
	BARBARIAN_OUTPOST_BANK(new WorldArea(2534, 3572, 3, 4, 0)),
	SHANTAY_PASS_BANK(new WorldArea(3305, 3119, 7, 6, 0));

	private final WorldArea area;

	BankLocation(WorldArea area)
	{
		this.area = area;
	}

	public WorldArea getArea()
	{
		return area;
	}

	public static BankLocation getNearest()
	{
		return Arrays.stream(values())
			.min(Comparator.comparingInt(b -> Host.local.getWorldLocation().distanceTo(b.area.toWorldPoint())))
			.orElseThrow();
	}
}
