// Stand-in for the host's Equipment: what the player wears.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import host.Host;
import host.Items;
import net.runelite.api.Item;

public class Equipment
{
	public static List<Item> getAll()
	{
		return new ArrayList<>(Host.equipment);
	}

	public static boolean contains(Predicate<Item> filter)
	{
		return getFirst(filter) != null;
	}

	public static boolean contains(String... names)
	{
		return getFirst(Items.names(names)) != null;
	}

	public static boolean contains(int... ids)
	{
		return getFirst(Items.ids(ids)) != null;
	}

	public static Item getFirst(Predicate<Item> filter)
	{
		return Items.first(Host.equipment, filter);
	}
}
