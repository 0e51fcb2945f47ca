// Stand-in for the host's Item: an item in the inventory, equipment or bank. A noted item has the next id.
package net.runelite.api;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import host.Host;

public class Item
{
	private final int id;
	private int quantity;
	private final boolean noted;

	public Item(int id, int quantity, boolean noted)
	{
		this.id = id;
		this.quantity = quantity;
		this.noted = noted;
	}

	public int getId()
	{
		return id;
	}

	public int getQuantity()
	{
		return quantity;
	}

	public void setQuantity(int quantity)
	{
		this.quantity = quantity;
	}

	public boolean isNoted()
	{
		return noted;
	}

	public String getName()
	{
		return Host.itemName(noted ? id - 1 : id);
	}

	public boolean hasAction(String... actions)
	{
		return Arrays.stream(actions).filter(Objects::nonNull).anyMatch(Host.itemActions.getOrDefault(noted ? id - 1 : id, List.of())::contains);
	}

	public void interact(String action)
	{
		Host.checkStop();
		Host.print("interact " + action + " on item " + getName() + " (" + id + ")");
	}

	public void useOn(Item other)
	{
		Host.print("use " + getName() + " (" + id + ") on item " + other.getName() + " (" + other.getId() + ")");
	}

	public void useOn(Locatable target)
	{
		Host.print("use " + getName() + " (" + id + ") on " + target);
	}

	/** Dropping leaves the inventory. */
	public void drop()
	{
		// Leaves Host's inventory at once. In the client, dropping sends an action, and the
		// inventory changes only on a later tick.
		Host.inventory.remove(this);
		Host.print("drop " + getName() + " (" + id + ")");
	}
}
