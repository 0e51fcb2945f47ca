// Stand-in for the host's GrandExchange: an offer fills at once when the inventory holds the coins;
// what is bought comes to the inventory as one stack (noted where the item does not stack).
package net.unethicalite.api.items;

import host.Host;

public class GrandExchange
{
	private static final int COINS = 995;

	public static boolean isOpen()
	{
		return Host.grandExchangeOpen;
	}

	public static void open()
	{
		Host.grandExchangeOpen = true;
		Host.bankOpen = false;
		Host.print("grand exchange open");
	}

	public static void openBank()
	{
		Host.bankOpen = true;
		Host.grandExchangeOpen = false;
		Host.print("bank open (grand exchange)");
	}

	/** Buys quantity of an item at price each; returns whether the offer filled. */
	public static boolean buy(int id, int quantity, int price)
	{
		long cost = (long) quantity * price;
		if (!Host.grandExchangeOpen || Host.count(Host.inventory, COINS) < cost)
		{
			Host.print("buy " + id + " x" + quantity + " at " + price + ": not filled");
			return false;
		}
		Host.remove(Host.inventory, COINS, (int) cost);
		boolean noted = !Host.stackable.contains(id);
		Host.add(Host.inventory, noted ? id + 1 : id, quantity, noted);
		Host.print("buy " + id + " x" + quantity + " at " + price);
		return true;
	}

	public static void collect()
	{
		Host.print("grand exchange collect");
	}

	public static void close()
	{
		Host.grandExchangeOpen = false;
		Host.print("grand exchange close");
	}
}
