// Stand-in for the host's ItemComposition: what the client knows of an item id.
package net.runelite.api;

import host.Host;

public class ItemComposition
{
	private final int id;

	public ItemComposition(int id)
	{
		this.id = id;
	}

	public String getName()
	{
		return Host.itemName(id);
	}
}
