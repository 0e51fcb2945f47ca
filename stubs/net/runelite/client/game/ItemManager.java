// Stand-in for the host's ItemManager: item definitions by id.
package net.runelite.client.game;

import net.runelite.api.ItemComposition;

public class ItemManager
{
	public ItemComposition getItemComposition(int id)
	{
		return new ItemComposition(id);
	}
}
