// Stand-in for the host's Bank: withdrawals and deposits move items at once while the bank is open.
package net.unethicalite.api.items;

import java.util.function.Predicate;

import host.Host;
import host.Items;
import net.runelite.api.Item;

public class Bank
{
	public enum WithdrawMode
	{
		DEFAULT,
		ITEM,
		NOTED
	}

	public static boolean isOpen()
	{
		return Host.bankOpen;
	}

	public static void close()
	{
		Host.bankOpen = false;
		Host.print("bank close");
	}

	public static boolean contains(Predicate<Item> filter)
	{
		return Items.first(Host.bank, filter) != null;
	}

	public static boolean contains(String... names)
	{
		return contains(Items.names(names));
	}

	public static boolean contains(int... ids)
	{
		return contains(Items.ids(ids));
	}

	public static Item getFirst(String... names)
	{
		return Items.first(Host.bank, Items.names(names));
	}

	public static Item getFirst(int... ids)
	{
		return Items.first(Host.bank, Items.ids(ids));
	}

	/** NOTED gives one stack under the next id; otherwise a slot each unless the item stacks. */
	public static void withdraw(int id, int amount, WithdrawMode mode)
	{
		Host.checkStop();
		if (!Host.bankOpen)
		{
			Host.print("withdraw " + id + " x" + amount + ": bank not open");
			return;
		}
		boolean noted = mode == WithdrawMode.NOTED;
		int room = noted || Host.stackable.contains(id) ? amount : Math.min(amount, Inventory.getFreeSlots());
		int taken = Host.remove(Host.bank, id, room);
		if (taken > 0)
		{
			Host.add(Host.inventory, noted ? id + 1 : id, taken, noted);
		}
		Host.print("withdraw " + id + " x" + taken + (noted ? " noted" : ""));
	}

	public static void withdrawAll(int id, WithdrawMode mode)
	{
		withdraw(id, Host.count(Host.bank, id), mode);
	}

	public static void depositInventory()
	{
		deposit(Host.inventory);
		Host.print("deposit inventory");
	}

	public static void depositEquipment()
	{
		deposit(Host.equipment);
		Host.print("deposit equipment");
	}

	private static void deposit(java.util.List<Item> items)
	{
		if (!Host.bankOpen)
		{
			return;
		}
		for (Item item : items)
		{
			Host.add(Host.bank, item.isNoted() ? item.getId() - 1 : item.getId(), item.getQuantity(), false);
		}
		items.clear();
	}
}
