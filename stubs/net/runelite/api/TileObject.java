// Stand-in for the host's TileObject: a tree, door, altar, range... in the scene.
package net.runelite.api;

import java.util.List;

import host.Entity;
import net.runelite.api.coords.WorldPoint;

public class TileObject extends Entity
{
	public TileObject(int id, String name, WorldPoint location, List<String> actions)
	{
		super(id, name, location, actions);
	}
}
