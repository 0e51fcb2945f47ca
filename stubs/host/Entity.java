// Stand-in for the host's scene entities: what an NPC, player, object or ground item shares.
package host;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import net.runelite.api.Locatable;
import net.runelite.api.coords.WorldPoint;

public abstract class Entity implements Locatable
{
	protected final int id;
	protected final String name;
	protected WorldPoint location;
	protected final List<String> actions;

	protected Entity(int id, String name, WorldPoint location, List<String> actions)
	{
		this.id = id;
		this.name = name;
		this.location = location;
		this.actions = actions;
	}

	public int getId()
	{
		return id;
	}

	public String getName()
	{
		return name;
	}

	public WorldPoint getWorldLocation()
	{
		return location;
	}

	public void setWorldLocation(WorldPoint location)
	{
		this.location = location;
	}

	public boolean hasAction(String... names)
	{
		return Arrays.stream(names).filter(Objects::nonNull).anyMatch(actions::contains);
	}

	public void interact(String action)
	{
		Host.checkStop();
		// Only checks for a stop and logs a line. A client entity sends the action to the game
		// instead.
		Host.print("interact " + action + " on " + this);
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + " " + name + " (" + id + ") at " + location;
	}
}
