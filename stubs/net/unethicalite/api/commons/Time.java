// Stand-in for the host's Time: a tick passes at once (with the scenario's short pause), conditions are checked and returned.
package net.unethicalite.api.commons;

import java.util.function.BooleanSupplier;

import host.Host;

public class Time
{
	public static boolean sleepTicks(int ticks)
	{
		Host.checkStop();
		Host.tick += ticks;
		pause((long) Host.tickMillis * ticks);
		return true;
	}

	public static boolean sleepUntil(BooleanSupplier condition, int timeoutMs)
	{
		Host.checkStop();
		pause(Host.tickMillis);
		return condition.getAsBoolean();
	}

	private static void pause(long ms)
	{
		try
		{
			Thread.sleep(ms);
		}
		catch (InterruptedException e)
		{
			Thread.currentThread().interrupt();
		}
	}
}
