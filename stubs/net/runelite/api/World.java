// Stand-in for the host's World: a game world the client may hop to.
package net.runelite.api;

import java.util.EnumSet;

public class World
{
	private int id;
	private String activity = "";
	private String address;
	private int location;
	private int playerCount;
	private EnumSet<WorldType> types = EnumSet.noneOf(WorldType.class);

	public int getId()
	{
		return id;
	}

	public void setId(int id)
	{
		this.id = id;
	}

	public String getActivity()
	{
		return activity;
	}

	public void setActivity(String activity)
	{
		this.activity = activity;
	}

	public void setAddress(String address)
	{
		this.address = address;
	}

	public void setLocation(int location)
	{
		this.location = location;
	}

	public int getPlayerCount()
	{
		return playerCount;
	}

	public void setPlayerCount(int playerCount)
	{
		this.playerCount = playerCount;
	}

	public void setTypes(EnumSet<WorldType> types)
	{
		this.types = types;
	}

	public boolean isMembers()
	{
		return types.contains(WorldType.MEMBERS);
	}
}
