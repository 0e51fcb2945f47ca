// Stand-in for the host's Worlds: the scenario's worlds, and hopping between them.
package net.unethicalite.api.game;

import java.util.EnumSet;
import java.util.List;
import java.util.Random;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import host.Host;
import net.runelite.api.World;
import net.runelite.api.WorldType;

public class Worlds
{
	private static final Random RANDOM = new Random();

	public static int getCurrentId()
	{
		return Host.world;
	}

	public static World getRandom(Predicate<World> filter)
	{
		List<World> matching = Host.worlds.keySet().stream().map(Worlds::world).filter(filter).collect(Collectors.toList());
		return matching.isEmpty() ? null : matching.get(RANDOM.nextInt(matching.size()));
	}

	public static void hopTo(World world)
	{
		if (world != null)
		{
			Host.world = world.getId();
			Host.print("hop to world " + world.getId());
		}
	}

	private static World world(int id)
	{
		World world = new World();
		world.setId(id);
		world.setTypes(Host.worlds.get(id) ? EnumSet.of(WorldType.MEMBERS) : EnumSet.noneOf(WorldType.class));
		return world;
	}
}
