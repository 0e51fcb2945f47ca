// Stand-in helper for the host's item containers: queries over the inventory, equipment or bank.
package host;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;
import java.util.function.Predicate;

import net.runelite.api.Item;

public class Items
{
	public static Predicate<Item> ids(int... ids)
	{
		return item -> Arrays.stream(ids).anyMatch(id -> id == item.getId());
	}

	/** Names are compared with equals: a null or empty name finds nothing. */
	public static Predicate<Item> names(String... names)
	{
		return item -> Arrays.stream(names).anyMatch(name -> name != null && !name.isEmpty() && Objects.equals(name, item.getName()));
	}

	public static Item first(List<Item> items, Predicate<Item> filter)
	{
		Host.checkStop();
		return items.stream().filter(filter).findFirst().orElse(null);
	}
}
