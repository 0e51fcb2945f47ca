// Stand-in for the host's Client: reads the account's state held by host.Host.
package net.runelite.api;

import host.Host;

public class Client
{
	public String getDiscordId()
	{
		return Host.discordId;
	}

	public Player getLocalPlayer()
	{
		return Host.local;
	}

	public int getBaseX()
	{
		return Host.baseX();
	}

	public int getBaseY()
	{
		return Host.baseY();
	}

	public int getPlane()
	{
		return Host.local.getWorldLocation().getPlane();
	}

	public int getWorld()
	{
		return Host.world;
	}

	public World createWorld()
	{
		return new World();
	}

	public int getVarpValue(int varp)
	{
		return Host.varps.getOrDefault(varp, 0);
	}

	public int getVar(int varp)
	{
		return getVarpValue(varp);
	}

	public int getVarbitValue(int varbit)
	{
		return Host.varbits.getOrDefault(varbit, 0);
	}

	public void interact(int identifier, int opcode, int param0, int param1, int clickX, int clickY)
	{
		Host.print("menu action " + opcode + " id " + identifier + " on " + param0 + "," + param1);
	}

	public void invokeMenuAction(String option, String target, int identifier, int opcode, int param0, int param1)
	{
		// Only writes a line to Host's log, while the client's invokeMenuAction performs the menu
		// action in the game.
		Host.print("menu action " + option + " " + target + " " + opcode + " id " + identifier + " on " + param0 + "," + param1);
	}
}
