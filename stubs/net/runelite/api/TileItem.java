// Stand-in for the host's TileItem: an item lying on the ground.
package net.runelite.api;

import java.util.List;

import host.Entity;
import host.Host;
import net.runelite.api.coords.WorldPoint;

public class TileItem extends Entity
{
	private final int quantity;

	public TileItem(int id, int quantity, WorldPoint location)
	{
		super(id, Host.itemName(id), location, List.of("Take"));
		this.quantity = quantity;
	}

	public int getQuantity()
	{
		return quantity;
	}
}
