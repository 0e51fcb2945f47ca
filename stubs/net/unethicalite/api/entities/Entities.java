// Stand-in helper for the host's entity queries: the nearest match by distance from the player or a tile.
package net.unethicalite.api.entities;

import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import host.Entity;
import host.Host;
import net.runelite.api.coords.WorldPoint;

class Entities
{
	static <T extends Entity> T nearest(List<T> all, Predicate<? super T> filter)
	{
		return nearest(Host.local.getWorldLocation(), all, filter);
	}

	static <T extends Entity> T nearest(WorldPoint to, List<T> all, Predicate<? super T> filter)
	{
		Host.checkStop();
		return all.stream().filter(filter)
			.min(Comparator.comparingInt(e -> to.distanceTo(e.getWorldLocation())))
			.orElse(null);
	}

	static <T extends Entity> List<T> all(List<T> all, Predicate<? super T> filter)
	{
		return all.stream().filter(filter).collect(Collectors.toList());
	}

	/** Names are compared with equals: a null or empty name finds nothing. */
	static Predicate<Entity> named(String... names)
	{
		return e -> e.getName() != null && Arrays.asList(names).contains(e.getName());
	}

	static Predicate<Entity> ids(int... ids)
	{
		return e -> Arrays.stream(ids).anyMatch(id -> id == e.getId());
	}
}
