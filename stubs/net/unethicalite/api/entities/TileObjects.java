// Stand-in for the host's TileObjects query.
package net.unethicalite.api.entities;

import java.util.function.Predicate;

import host.Host;
import net.runelite.api.TileObject;
import net.runelite.api.coords.WorldPoint;

public class TileObjects
{
	public static TileObject getNearest(Predicate<TileObject> filter)
	{
		return Entities.nearest(Host.objects, filter);
	}

	public static TileObject getNearest(String... names)
	{
		return Entities.nearest(Host.objects, Entities.named(names));
	}

	public static TileObject getNearest(int... ids)
	{
		return Entities.nearest(Host.objects, Entities.ids(ids));
	}

	/** The object nearest to a tile rather than to the player. */
	public static TileObject getNearest(WorldPoint to, String... names)
	{
		return Entities.nearest(to, Host.objects, Entities.named(names));
	}

	public static TileObject getNearest(WorldPoint to, int... ids)
	{
		return Entities.nearest(to, Host.objects, Entities.ids(ids));
	}
}
