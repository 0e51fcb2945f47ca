// Stand-in for the host's TileItems query: items on the ground.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import host.Host;
import net.runelite.api.TileItem;

public class TileItems
{
	public static TileItem getNearest(Predicate<TileItem> filter)
	{
		return Entities.nearest(Host.groundItems, filter);
	}

	public static TileItem getNearest(String... names)
	{
		return Entities.nearest(Host.groundItems, Entities.named(names));
	}

	public static TileItem getNearest(int... ids)
	{
		return Entities.nearest(Host.groundItems, Entities.ids(ids));
	}
}
