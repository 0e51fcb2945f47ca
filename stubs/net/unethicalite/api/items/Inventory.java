// Stand-in for the host's Inventory: 28 slots.
package net.unethicalite.api.items;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import host.Host;
import host.Items;
import net.runelite.api.Item;

public class Inventory
{
	public static List<Item> getAll()
	{
		return new ArrayList<>(Host.inventory);
	}

	public static List<Item> getAll(int... ids)
	{
		return Host.inventory.stream().filter(Items.ids(ids)).collect(Collectors.toList());
	}

	public static boolean contains(Predicate<Item> filter)
	{
		return getFirst(filter) != null;
	}

	public static boolean contains(String... names)
	{
		return getFirst(names) != null;
	}

	public static boolean contains(int... ids)
	{
		return getFirst(ids) != null;
	}

	public static Item getFirst(Predicate<Item> filter)
	{
		return Items.first(Host.inventory, filter);
	}

	public static Item getFirst(String... names)
	{
		return getFirst(Items.names(names));
	}

	public static Item getFirst(int... ids)
	{
		return getFirst(Items.ids(ids));
	}

	public static int getCount(int... ids)
	{
		return Host.inventory.stream().filter(Items.ids(ids)).mapToInt(Item::getQuantity).sum();
	}

	public static int getCount(String... names)
	{
		return Host.inventory.stream().filter(Items.names(names)).mapToInt(Item::getQuantity).sum();
	}

	public static int getFreeSlots()
	{
		return 28 - Host.inventory.size();
	}

	public static boolean isFull()
	{
		return getFreeSlots() == 0;
	}
}
