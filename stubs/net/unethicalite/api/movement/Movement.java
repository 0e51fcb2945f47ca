// Stand-in for the host's Movement: a walk puts the player on the destination at once.
package net.unethicalite.api.movement;

import host.Host;
import net.runelite.api.coords.WorldArea;
import net.runelite.api.coords.WorldPoint;
import net.unethicalite.api.movement.pathfinder.model.BankLocation;

public class Movement
{
	public static boolean walkTo(WorldPoint destination)
	{
		Host.checkStop();
		Host.local.setWorldLocation(destination);
		Host.print("walk to " + destination);
		return true;
	}

	public static boolean walkTo(WorldArea area)
	{
		return walkTo(area.toWorldPoint());
	}

	public static boolean walkTo(BankLocation bank)
	{
		return walkTo(bank.getArea());
	}

	public static int getRunEnergy()
	{
		return Host.runEnergy;
	}

	public static boolean isRunEnabled()
	{
		return Host.runEnabled;
	}

	public static void toggleRun()
	{
		// This stub flips the flag at once, where the host toggles run through the game interface.
		Host.runEnabled = !Host.runEnabled;
		Host.print("run " + (Host.runEnabled ? "on" : "off"));
	}
}
